/*
 * Binds the views of the activity_guide layout to typed fields so callers can reach them without
 * repeated lookups. Construction runs one way: inflate expands the layout, attaches it only on
 * request, and hands the root to bind. bind finds thirty-three children by ID and calls the
 * private constructor only when every one is found, and the constructor stores them in final
 * fields. Any binding object therefore holds a complete set of views, and getRoot returns the root
 * they all sit under. A missing child stops binding with a NullPointerException naming that
 * child's ID.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.caltenor.android.R;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivityGuideBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. Its type is QMUIConstraintLayout because bind casts
   * the root to that class, so a layout whose root has another class fails in bind with
   * ClassCastException.
   */
  @NonNull
  private final QMUIConstraintLayout rootView;

  /**
   * Every public field is final and non-null, because the constructor is reached only after bind
   * has found each view. Callers may use these fields without null checks.
   */
  @NonNull
  public final AppCompatButton btStart;

  @NonNull
  public final DateWheelLayout dateWheelLayout;

  @NonNull
  public final AppCompatEditText etInvitationCode;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final TagFlowLayout flowLayout;

  @NonNull
  public final AppCompatImageView ivAnswer;

  @NonNull
  public final AppCompatImageView ivHead;

  @NonNull
  public final AppCompatImageView ivNext2;

  @NonNull
  public final AppCompatImageView ivNext3;

  @NonNull
  public final AppCompatImageView ivNext4;

  @NonNull
  public final LinearLayoutCompat ll1;

  @NonNull
  public final LinearLayoutCompat ll2;

  @NonNull
  public final LinearLayoutCompat ll3;

  /**
   * Declared as ConstraintLayout, unlike ll1 to ll3. The view with ID ll4 must therefore be a
   * ConstraintLayout or a subclass, or the assignment from the generic lookup throws
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout ll4;

  @NonNull
  public final ConstraintLayout ll5;

  @NonNull
  public final LinearLayoutCompat llAnswer;

  @NonNull
  public final LinearLayoutCompat llLayout;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tv2;

  @NonNull
  public final AppCompatTextView tvAnswer;

  @NonNull
  public final AppCompatTextView tvIssue;

  @NonNull
  public final AppCompatTextView tvMan;

  @NonNull
  public final AppCompatTextView tvReselect;

  @NonNull
  public final AppCompatTextView tvSkip;

  @NonNull
  public final AppCompatTextView tvSkip1;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTip;

  @NonNull
  public final AppCompatTextView tvUploadHead;

  @NonNull
  public final AppCompatTextView tvWoman;

  /**
   * Typed as plain View, so any view class with this ID satisfies the lookup; only its presence is
   * checked.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * Private: bind is the only caller in this class, and it passes each argument only after that
   * argument's lookup succeeded.
   */
  private ActivityGuideBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull AppCompatButton btStart, @NonNull DateWheelLayout dateWheelLayout,
      @NonNull AppCompatEditText etInvitationCode, @NonNull AppCompatEditText etName,
      @NonNull TagFlowLayout flowLayout, @NonNull AppCompatImageView ivAnswer,
      @NonNull AppCompatImageView ivHead, @NonNull AppCompatImageView ivNext2,
      @NonNull AppCompatImageView ivNext3, @NonNull AppCompatImageView ivNext4,
      @NonNull LinearLayoutCompat ll1, @NonNull LinearLayoutCompat ll2,
      @NonNull LinearLayoutCompat ll3, @NonNull ConstraintLayout ll4,
      @NonNull ConstraintLayout ll5, @NonNull LinearLayoutCompat llAnswer,
      @NonNull LinearLayoutCompat llLayout, @NonNull AppCompatTextView tv1,
      @NonNull AppCompatTextView tv2, @NonNull AppCompatTextView tvAnswer,
      @NonNull AppCompatTextView tvIssue, @NonNull AppCompatTextView tvMan,
      @NonNull AppCompatTextView tvReselect, @NonNull AppCompatTextView tvSkip,
      @NonNull AppCompatTextView tvSkip1, @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatTextView tvTip, @NonNull AppCompatTextView tvUploadHead,
      @NonNull AppCompatTextView tvWoman, @NonNull View view1, @NonNull View view2,
      @NonNull View view3, @NonNull View view4) {
    // Only assigns each argument to its field and validates nothing, which is why construction
    // goes through bind.
    this.rootView = rootView;
    this.btStart = btStart;
    this.dateWheelLayout = dateWheelLayout;
    this.etInvitationCode = etInvitationCode;
    this.etName = etName;
    this.flowLayout = flowLayout;
    this.ivAnswer = ivAnswer;
    this.ivHead = ivHead;
    this.ivNext2 = ivNext2;
    this.ivNext3 = ivNext3;
    this.ivNext4 = ivNext4;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.ll5 = ll5;
    this.llAnswer = llAnswer;
    this.llLayout = llLayout;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvAnswer = tvAnswer;
    this.tvIssue = tvIssue;
    this.tvMan = tvMan;
    this.tvReselect = tvReselect;
    this.tvSkip = tvSkip;
    this.tvSkip1 = tvSkip1;
    this.tvTime = tvTime;
    this.tvTip = tvTip;
    this.tvUploadHead = tvUploadHead;
    this.tvWoman = tvWoman;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    // Returns the same object that was passed to bind, so every bound child lies beneath it.
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and nothing is
    // attached; the caller adds getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the root
    // that suit the parent, while leaving attachment to the next step. parent may be null only
    // when attachToParent is false, because it is dereferenced below.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, means bind receives the layout's own root, not the parent
      // that the inflater returns when it attaches directly.
      parent.addView(root);
    }
    // When attachToParent is true, the root has already been added to parent by the time bind
    // runs, including when bind then throws for a missing child.
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets each failed lookup jump past the constructor call to the error code
    // below. Lookups run in the listed order, so if several views are missing, the earliest one in
    // this order is the one reported.
    missingId: {
      id = R.id.bt_start;
      // findChildViewById searches the views under rootView, not rootView itself, and returns null
      // when nothing matches. Its generic result is cast to the declared type on assignment.
      AppCompatButton btStart = ViewBindings.findChildViewById(rootView, id);
      if (btStart == null) {
        break missingId;
      }

      // Each step overwrites id before its lookup, so at a break id names exactly the view that
      // was not found.
      id = R.id.date_wheel_layout;
      DateWheelLayout dateWheelLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateWheelLayout == null) {
        break missingId;
      }

      id = R.id.et_invitation_code;
      AppCompatEditText etInvitationCode = ViewBindings.findChildViewById(rootView, id);
      if (etInvitationCode == null) {
        break missingId;
      }

      id = R.id.et_name;
      AppCompatEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.flow_layout;
      TagFlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.iv_answer;
      AppCompatImageView ivAnswer = ViewBindings.findChildViewById(rootView, id);
      if (ivAnswer == null) {
        break missingId;
      }

      id = R.id.iv_head;
      AppCompatImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_next2;
      AppCompatImageView ivNext2 = ViewBindings.findChildViewById(rootView, id);
      if (ivNext2 == null) {
        break missingId;
      }

      id = R.id.iv_next3;
      AppCompatImageView ivNext3 = ViewBindings.findChildViewById(rootView, id);
      if (ivNext3 == null) {
        break missingId;
      }

      id = R.id.iv_next4;
      AppCompatImageView ivNext4 = ViewBindings.findChildViewById(rootView, id);
      if (ivNext4 == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayoutCompat ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayoutCompat ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayoutCompat ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.ll4;
      ConstraintLayout ll4 = ViewBindings.findChildViewById(rootView, id);
      if (ll4 == null) {
        break missingId;
      }

      id = R.id.ll5;
      ConstraintLayout ll5 = ViewBindings.findChildViewById(rootView, id);
      if (ll5 == null) {
        break missingId;
      }

      id = R.id.ll_answer;
      LinearLayoutCompat llAnswer = ViewBindings.findChildViewById(rootView, id);
      if (llAnswer == null) {
        break missingId;
      }

      id = R.id.ll_layout;
      LinearLayoutCompat llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.tv1;
      AppCompatTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      AppCompatTextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_answer;
      AppCompatTextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_issue;
      AppCompatTextView tvIssue = ViewBindings.findChildViewById(rootView, id);
      if (tvIssue == null) {
        break missingId;
      }

      id = R.id.tv_man;
      AppCompatTextView tvMan = ViewBindings.findChildViewById(rootView, id);
      if (tvMan == null) {
        break missingId;
      }

      id = R.id.tv_reselect;
      AppCompatTextView tvReselect = ViewBindings.findChildViewById(rootView, id);
      if (tvReselect == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      AppCompatTextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tv_skip1;
      AppCompatTextView tvSkip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip1 == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_upload_head;
      AppCompatTextView tvUploadHead = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadHead == null) {
        break missingId;
      }

      id = R.id.tv_woman;
      AppCompatTextView tvWoman = ViewBindings.findChildViewById(rootView, id);
      if (tvWoman == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // Reached only when all thirty-three lookups returned non-null values. The cast requires the
      // bound root to be a QMUIConstraintLayout.
      return new ActivityGuideBinding((QMUIConstraintLayout) rootView, btStart, dateWheelLayout,
          etInvitationCode, etName, flowLayout, ivAnswer, ivHead, ivNext2, ivNext3, ivNext4, ll1,
          ll2, ll3, ll4, ll5, llAnswer, llLayout, tv1, tv2, tvAnswer, tvIssue, tvMan, tvReselect,
          tvSkip, tvSkip1, tvTime, tvTip, tvUploadHead, tvWoman, view1, view2, view3, view4);
    }
    // Example: if every lookup up to tv_skip succeeds but tv_skip is absent, id equals
    // R.id.tv_skip here. getResourceName turns it into the full resource name ending in
    // id/tv_skip, and the message carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning means callers never receive a partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
