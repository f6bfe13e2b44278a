/*
 * Binds one row of the item_team_list layout, a ConstraintLayout with two images, seven text views
 * and a bottom view. inflate builds the row view, optionally adds it to a parent, and passes it to
 * bind. bind looks up ten children in a fixed order and stops at the first that is missing,
 * throwing with that id's resource name. Because of this, a binding that is returned has all
 * eleven fields set, and callers can use every field without null checks.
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

public final class ItemTeamListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatImageView ivTeamListInvite;

  @NonNull
  public final AppCompatTextView tvGotoGroup;

  @NonNull
  public final AppCompatTextView tvLookMember;

  @NonNull
  public final AppCompatTextView tvNum;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTypeName;

  /**
   * Typed as plain View, so any view class in the layout with this id satisfies the lookup.
   */
  @NonNull
  public final View viewBottom;

  private ItemTeamListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivImage, @NonNull AppCompatImageView ivTeamListInvite,
      @NonNull AppCompatTextView tvGotoGroup, @NonNull AppCompatTextView tvLookMember,
      @NonNull AppCompatTextView tvNum, @NonNull AppCompatTextView tvStatus,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvTypeName, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivTeamListInvite = ivTeamListInvite;
    this.tvGotoGroup = tvGotoGroup;
    this.tvLookMember = tvLookMember;
    this.tvNum = tvNum;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTypeName = tvTypeName;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_team_list, parent, false);
    // parent must not be null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported below.
    int id;
    // Lookups run in field order and stop at the first miss; if both tv_goto_group and tv_num are
    // absent, the exception names tv_goto_group because it is checked first.
    missingId: {
      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_team_list_invite;
      AppCompatImageView ivTeamListInvite = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamListInvite == null) {
        break missingId;
      }

      id = R.id.tv_goto_group;
      AppCompatTextView tvGotoGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGotoGroup == null) {
        break missingId;
      }

      id = R.id.tv_look_member;
      AppCompatTextView tvLookMember = ViewBindings.findChildViewById(rootView, id);
      if (tvLookMember == null) {
        break missingId;
      }

      id = R.id.tv_num;
      AppCompatTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Unlike the other ids, this one is read from another package's R class, so the layout's
      // title view must carry that package's id.
      id = io.rong.imkit.R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      AppCompatTextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException here after every child has been found.
      return new ItemTeamListBinding((ConstraintLayout) rootView, ivImage, ivTeamListInvite,
          tvGotoGroup, tvLookMember, tvNum, tvStatus, tvTime, tvTitle, tvTypeName, viewBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported when bind runs, not later when a field would first be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
