/*
 * Binds the activity_key_login layout to typed fields: a button, an image view and four text views
 * beneath a QMUIConstraintLayout root. inflate expands the layout, attaches it to parent only on
 * request, and passes the root to bind. bind looks up each child by ID in a fixed order and calls
 * the private constructor only if all six exist, so every field of a constructed binding is
 * non-null. A missing child instead raises a NullPointerException carrying that child's resource
 * name.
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

public final class ActivityKeyLoginBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btStart;

  @NonNull
  public final AppCompatImageView ivLoginWx;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tv2;

  @NonNull
  public final AppCompatTextView tv3;

  @NonNull
  public final AppCompatTextView tvSwitchTel;

  private ActivityKeyLoginBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull AppCompatButton btStart, @NonNull AppCompatImageView ivLoginWx,
      @NonNull AppCompatTextView tv1, @NonNull AppCompatTextView tv2,
      @NonNull AppCompatTextView tv3, @NonNull AppCompatTextView tvSwitchTel) {
    this.rootView = rootView;
    this.btStart = btStart;
    this.ivLoginWx = ivLoginWx;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvSwitchTel = tvSwitchTel;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKeyLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and is not attached; the
    // caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKeyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching separately after inflating keeps the returned view as the layout's own root for
    // bind. attachToParent set to true requires a non-null parent, because addView is called on
    // it.
    View root = inflater.inflate(R.layout.activity_key_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKeyLoginBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // id always holds the ID of the lookup in progress, so a break leaves it naming the first
    // missing child in this order.
    missingId: {
      id = R.id.bt_start;
      AppCompatButton btStart = ViewBindings.findChildViewById(rootView, id);
      if (btStart == null) {
        break missingId;
      }

      id = R.id.iv_login_wx;
      AppCompatImageView ivLoginWx = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginWx == null) {
        break missingId;
      }

      id = R.id.tv1;
      AppCompatTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      AppCompatTextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      AppCompatTextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_switch_tel;
      AppCompatTextView tvSwitchTel = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchTel == null) {
        break missingId;
      }

      return new ActivityKeyLoginBinding((QMUIConstraintLayout) rootView, btStart, ivLoginWx, tv1,
          tv2, tv3, tvSwitchTel);
    }
    // Example: if tv3 is absent, the lookups from bt_start through tv2 succeed, id is R.id.tv3,
    // and the exception message ends with id/tv3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
