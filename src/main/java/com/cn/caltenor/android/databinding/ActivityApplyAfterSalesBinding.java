/*
 * Inflates the activity_apply_after_sales layout and gives typed access to fourteen of its child
 * views plus the QMUIConstraintLayout root. Callers use either inflate overload, which both end in
 * bind, or call bind directly on a view that already exists. bind looks up each required id in a
 * fixed order and stops at the first one it can't find, throwing with that id's resource name. A
 * binding is only ever built once every lookup has succeeded, so every public field is set and
 * never changes afterwards.
 */
package com.cn.caltenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.caltenor.android.R;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;

/**
 * Holds the views of one inflated layout instance; a new instance comes from each bind call, so
 * two bindings never share views.
 */
public final class ActivityApplyAfterSalesBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the view it was given, so it is the same object
   * the caller passed in.
   */
  @NonNull
  private final QMUIConstraintLayout rootView;

  /**
   * Like every public view field here, this is non-null once the object exists, because bind only
   * reaches the constructor after each lookup has returned a view.
   */
  @NonNull
  public final AppCompatButton btSubmit;

  @NonNull
  public final ConstraintLayout clLayoutOther;

  @NonNull
  public final AppCompatEditText etRefundInstructions;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tvActualPay;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNum;

  @NonNull
  public final AppCompatTextView tvRefundInstructionsTitle;

  @NonNull
  public final AppCompatTextView tvRefundPrice;

  @NonNull
  public final AppCompatTextView tvRefundPriceTitle;

  @NonNull
  public final AppCompatTextView tvRefundReason;

  @NonNull
  public final AppCompatTextView tvRefundReasonTitle;

  /**
   * Private so that bind is the only path in, which keeps the non-null guarantee on every field.
   */
  private ActivityApplyAfterSalesBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull AppCompatButton btSubmit, @NonNull ConstraintLayout clLayoutOther,
      @NonNull AppCompatEditText etRefundInstructions, @NonNull AppCompatImageView ivImage,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView tv1,
      @NonNull AppCompatTextView tvActualPay, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvNum, @NonNull AppCompatTextView tvRefundInstructionsTitle,
      @NonNull AppCompatTextView tvRefundPrice, @NonNull AppCompatTextView tvRefundPriceTitle,
      @NonNull AppCompatTextView tvRefundReason, @NonNull AppCompatTextView tvRefundReasonTitle) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.clLayoutOther = clLayoutOther;
    this.etRefundInstructions = etRefundInstructions;
    this.ivImage = ivImage;
    this.recyclerView = recyclerView;
    this.tv1 = tv1;
    this.tvActualPay = tvActualPay;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvRefundInstructionsTitle = tvRefundInstructionsTitle;
    this.tvRefundPrice = tvRefundPrice;
    this.tvRefundPriceTitle = tvRefundPriceTitle;
    this.tvRefundReason = tvRefundReason;
    this.tvRefundReasonTitle = tvRefundReasonTitle;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot from View to QMUIConstraintLayout, so callers
   * get the root without casting.
   */
  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so LayoutInflater builds no layout params for the root;
   * the caller must add the root somewhere itself, for example through setContentView.
   */
  @NonNull
  public static ActivityApplyAfterSalesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToParent false and attaches by hand afterwards, so the inflated
   * root, not the parent, is what reaches bind. Passing a parent still lets LayoutInflater build
   * layout params that suit it.
   */
  @NonNull
  public static ActivityApplyAfterSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_apply_after_sales, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent here throws NullPointerException,
      // so parent must be non-null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose children carry the expected ids, so it also works on a view inflated
   * elsewhere; a root that is not a QMUIConstraintLayout fails at the cast instead.
   */
  @NonNull
  public static ActivityApplyAfterSalesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it names the view that failed. If bt_submit
      // is present but cl_layout_other is missing, id holds R.id.cl_layout_other when control
      // leaves the block.
      id = R.id.bt_submit;
      AppCompatButton btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.cl_layout_other;
      ConstraintLayout clLayoutOther = ViewBindings.findChildViewById(rootView, id);
      if (clLayoutOther == null) {
        break missingId;
      }

      id = R.id.et_refund_instructions;
      AppCompatEditText etRefundInstructions = ViewBindings.findChildViewById(rootView, id);
      if (etRefundInstructions == null) {
        break missingId;
      }

      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_1;
      AppCompatTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_actual_pay;
      AppCompatTextView tvActualPay = ViewBindings.findChildViewById(rootView, id);
      if (tvActualPay == null) {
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

      id = R.id.tv_refund_instructions_title;
      AppCompatTextView tvRefundInstructionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundInstructionsTitle == null) {
        break missingId;
      }

      id = R.id.tv_refund_price;
      AppCompatTextView tvRefundPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundPrice == null) {
        break missingId;
      }

      id = R.id.tv_refund_price_title;
      AppCompatTextView tvRefundPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_refund_reason;
      AppCompatTextView tvRefundReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundReason == null) {
        break missingId;
      }

      id = R.id.tv_refund_reason_title;
      AppCompatTextView tvRefundReasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundReasonTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is some other type, even after every child
      // lookup has succeeded.
      return new ActivityApplyAfterSalesBinding((QMUIConstraintLayout) rootView, btSubmit,
          clLayoutOther, etRefundInstructions, ivImage, recyclerView, tv1, tvActualPay, tvName,
          tvNum, tvRefundInstructionsTitle, tvRefundPrice, tvRefundPriceTitle, tvRefundReason,
          tvRefundReasonTitle);
    }
    // Turns the numeric id into its readable resource name, so the message shows the entry, for
    // example tv_refund_reason, and not a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
