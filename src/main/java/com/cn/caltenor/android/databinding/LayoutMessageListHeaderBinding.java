/*
 * Binds the message-list header layout to typed references for thirteen children: cl, ivHead,
 * tvContent, tvName, tvTime and tvUnreadNum, each present with suffixes 1 and 2, plus viewBottom.
 * inflate builds the tree from layout_message_list_header and passes the root to bind, and bind
 * can also wrap an existing tree. bind resolves the ids one by one and throws for the first one
 * missing; otherwise it passes all thirteen views to the private constructor. Field references are
 * final and set once.
 */
package com.cn.caltenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.caltenor.android.R;

public final class LayoutMessageListHeaderBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the supplied root to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both cl1 and cl2 must be ConstraintLayout views, or their typed assignments in bind throw
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final AppCompatImageView ivHead1;

  @NonNull
  public final AppCompatImageView ivHead2;

  @NonNull
  public final AppCompatTextView tvContent1;

  @NonNull
  public final AppCompatTextView tvContent2;

  @NonNull
  public final AppCompatTextView tvName1;

  @NonNull
  public final AppCompatTextView tvName2;

  @NonNull
  public final AppCompatTextView tvTime1;

  @NonNull
  public final AppCompatTextView tvTime2;

  @NonNull
  public final AppCompatTextView tvUnreadNum1;

  @NonNull
  public final AppCompatTextView tvUnreadNum2;

  /**
   * The only child typed as plain View, so any view class with id view_bottom satisfies bind.
   */
  @NonNull
  public final View viewBottom;

  /**
   * Private, because only bind calls it, after all thirteen lookups have returned non-null.
   */
  private LayoutMessageListHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl1, @NonNull ConstraintLayout cl2,
      @NonNull AppCompatImageView ivHead1, @NonNull AppCompatImageView ivHead2,
      @NonNull AppCompatTextView tvContent1, @NonNull AppCompatTextView tvContent2,
      @NonNull AppCompatTextView tvName1, @NonNull AppCompatTextView tvName2,
      @NonNull AppCompatTextView tvTime1, @NonNull AppCompatTextView tvTime2,
      @NonNull AppCompatTextView tvUnreadNum1, @NonNull AppCompatTextView tvUnreadNum2,
      @NonNull View viewBottom) {
    this.rootView = rootView;
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.ivHead1 = ivHead1;
    this.ivHead2 = ivHead2;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
    this.tvUnreadNum1 = tvUnreadNum1;
    this.tvUnreadNum2 = tvUnreadNum2;
    this.viewBottom = viewBottom;
  }

  /**
   * Returns the ConstraintLayout root so that callers get the concrete type without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since parent.addView is called on it.
   */
  @NonNull
  public static LayoutMessageListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params but attach false, so that inflate returns this
    // layout's root rather than parent.
    View root = inflater.inflate(R.layout.layout_message_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutMessageListHeaderBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its id.
    int id;
    // The labeled block routes every failed lookup to the throw with id set to the view that
    // failed; only full success returns from inside it.
    missingId: {
      // Suffix-1 and suffix-2 ids are checked alternately per kind; for example, if every suffix-2
      // view is missing, the second lookup (cl_2) fails and the message names cl_2 rather than any
      // later id.
      id = R.id.cl_1;
      ConstraintLayout cl1 = ViewBindings.findChildViewById(rootView, id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.cl_2;
      ConstraintLayout cl2 = ViewBindings.findChildViewById(rootView, id);
      if (cl2 == null) {
        break missingId;
      }

      id = R.id.iv_head_1;
      AppCompatImageView ivHead1 = ViewBindings.findChildViewById(rootView, id);
      if (ivHead1 == null) {
        break missingId;
      }

      id = R.id.iv_head_2;
      AppCompatImageView ivHead2 = ViewBindings.findChildViewById(rootView, id);
      if (ivHead2 == null) {
        break missingId;
      }

      id = R.id.tv_content_1;
      AppCompatTextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_content_2;
      AppCompatTextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_name_1;
      AppCompatTextView tvName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_name_2;
      AppCompatTextView tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tv_time_1;
      AppCompatTextView tvTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime1 == null) {
        break missingId;
      }

      id = R.id.tv_time_2;
      AppCompatTextView tvTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime2 == null) {
        break missingId;
      }

      id = R.id.tv_unread_num_1;
      AppCompatTextView tvUnreadNum1 = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadNum1 == null) {
        break missingId;
      }

      id = R.id.tv_unread_num_2;
      AppCompatTextView tvUnreadNum2 = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadNum2 == null) {
        break missingId;
      }

      // The last lookup; if only view_bottom is missing, all twelve earlier lookups succeed before
      // the throw.
      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout, or a
      // ClassCastException is thrown here.
      return new LayoutMessageListHeaderBinding((ConstraintLayout) rootView, cl1, cl2, ivHead1,
          ivHead2, tvContent1, tvContent2, tvName1, tvName2, tvTime1, tvTime2, tvUnreadNum1,
          tvUnreadNum2, viewBottom);
    }
    // id is the failing lookup's id; its resource name makes the message identify the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
