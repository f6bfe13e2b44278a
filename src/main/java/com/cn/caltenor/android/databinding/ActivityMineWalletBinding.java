/*
 * Binds the three views of the activity_mine_wallet layout (a button, an image and a balance text)
 * to typed fields. The inflate overloads inflate the layout and pass its root to bind. bind
 * returns a binding only when all three views are found; otherwise it throws with the missing ID's
 * resource name.
 */
package com.cn.caltenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.caltenor.android.R;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;

/**
 * Only bind reaches the private constructor, so all three public fields refer to views that exist.
 */
public final class ActivityMineWalletBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btConfirm;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatTextView tvBalance;

  private ActivityMineWalletBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull AppCompatButton btConfirm, @NonNull AppCompatImageView ivBg,
      @NonNull AppCompatTextView tvBalance) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.ivBg = ivBg;
    this.tvBalance = tvBalance;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done separately, and
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mine_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineWalletBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run as bt_confirm, then iv_bg, then tv_balance; if both iv_bg and tv_balance are
    // absent, only iv_bg is named, because the block exits at the first miss.
    missingId: {
      id = R.id.bt_confirm;
      AppCompatButton btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      AppCompatTextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      // The root must be a QMUIConstraintLayout, or this cast throws ClassCastException even
      // though all three children were found.
      return new ActivityMineWalletBinding((QMUIConstraintLayout) rootView, btConfirm, ivBg,
          tvBalance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
