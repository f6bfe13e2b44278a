/*
 * Creates a typed holder for the activity_user_info layout, with one final reference for each
 * required view plus the root. Both inflate overloads inflate the layout and then pass the root to
 * bind. bind looks up every view by id in a fixed order, stops at the first one that is absent,
 * and throws with that id's resource name. When all views are found, bind casts the root and
 * passes the views to the private constructor. A returned instance therefore never holds a null
 * field, and getRoot hands back the same root view that bind received.
 */
package com.cn.caltenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.caltenor.android.R;
import com.cn.caltenor.base.view.RecyclerviewAtParentLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;

/**
 * Instances are immutable: every field is final and is assigned once in the constructor, and
 * nothing in the class changes the views it refers to.
 */
public final class ActivityUserInfoBinding implements ViewBinding {
  /**
   * This field is private and is reached only through getRoot. bind casts the view it receives to
   * this type, so the layout's top element must be a QMUIConstraintLayout.
   */
  @NonNull
  private final QMUIConstraintLayout rootView;

  /**
   * Each public field below matches one id that bind looks up. None can be null, because bind
   * throws before the constructor runs if any lookup fails.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivChat;

  @NonNull
  public final AppCompatImageView ivHead;

  @NonNull
  public final AppCompatImageView ivHeadBg;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final AppCompatImageView ivTeamHead1;

  @NonNull
  public final AppCompatImageView ivTeamHead2;

  @NonNull
  public final AppCompatImageView ivTeamHead3;

  @NonNull
  public final ConstraintLayout llTeam;

  @NonNull
  public final CollapsingToolbarLayout mainCollapsing;

  /**
   * This field is typed as the base module's RecyclerviewAtParentLayout rather than RecyclerView.
   * The element with id recycler_view_career must be that class or a subclass, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final RecyclerviewAtParentLayout recyclerViewCareer;

  @NonNull
  public final RecyclerView recyclerViewLabel;

  @NonNull
  public final RecyclerView recyclerViewList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tv2;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvAgeSex;

  @NonNull
  public final AppCompatTextView tvCertification;

  @NonNull
  public final AppCompatTextView tvId;

  @NonNull
  public final AppCompatTextView tvLike;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvSignature;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null; the constructor stores the references without checking. Many parameters
   * share a type, such as nine AppCompatImageView and nine AppCompatTextView. A swapped argument
   * in bind's call would still compile and would silently bind the wrong view.
   */
  private ActivityUserInfoBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout cl1,
      @NonNull ConstraintLayout clLayout, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivBg, @NonNull AppCompatImageView ivChat,
      @NonNull AppCompatImageView ivHead, @NonNull AppCompatImageView ivHeadBg,
      @NonNull AppCompatImageView ivMore, @NonNull AppCompatImageView ivTeamHead1,
      @NonNull AppCompatImageView ivTeamHead2, @NonNull AppCompatImageView ivTeamHead3,
      @NonNull ConstraintLayout llTeam, @NonNull CollapsingToolbarLayout mainCollapsing,
      @NonNull RecyclerviewAtParentLayout recyclerViewCareer,
      @NonNull RecyclerView recyclerViewLabel, @NonNull RecyclerView recyclerViewList,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView tv1, @NonNull AppCompatTextView tv2,
      @NonNull AppCompatTextView tvAddress, @NonNull AppCompatTextView tvAgeSex,
      @NonNull AppCompatTextView tvCertification, @NonNull AppCompatTextView tvId,
      @NonNull AppCompatTextView tvLike, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvSignature) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.cl1 = cl1;
    this.clLayout = clLayout;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivChat = ivChat;
    this.ivHead = ivHead;
    this.ivHeadBg = ivHeadBg;
    this.ivMore = ivMore;
    this.ivTeamHead1 = ivTeamHead1;
    this.ivTeamHead2 = ivTeamHead2;
    this.ivTeamHead3 = ivTeamHead3;
    this.llTeam = llTeam;
    this.mainCollapsing = mainCollapsing;
    this.recyclerViewCareer = recyclerViewCareer;
    this.recyclerViewLabel = recyclerViewLabel;
    this.recyclerViewList = recyclerViewList;
    this.toolbar = toolbar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvAddress = tvAddress;
    this.tvAgeSex = tvAgeSex;
    this.tvCertification = tvCertification;
    this.tvId = tvId;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvSignature = tvSignature;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower QMUIConstraintLayout return type, so callers
   * get that type without casting. It returns the view that was passed to bind.
   */
  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is not attached to anything. The caller must place
   * getRoot() into a window or container itself.
   */
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * LayoutInflater always receives false here, so parent only supplies layout params for the root.
   * The root is added to parent by hand when attachToParent is true. The binding wraps the
   * inflated root, never parent. When attachToParent is true, parent must be non-null, or addView
   * throws NullPointerException.
   */
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up all twenty-seven required views under rootView in the order written below. A null
   * result breaks out with id still holding that lookup's id. The lookup order decides which id is
   * reported when several are absent: if both tv_name and tv_signature are missing, tv_name is
   * named.
   */
  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The only normal exit from this labelled block is the return at its end. Reaching the code
    // after the block therefore always means that some lookup returned null.
    missingId: {
      id = R.id.app_bar_layout;
      // The result type is inferred from the local variable. A view with this id but of another
      // class causes a ClassCastException here, not the missing-view message.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cl1;
      ConstraintLayout cl1 = ViewBindings.findChildViewById(rootView, id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.cl_layout;
      ConstraintLayout clLayout = ViewBindings.findChildViewById(rootView, id);
      if (clLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_chat;
      AppCompatImageView ivChat = ViewBindings.findChildViewById(rootView, id);
      if (ivChat == null) {
        break missingId;
      }

      id = R.id.iv_head;
      AppCompatImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_head_bg;
      AppCompatImageView ivHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadBg == null) {
        break missingId;
      }

      id = R.id.iv_more;
      AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      // The three team images are looked up in the order 1, 2, 3, so iv_team_head_1 is reported
      // first if more than one is absent.
      id = R.id.iv_team_head_1;
      AppCompatImageView ivTeamHead1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamHead1 == null) {
        break missingId;
      }

      id = R.id.iv_team_head_2;
      AppCompatImageView ivTeamHead2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamHead2 == null) {
        break missingId;
      }

      id = R.id.iv_team_head_3;
      AppCompatImageView ivTeamHead3 = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamHead3 == null) {
        break missingId;
      }

      id = R.id.ll_team;
      ConstraintLayout llTeam = ViewBindings.findChildViewById(rootView, id);
      if (llTeam == null) {
        break missingId;
      }

      id = R.id.main_collapsing;
      CollapsingToolbarLayout mainCollapsing = ViewBindings.findChildViewById(rootView, id);
      if (mainCollapsing == null) {
        break missingId;
      }

      id = R.id.recycler_view_career;
      RecyclerviewAtParentLayout recyclerViewCareer = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCareer == null) {
        break missingId;
      }

      id = R.id.recycler_view_label;
      RecyclerView recyclerViewLabel = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLabel == null) {
        break missingId;
      }

      id = R.id.recycler_view_list;
      RecyclerView recyclerViewList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewList == null) {
        break missingId;
      }

      // This id is declared in the base module's resources, so it comes from com.cn.caltenor.base.R.
      // The reference must follow it if the id moves or is renamed.
      id = com.cn.caltenor.base.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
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

      id = R.id.tv_address;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_ageSex;
      AppCompatTextView tvAgeSex = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeSex == null) {
        break missingId;
      }

      id = R.id.tv_certification;
      AppCompatTextView tvCertification = ViewBindings.findChildViewById(rootView, id);
      if (tvCertification == null) {
        break missingId;
      }

      id = R.id.tv_id;
      AppCompatTextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_like;
      AppCompatTextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_signature;
      AppCompatTextView tvSignature = ViewBindings.findChildViewById(rootView, id);
      if (tvSignature == null) {
        break missingId;
      }

      // The cast needs the root to be a QMUIConstraintLayout. Calling bind(View) directly with any
      // other root type throws ClassCastException here, even if all ids are present. The arguments
      // follow the constructor's parameter order exactly.
      return new ActivityUserInfoBinding((QMUIConstraintLayout) rootView, appBarLayout, cl1,
          clLayout, ivBack, ivBg, ivChat, ivHead, ivHeadBg, ivMore, ivTeamHead1, ivTeamHead2,
          ivTeamHead3, llTeam, mainCollapsing, recyclerViewCareer, recyclerViewLabel, recyclerViewList,
          toolbar, tv1, tv2, tvAddress, tvAgeSex, tvCertification, tvId, tvLike, tvName,
          tvSignature);
    }
    // getResourceName turns the int id into a qualified name of the form package:id/entry. For
    // example, when only tv_like is missing, the name ends in id/tv_like. It throws
    // Resources.NotFoundException if rootView's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException that carries the resource name. Callers
    // that want to catch a layout mismatch must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
