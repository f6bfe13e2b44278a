/*
 * Holds typed references to the root ConstraintLayout and the eight child views of the
 * item_coupon_list layout, so callers read them as fields instead of looking them up by id. Either
 * inflate overload inflates the layout and passes its root to bind, and bind can also be called
 * directly on a view inflated elsewhere. bind resolves each child by id in a fixed order and
 * passes them all to the private constructor. An instance therefore exists only when every lookup
 * succeeded; otherwise bind throws, naming the first absent id.
 */
package com.cn.caltenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.caltenor.android.R;

public final class ItemCouponListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvCondition;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvUse;

  @NonNull
  public final AppCompatTextView tvUseScope;

  @NonNull
  public final View viewBg1;

  @NonNull
  public final View viewBg2;

  private ItemCouponListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvCondition, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatTextView tvUse, @NonNull AppCompatTextView tvUseScope,
      @NonNull View viewBg1, @NonNull View viewBg2) {
    this.rootView = rootView;
    this.tvCondition = tvCondition;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
    this.tvUse = tvUse;
    this.tvUseScope = tvUseScope;
    this.viewBg1 = viewBg1;
    this.viewBg2 = viewBg2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here and attaching is done by hand below, so the parent only supplies
    // layout params; attachToParent true with a null parent fails at parent.addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_coupon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup so that, on break, id still holds the one that
    // failed. Example: if tv_time is absent, three views are found, id becomes R.id.tv_time, the
    // break skips tv_use and the later ids, and the message names tv_time.
    missingId: {
      id = R.id.tv_condition;
      AppCompatTextView tvCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvCondition == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_use;
      AppCompatTextView tvUse = ViewBindings.findChildViewById(rootView, id);
      if (tvUse == null) {
        break missingId;
      }

      id = R.id.tv_use_scope;
      AppCompatTextView tvUseScope = ViewBindings.findChildViewById(rootView, id);
      if (tvUseScope == null) {
        break missingId;
      }

      id = R.id.view_bg_1;
      View viewBg1 = ViewBindings.findChildViewById(rootView, id);
      if (viewBg1 == null) {
        break missingId;
      }

      id = R.id.view_bg_2;
      View viewBg2 = ViewBindings.findChildViewById(rootView, id);
      if (viewBg2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemCouponListBinding((ConstraintLayout) rootView, tvCondition, tvName, tvPrice,
          tvTime, tvUse, tvUseScope, viewBg1, viewBg2);
    }
    // Reached only when a lookup returned null. The int id is turned into a readable name such as
    // "com.cn.caltenor.android:id/tv_time" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
