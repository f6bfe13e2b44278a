/*
 * Connects the activity_refund_progress layout to typed fields: a QMUIConstraintLayout root
 * holding a ConstraintLayout, a RecyclerView, ten AppCompatTextViews and one plain View. Both
 * inflate overloads funnel into bind, which can also wrap a root that was inflated elsewhere. bind
 * looks up the thirteen children in a fixed order and builds the object only once all of them are
 * found. The first missing one ends the lookup with an exception carrying its resource name.
 */
package com.cn.caltenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.caltenor.android.R;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;

public final class ActivityRefundProgressBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; the private field keeps callers from swapping or nulling the
   * root.
   */
  @NonNull
  private final QMUIConstraintLayout rootView;

  /**
   * The view fields hold the exact classes the lookups were cast to, so callers can use container
   * and list methods without casting.
   */
  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tv2;

  @NonNull
  public final AppCompatTextView tv3;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvDetails;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvRefundPrice;

  @NonNull
  public final AppCompatTextView tvShouldPayPrice;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTotalPrice;

  /**
   * Typed as plain View, so any view class under view_bg_1 satisfies this lookup, unlike the
   * stricter typed fields above.
   */
  @NonNull
  public final View viewBg1;

  /**
   * Only bind calls this, after it has checked every argument for null; the constructor itself
   * does no validation.
   */
  private ActivityRefundProgressBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull ConstraintLayout clLayout, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView tv1, @NonNull AppCompatTextView tv2, @NonNull AppCompatTextView tv3,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvDetails,
      @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvRefundPrice,
      @NonNull AppCompatTextView tvShouldPayPrice, @NonNull AppCompatTextView tvStatus,
      @NonNull AppCompatTextView tvTotalPrice, @NonNull View viewBg1) {
    this.rootView = rootView;
    this.clLayout = clLayout;
    this.recyclerView = recyclerView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvContent = tvContent;
    this.tvDetails = tvDetails;
    this.tvPrice = tvPrice;
    this.tvRefundPrice = tvRefundPrice;
    this.tvShouldPayPrice = tvShouldPayPrice;
    this.tvStatus = tvStatus;
    this.tvTotalPrice = tvTotalPrice;
    this.viewBg1 = viewBg1;
  }

  /**
   * Gives back the QMUIConstraintLayout that bind received, typed more narrowly than ViewBinding
   * requires.
   */
  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and attachToParent false; the returned root has
   * no parent yet.
   */
  @NonNull
  public static ActivityRefundProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate hands back the layout's own root, while the parent,
    // if non-null, still shapes its layout params.
    View root = inflater.inflate(R.layout.activity_refund_progress, parent, false);
    // A true flag with a null parent fails at addView, so callers that ask for attachment must
    // supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is created from the new root whether or not it was attached.
    return bind(root);
  }

  /**
   * Also usable on a root obtained without inflate. A root of another class passes the lookups but
   * fails at the QMUIConstraintLayout cast.
   */
  @NonNull
  public static ActivityRefundProgressBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Recording the id first means the error path can report exactly which lookup came back
      // empty.
      id = R.id.cl_layout;
      // The generic result is cast to ConstraintLayout on assignment, so a different view class
      // under cl_layout throws ClassCastException instead of breaking out.
      ConstraintLayout clLayout = ViewBindings.findChildViewById(rootView, id);
      if (clLayout == null) {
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

      id = R.id.tv_2;
      AppCompatTextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      AppCompatTextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_details;
      AppCompatTextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_refund_price;
      AppCompatTextView tvRefundPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundPrice == null) {
        break missingId;
      }

      id = R.id.tv_should_pay_price;
      AppCompatTextView tvShouldPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvShouldPayPrice == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      AppCompatTextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.view_bg_1;
      View viewBg1 = ViewBindings.findChildViewById(rootView, id);
      if (viewBg1 == null) {
        break missingId;
      }

      // Only the path where all thirteen views were found gets here; any break skips straight past
      // this block.
      return new ActivityRefundProgressBinding((QMUIConstraintLayout) rootView, clLayout,
          recyclerView, tv1, tv2, tv3, tvContent, tvDetails, tvPrice, tvRefundPrice,
          tvShouldPayPrice, tvStatus, tvTotalPrice, viewBg1);
    }
    // Example: with cl_layout and recycler_view present but tv_1 absent, id is R.id.tv_1, and the
    // name resolves to the form package:id/tv_1.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined to that resource name by concat, and the type thrown
    // is NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
