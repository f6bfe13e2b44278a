/*
 * Wraps the item_coupon_title_list layout, whose root is itself an AppCompatTextView, so there are
 * no child lookups: inflate passes the inflated root to bind, which casts it and stores it twice,
 * as rootView and as tvNum.
 */
package com.cn.caltenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.cn.caltenor.android.R;

public final class ItemCouponTitleListBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvNum;

  private ItemCouponTitleListBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvNum) {
    this.rootView = rootView;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponTitleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponTitleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params; attachToParent true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_coupon_title_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponTitleListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvNum and rootView end up as the same object; the cast throws ClassCastException for any
    // other view type.
    AppCompatTextView tvNum = (AppCompatTextView) rootView;

    return new ItemCouponTitleListBinding((AppCompatTextView) rootView, tvNum);
  }
}
