/*
 * Binds the order-details layout to typed view references so callers can read each view from
 * fields instead of calling findViewById. Both inflate overloads build the layout and pass its top
 * view to bind. bind looks up every required child by id and either throws a NullPointerException
 * naming the first one it cannot find, or hands all of them to the private constructor. Every
 * instance has therefore passed the same checks and holds only non-null references. Besides these
 * final fields the object keeps no state, and getRoot returns the QMUIConstraintLayout at the top
 * of the tree.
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

import cn.iwgang.countdownview.CountdownView;

import com.cn.caltenor.android.R;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;

/**
 * Implementing ViewBinding lets code that knows only the interface reach the top view through
 * getRoot. The constructor is private, so bind, called directly or through inflate, is the only
 * way to get an instance.
 */
public final class ActivityOrderDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is typed as QMUIConstraintLayout because bind
   * casts the given root to that class.
   */
  @NonNull
  private final QMUIConstraintLayout rootView;

  /**
   * This and every public field below is final and set once in the constructor from a lookup that
   * bind has already checked for null, so readers can use them without null checks.
   */
  @NonNull
  public final AppCompatButton btApplyAfterSales;

  @NonNull
  public final AppCompatButton btGotoComment;

  @NonNull
  public final AppCompatButton btGotoPay;

  @NonNull
  public final ConstraintLayout clLayoutOrder;

  @NonNull
  public final ConstraintLayout clLayoutOther;

  @NonNull
  public final ConstraintLayout clLayoutPay;

  @NonNull
  public final ConstraintLayout clWaitPay;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatImageView ivImage1;

  @NonNull
  public final AppCompatImageView ivQrcode;

  @NonNull
  public final AppCompatImageView ivStatus;

  @NonNull
  public final AppCompatTextView tvActualPay;

  @NonNull
  public final AppCompatTextView tvCopy;

  /**
   * Despite its tv prefix, this field is a CountdownView from the countdownview library, not a
   * text view, so the layout element with id tv_countdown must be of that class for bind to
   * succeed.
   */
  @NonNull
  public final CountdownView tvCountdown;

  @NonNull
  public final AppCompatTextView tvCoupon;

  @NonNull
  public final AppCompatTextView tvCouponTip;

  @NonNull
  public final AppCompatTextView tvCouponTitle;

  @NonNull
  public final AppCompatTextView tvCreateTime;

  @NonNull
  public final AppCompatTextView tvCreateTimeTitle;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvName1;

  @NonNull
  public final AppCompatTextView tvNum;

  @NonNull
  public final AppCompatTextView tvNum1;

  @NonNull
  public final AppCompatTextView tvNumTitle;

  @NonNull
  public final AppCompatTextView tvOrderInfo;

  @NonNull
  public final AppCompatTextView tvOrderNumber;

  @NonNull
  public final AppCompatTextView tvOrderNumberTitle;

  @NonNull
  public final AppCompatTextView tvPay;

  @NonNull
  public final AppCompatTextView tvPayTime;

  @NonNull
  public final AppCompatTextView tvPayTimeTitle;

  @NonNull
  public final AppCompatTextView tvPayWay;

  @NonNull
  public final AppCompatTextView tvPayWayTitle;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvQrcode;

  @NonNull
  public final AppCompatTextView tvRefund;

  @NonNull
  public final AppCompatTextView tvRefundTitle;

  @NonNull
  public final AppCompatTextView tvRefusedAfterSales;

  @NonNull
  public final AppCompatTextView tvShouldPay;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvStatus1;

  @NonNull
  public final AppCompatTextView tvTel;

  @NonNull
  public final AppCompatTextView tvTelTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvUseTime;

  @NonNull
  public final AppCompatTextView tvUseTimeTitle;

  /**
   * viewBg1 and viewBg2 are typed as plain View, so any view class with those ids satisfies bind.
   */
  @NonNull
  public final View viewBg1;

  @NonNull
  public final View viewBg2;

  /**
   * Performs no checks of its own and relies on bind to pass non-null views. Arguments are
   * positional, so adding or removing a view means changing the field, this parameter list, the
   * assignment and the call in bind together, keeping their order aligned.
   */
  private ActivityOrderDetailsBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull AppCompatButton btApplyAfterSales, @NonNull AppCompatButton btGotoComment,
      @NonNull AppCompatButton btGotoPay, @NonNull ConstraintLayout clLayoutOrder,
      @NonNull ConstraintLayout clLayoutOther, @NonNull ConstraintLayout clLayoutPay,
      @NonNull ConstraintLayout clWaitPay, @NonNull AppCompatImageView ivImage,
      @NonNull AppCompatImageView ivImage1, @NonNull AppCompatImageView ivQrcode,
      @NonNull AppCompatImageView ivStatus, @NonNull AppCompatTextView tvActualPay,
      @NonNull AppCompatTextView tvCopy, @NonNull CountdownView tvCountdown,
      @NonNull AppCompatTextView tvCoupon, @NonNull AppCompatTextView tvCouponTip,
      @NonNull AppCompatTextView tvCouponTitle, @NonNull AppCompatTextView tvCreateTime,
      @NonNull AppCompatTextView tvCreateTimeTitle, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvName1, @NonNull AppCompatTextView tvNum,
      @NonNull AppCompatTextView tvNum1, @NonNull AppCompatTextView tvNumTitle,
      @NonNull AppCompatTextView tvOrderInfo, @NonNull AppCompatTextView tvOrderNumber,
      @NonNull AppCompatTextView tvOrderNumberTitle, @NonNull AppCompatTextView tvPay,
      @NonNull AppCompatTextView tvPayTime, @NonNull AppCompatTextView tvPayTimeTitle,
      @NonNull AppCompatTextView tvPayWay, @NonNull AppCompatTextView tvPayWayTitle,
      @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvQrcode,
      @NonNull AppCompatTextView tvRefund, @NonNull AppCompatTextView tvRefundTitle,
      @NonNull AppCompatTextView tvRefusedAfterSales, @NonNull AppCompatTextView tvShouldPay,
      @NonNull AppCompatTextView tvStatus, @NonNull AppCompatTextView tvStatus1,
      @NonNull AppCompatTextView tvTel, @NonNull AppCompatTextView tvTelTitle,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvUseTime,
      @NonNull AppCompatTextView tvUseTimeTitle, @NonNull View viewBg1, @NonNull View viewBg2) {
    this.rootView = rootView;
    this.btApplyAfterSales = btApplyAfterSales;
    this.btGotoComment = btGotoComment;
    this.btGotoPay = btGotoPay;
    this.clLayoutOrder = clLayoutOrder;
    this.clLayoutOther = clLayoutOther;
    this.clLayoutPay = clLayoutPay;
    this.clWaitPay = clWaitPay;
    this.ivImage = ivImage;
    this.ivImage1 = ivImage1;
    this.ivQrcode = ivQrcode;
    this.ivStatus = ivStatus;
    this.tvActualPay = tvActualPay;
    this.tvCopy = tvCopy;
    this.tvCountdown = tvCountdown;
    this.tvCoupon = tvCoupon;
    this.tvCouponTip = tvCouponTip;
    this.tvCouponTitle = tvCouponTitle;
    this.tvCreateTime = tvCreateTime;
    this.tvCreateTimeTitle = tvCreateTimeTitle;
    this.tvName = tvName;
    this.tvName1 = tvName1;
    this.tvNum = tvNum;
    this.tvNum1 = tvNum1;
    this.tvNumTitle = tvNumTitle;
    this.tvOrderInfo = tvOrderInfo;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderNumberTitle = tvOrderNumberTitle;
    this.tvPay = tvPay;
    this.tvPayTime = tvPayTime;
    this.tvPayTimeTitle = tvPayTimeTitle;
    this.tvPayWay = tvPayWay;
    this.tvPayWayTitle = tvPayWayTitle;
    this.tvPrice = tvPrice;
    this.tvQrcode = tvQrcode;
    this.tvRefund = tvRefund;
    this.tvRefundTitle = tvRefundTitle;
    this.tvRefusedAfterSales = tvRefusedAfterSales;
    this.tvShouldPay = tvShouldPay;
    this.tvStatus = tvStatus;
    this.tvStatus1 = tvStatus1;
    this.tvTel = tvTel;
    this.tvTelTitle = tvTelTitle;
    this.tvTitle = tvTitle;
    this.tvUseTime = tvUseTime;
    this.tvUseTimeTitle = tvUseTimeTitle;
    this.viewBg1 = viewBg1;
    this.viewBg2 = viewBg2;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    // When the binding came from inflate this is the inflated layout's top view; when bind was
    // called directly it is whatever view was passed in.
    return rootView;
  }

  /**
   * With no parent the root gets no layout params from a container and is not attached anywhere,
   * so the caller must place getRoot() into a view hierarchy itself.
   */
  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but forcing attachToRoot to false lets LayoutInflater use parent to build the
    // root's layout params while still returning the layout's own root rather than parent.
    // Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_order_details, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException. Attaching happens before bind runs, so if bind then throws, the view
    // is already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends here, so inflated bindings get the same missing-view checks as views
    // bound directly.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds this layout's ids, not only one produced by inflate.
   * ViewBindings.findChildViewById searches below rootView for each id, returning null when the id
   * is absent.
   */
  @NonNull
  public static ActivityOrderDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error message.
    int id;
    // The labeled block stands in for 47 nested ifs. Each step stores its id before the lookup, so
    // after a break id still holds the view that came back null. Example: if only view_bg_2 is
    // absent, the first 46 lookups succeed, id ends as R.id.view_bg_2, and the message names that
    // resource.
    missingId: {
      // The lookup order decides which missing view gets reported. If both bt_apply_after_sales
      // and tv_copy are absent, only bt_apply_after_sales is named, because it is checked first.
      id = R.id.bt_apply_after_sales;
      // The result is assigned to the declared class, so an element with the right id but a
      // different view class fails with a ClassCastException here instead of the missing-view
      // error.
      AppCompatButton btApplyAfterSales = ViewBindings.findChildViewById(rootView, id);
      if (btApplyAfterSales == null) {
        break missingId;
      }

      id = R.id.bt_goto_comment;
      AppCompatButton btGotoComment = ViewBindings.findChildViewById(rootView, id);
      if (btGotoComment == null) {
        break missingId;
      }

      id = R.id.bt_goto_pay;
      AppCompatButton btGotoPay = ViewBindings.findChildViewById(rootView, id);
      if (btGotoPay == null) {
        break missingId;
      }

      id = R.id.cl_layout_order;
      ConstraintLayout clLayoutOrder = ViewBindings.findChildViewById(rootView, id);
      if (clLayoutOrder == null) {
        break missingId;
      }

      id = R.id.cl_layout_other;
      ConstraintLayout clLayoutOther = ViewBindings.findChildViewById(rootView, id);
      if (clLayoutOther == null) {
        break missingId;
      }

      id = R.id.cl_layout_pay;
      ConstraintLayout clLayoutPay = ViewBindings.findChildViewById(rootView, id);
      if (clLayoutPay == null) {
        break missingId;
      }

      id = R.id.cl_wait_pay;
      ConstraintLayout clWaitPay = ViewBindings.findChildViewById(rootView, id);
      if (clWaitPay == null) {
        break missingId;
      }

      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_image_1;
      AppCompatImageView ivImage1 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage1 == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      AppCompatImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.iv_status;
      AppCompatImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tv_actual_pay;
      AppCompatTextView tvActualPay = ViewBindings.findChildViewById(rootView, id);
      if (tvActualPay == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      AppCompatTextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      // This is the one lookup assigned to CountdownView, so a text view left under tv_countdown
      // would fail at this assignment.
      CountdownView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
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

      id = R.id.tv_create_time;
      AppCompatTextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_create_time_title;
      AppCompatTextView tvCreateTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_1;
      AppCompatTextView tvName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_num;
      AppCompatTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_num_1;
      AppCompatTextView tvNum1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum1 == null) {
        break missingId;
      }

      id = R.id.tv_num_title;
      AppCompatTextView tvNumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNumTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_info;
      AppCompatTextView tvOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderInfo == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      AppCompatTextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_order_number_title;
      AppCompatTextView tvOrderNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumberTitle == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      AppCompatTextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_pay_time;
      AppCompatTextView tvPayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tv_pay_time_title;
      AppCompatTextView tvPayTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_pay_way;
      AppCompatTextView tvPayWay = ViewBindings.findChildViewById(rootView, id);
      if (tvPayWay == null) {
        break missingId;
      }

      id = R.id.tv_pay_way_title;
      AppCompatTextView tvPayWayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayWayTitle == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_qrcode;
      AppCompatTextView tvQrcode = ViewBindings.findChildViewById(rootView, id);
      if (tvQrcode == null) {
        break missingId;
      }

      id = R.id.tv_refund;
      AppCompatTextView tvRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvRefund == null) {
        break missingId;
      }

      id = R.id.tv_refund_title;
      AppCompatTextView tvRefundTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundTitle == null) {
        break missingId;
      }

      id = R.id.tv_refused_after_sales;
      AppCompatTextView tvRefusedAfterSales = ViewBindings.findChildViewById(rootView, id);
      if (tvRefusedAfterSales == null) {
        break missingId;
      }

      id = R.id.tv_should_pay;
      AppCompatTextView tvShouldPay = ViewBindings.findChildViewById(rootView, id);
      if (tvShouldPay == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status_1;
      AppCompatTextView tvStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus1 == null) {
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

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_use_time;
      AppCompatTextView tvUseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUseTime == null) {
        break missingId;
      }

      id = R.id.tv_use_time_title;
      AppCompatTextView tvUseTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUseTimeTitle == null) {
        break missingId;
      }

      id = R.id.view_bg_1;
      // Assigned to View, so this lookup can only fail by being null, never by class.
      View viewBg1 = ViewBindings.findChildViewById(rootView, id);
      if (viewBg1 == null) {
        break missingId;
      }

      id = R.id.view_bg_2;
      View viewBg2 = ViewBindings.findChildViewById(rootView, id);
      if (viewBg2 == null) {
        break missingId;
      }

      // Reached only when all 47 lookups returned non-null. The root is cast only now, so a root
      // that is not a QMUIConstraintLayout passes every id check and then throws a
      // ClassCastException here.
      return new ActivityOrderDetailsBinding((QMUIConstraintLayout) rootView, btApplyAfterSales,
          btGotoComment, btGotoPay, clLayoutOrder, clLayoutOther, clLayoutPay, clWaitPay, ivImage,
          ivImage1, ivQrcode, ivStatus, tvActualPay, tvCopy, tvCountdown, tvCoupon, tvCouponTip,
          tvCouponTitle, tvCreateTime, tvCreateTimeTitle, tvName, tvName1, tvNum, tvNum1, tvNumTitle,
          tvOrderInfo, tvOrderNumber, tvOrderNumberTitle, tvPay, tvPayTime, tvPayTimeTitle,
          tvPayWay, tvPayWayTitle, tvPrice, tvQrcode, tvRefund, tvRefundTitle, tvRefusedAfterSales,
          tvShouldPay, tvStatus, tvStatus1, tvTel, tvTelTitle, tvTitle, tvUseTime, tvUseTimeTitle,
          viewBg1, viewBg2);
    }
    // getResourceName turns the numeric id into its readable resource name, resolved through the
    // root view's resources, so the message shows the layout id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding: bind
    // yields either all views or nothing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
