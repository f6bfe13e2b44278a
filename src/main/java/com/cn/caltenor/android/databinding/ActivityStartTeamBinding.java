/*
 * Binds the team start screen's layout to typed fields: a calendar, two text inputs, two image
 * views, nine text views and two plain views. inflate creates the layout and hands its root to
 * bind; bind can also be called directly on a root that already exists. bind looks up each
 * required child id under the root and constructs the binding only when none is missing; otherwise
 * it throws a NullPointerException naming the first absent id. The fields are final, so a binding
 * holds the same views for its whole lifetime.
 */
package com.cn.caltenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.caltenor.android.R;
import com.haibin.calendarview.CalendarView;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;

public final class ActivityStartTeamBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  /**
   * Typed as the CalendarView from the com.haibin library, not the platform widget, so a layout
   * element of another class would fail at this field's assignment.
   */
  @NonNull
  public final CalendarView calendarView;

  /**
   * The binding only holds the two edit fields; reading or validating their text is left to the
   * caller.
   */
  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final AppCompatEditText etNum;

  @NonNull
  public final AppCompatImageView ivLeft;

  @NonNull
  public final AppCompatImageView ivRight;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tv2;

  @NonNull
  public final AppCompatTextView tv3;

  @NonNull
  public final AppCompatTextView tvBuy;

  @NonNull
  public final AppCompatTextView tvNote;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvSelectNum;

  @NonNull
  public final AppCompatTextView tvSelectTime;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final View view1;

  @NonNull
  public final View viewBottom;

  /**
   * Reachable only through bind, which reaches this call only after every lookup has returned a
   * view.
   */
  private ActivityStartTeamBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull CalendarView calendarView, @NonNull AppCompatEditText etContent,
      @NonNull AppCompatEditText etNum, @NonNull AppCompatImageView ivLeft,
      @NonNull AppCompatImageView ivRight, @NonNull AppCompatTextView tv1,
      @NonNull AppCompatTextView tv2, @NonNull AppCompatTextView tv3,
      @NonNull AppCompatTextView tvBuy, @NonNull AppCompatTextView tvNote,
      @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvSelectNum,
      @NonNull AppCompatTextView tvSelectTime, @NonNull AppCompatTextView tvTime,
      @NonNull View view1, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.etContent = etContent;
    this.etNum = etNum;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvBuy = tvBuy;
    this.tvNote = tvNote;
    this.tvPrice = tvPrice;
    this.tvSelectNum = tvSelectNum;
    this.tvSelectTime = tvSelectTime;
    this.tvTime = tvTime;
    this.view1 = view1;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    // Returns the root exactly as cast in bind.
    return rootView;
  }

  @NonNull
  public static ActivityStartTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives the root layout params suited to it without adding it
    // yet; adding happens below, only on request.
    View root = inflater.inflate(R.layout.activity_start_team, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers that pass no parent
    // must pass false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartTeamBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labeled block skips the constructor call and jumps to the throw, with
    // id still set to the lookup that failed.
    missingId: {
      // The order of these lookups decides which id is named in the error when more than one is
      // absent.
      id = R.id.calendar_view;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.et_content;
      AppCompatEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_num;
      AppCompatEditText etNum = ViewBindings.findChildViewById(rootView, id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.iv_left;
      AppCompatImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      AppCompatImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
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

      id = R.id.tv_buy;
      AppCompatTextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_note;
      AppCompatTextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_select_num;
      AppCompatTextView tvSelectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectNum == null) {
        break missingId;
      }

      id = R.id.tv_select_time;
      AppCompatTextView tvSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // Reached only if all sixteen views were found. The cast fails with ClassCastException if
      // the root is not a QMUIConstraintLayout.
      return new ActivityStartTeamBinding((QMUIConstraintLayout) rootView, calendarView, etContent,
          etNum, ivLeft, ivRight, tv1, tv2, tv3, tvBuy, tvNote, tvPrice, tvSelectNum, tvSelectTime,
          tvTime, view1, viewBottom);
    }
    // Turns the integer id into its resource name, such as one ending in ":id/et_num", so the
    // message points at the layout element.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
