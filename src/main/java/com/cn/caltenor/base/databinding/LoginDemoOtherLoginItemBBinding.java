/*
 * Binds the login_demo_other_login_item_b layout, with a RelativeLayout root containing an image
 * view and a text view. Both inflate overloads inflate the layout and delegate to bind. bind looks
 * up iv_login_wx, then tv_3, and returns an instance holding them and the root, or throws on the
 * first one absent.
 */
package com.cn.caltenor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.caltenor.base.R;

public final class LoginDemoOtherLoginItemBBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivLoginWx;

  @NonNull
  public final AppCompatTextView tv3;

  private LoginDemoOtherLoginItemBBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivLoginWx, @NonNull AppCompatTextView tv3) {
    this.rootView = rootView;
    this.ivLoginWx = ivLoginWx;
    this.tv3 = tv3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginDemoOtherLoginItemBBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent-supplied layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginDemoOtherLoginItemBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but not attaching keeps the returned view as the layout root, not
    // the parent. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.login_demo_other_login_item_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginDemoOtherLoginItemBBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the constructor call, and id still holds the id of the view that was not
    // found.
    missingId: {
      id = R.id.iv_login_wx;
      AppCompatImageView ivLoginWx = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginWx == null) {
        break missingId;
      }

      id = R.id.tv_3;
      AppCompatTextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      // Returns only after both lookups succeed; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new LoginDemoOtherLoginItemBBinding((RelativeLayout) rootView, ivLoginWx, tv3);
    }
    // Converts the failing id to a package:type/entry name; if iv_login_wx is missing, that name
    // is reported and tv_3 is not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
