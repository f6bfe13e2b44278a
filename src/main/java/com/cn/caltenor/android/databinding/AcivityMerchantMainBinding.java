/*
 * Holds typed references to the views of the acivity_merchant_main layout: a bottom bar, two tab
 * labels and a pager. Either inflate overload builds the view tree and hands its root to bind.
 * bind looks up each view by id in a fixed order and passes them to the private constructor, so a
 * returned instance has every field set.
 */
package com.cn.caltenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.caltenor.android.R;
import com.cn.caltenor.base.view.NoSwipeViewPager;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;

public final class AcivityMerchantMainBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final AppCompatTextView tabMessage;

  @NonNull
  public final AppCompatTextView tabMine;

  @NonNull
  public final NoSwipeViewPager viewPager;

  private AcivityMerchantMainBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull LinearLayoutCompat llBottom, @NonNull AppCompatTextView tabMessage,
      @NonNull AppCompatTextView tabMine, @NonNull NoSwipeViewPager viewPager) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.tabMessage = tabMessage;
    this.tabMine = tabMine;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcivityMerchantMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcivityMerchantMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for it; attaching is done
    // by hand below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.acivity_merchant_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcivityMerchantMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ll_bottom;
      LinearLayoutCompat llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.tab_message;
      AppCompatTextView tabMessage = ViewBindings.findChildViewById(rootView, id);
      if (tabMessage == null) {
        break missingId;
      }

      id = R.id.tab_mine;
      AppCompatTextView tabMine = ViewBindings.findChildViewById(rootView, id);
      if (tabMine == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NoSwipeViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a QMUIConstraintLayout; any other root class
      // throws ClassCastException here.
      return new AcivityMerchantMainBinding((QMUIConstraintLayout) rootView, llBottom, tabMessage,
          tabMine, viewPager);
    }
    // For example, if ll_bottom is found but tab_message is not, id still holds R.id.tab_message,
    // so the message names that entry and not any later missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
