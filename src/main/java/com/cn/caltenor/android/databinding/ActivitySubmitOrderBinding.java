/*
 * Gives typed access to the views of the activity_submit_order layout: one button, one nested
 * ConstraintLayout, two image views, twelve text views and one plain View. inflate inflates the
 * layout without attaching it, optionally adds it to a parent, and then hands the root to bind.
 * bind resolves the seventeen children in a fixed order and builds the binding only when all of
 * them are present; otherwise it throws and names the first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.caltenor.android.R;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;

/**
 * Instances can only be obtained through the static bind or inflate methods, because the
 * constructor is private.
 */
public final class ActivitySubmitOrderBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned unchanged by getRoot.
   */
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btGotoPay;

  @NonNull
  public final ConstraintLayout clWaitPay;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final AppCompatImageView ivSub;

  @NonNull
  public final AppCompatTextView tvCoupon;

  @NonNull
  public final AppCompatTextView tvCouponTip;

  @NonNull
  public final AppCompatTextView tvCouponTitle;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNum;

  @NonNull
  public final AppCompatTextView tvNumTitle;

  @NonNull
  public final AppCompatTextView tvPay;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvTel;

  @NonNull
  public final AppCompatTextView tvTelTitle;

  @NonNull
  public final AppCompatTextView tvTotalPrice;

  @NonNull
  public final AppCompatTextView tvTotalPriceTitle;

  /**
   * Typed only as View, so bind accepts any view class for this id, and callers get only the View
   * API without a cast.
   */
  @NonNull
  public final View viewBg1;

  /**
   * Stores the views that bind has already checked are present; it performs no lookups or
   * validation of its own.
   */
  private ActivitySubmitOrderBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull AppCompatButton btGotoPay, @NonNull ConstraintLayout clWaitPay,
      @NonNull AppCompatImageView ivAdd, @NonNull AppCompatImageView ivSub,
      @NonNull AppCompatTextView tvCoupon, @NonNull AppCompatTextView tvCouponTip,
      @NonNull AppCompatTextView tvCouponTitle, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvNum, @NonNull AppCompatTextView tvNumTitle,
      @NonNull AppCompatTextView tvPay, @NonNull AppCompatTextView tvPrice,
      @NonNull AppCompatTextView tvTel, @NonNull AppCompatTextView tvTelTitle,
      @NonNull AppCompatTextView tvTotalPrice, @NonNull AppCompatTextView tvTotalPriceTitle,
      @NonNull View viewBg1) {
    this.rootView = rootView;
    this.btGotoPay = btGotoPay;
    this.clWaitPay = clWaitPay;
    this.ivAdd = ivAdd;
    this.ivSub = ivSub;
    this.tvCoupon = tvCoupon;
    this.tvCouponTip = tvCouponTip;
    this.tvCouponTitle = tvCouponTitle;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvNumTitle = tvNumTitle;
    this.tvPay = tvPay;
    this.tvPrice = tvPrice;
    this.tvTel = tvTel;
    this.tvTelTitle = tvTelTitle;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalPriceTitle = tvTotalPriceTitle;
    this.viewBg1 = viewBg1;
  }

  /**
   * Narrows the interface's View return type to QMUIConstraintLayout, the type bind casts the root
   * to.
   */
  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attach, so the caller must place the
   * returned root itself.
   */
  @NonNull
  public static ActivitySubmitOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubmitOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root even when a
    // parent is given; the parent is used only for layout params.
    View root = inflater.inflate(R.layout.activity_submit_order, parent, false);
    // Attaching is done manually after inflation, which requires a non-null parent whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be used on a tree inflated elsewhere, as long as it contains every required id and
   * its root is a QMUIConstraintLayout.
   */
  @NonNull
  public static ActivitySubmitOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break out of this block means a lookup returned null, and control continues at the error
    // path after the block.
    missingId: {
      // Setting id before each lookup lets the error path report exactly which lookup failed.
      id = R.id.bt_goto_pay;
      AppCompatButton btGotoPay = ViewBindings.findChildViewById(rootView, id);
      if (btGotoPay == null) {
        break missingId;
      }

      id = R.id.cl_wait_pay;
      ConstraintLayout clWaitPay = ViewBindings.findChildViewById(rootView, id);
      if (clWaitPay == null) {
        break missingId;
      }

      id = R.id.iv_add;
      AppCompatImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_sub;
      AppCompatImageView ivSub = ViewBindings.findChildViewById(rootView, id);
      if (ivSub == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      AppCompatTextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_coupon_tip;
      AppCompatTextView tvCouponTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTip == null) {
        break missingId;
      }

      id = R.id.tv_coupon_title;
      AppCompatTextView tvCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      AppCompatTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_num_title;
      AppCompatTextView tvNumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNumTitle == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      AppCompatTextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_tel;
      AppCompatTextView tvTel = ViewBindings.findChildViewById(rootView, id);
      if (tvTel == null) {
        break missingId;
      }

      id = R.id.tv_tel_title;
      AppCompatTextView tvTelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTelTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      AppCompatTextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_total_price_title;
      AppCompatTextView tvTotalPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPriceTitle == null) {
        break missingId;
      }

      // Last lookup; if only view_bg_1 is missing, the sixteen earlier lookups succeed and id
      // still equals R.id.view_bg_1 when the block is left.
      id = R.id.view_bg_1;
      View viewBg1 = ViewBindings.findChildViewById(rootView, id);
      if (viewBg1 == null) {
        break missingId;
      }

      // Runs only after every lookup succeeded; the cast fails with ClassCastException if the root
      // is of a different type.
      return new ActivitySubmitOrderBinding((QMUIConstraintLayout) rootView, btGotoPay, clWaitPay,
          ivAdd, ivSub, tvCoupon, tvCouponTip, tvCouponTitle, tvName, tvNum, tvNumTitle, tvPay,
          tvPrice, tvTel, tvTelTitle, tvTotalPrice, tvTotalPriceTitle, viewBg1);
    }
    // Resolves id to its package:id/entry name, so the message shows a readable id rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Stops at the first missing view, so when several views are absent, only the earliest one in
    // lookup order is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
