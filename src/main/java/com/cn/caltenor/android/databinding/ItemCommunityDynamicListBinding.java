/*
 * Gives typed access to the sixteen child views of the item_community_dynamic_list layout. The two
 * inflate overloads build that layout's view tree and pass its root to bind. bind looks up each
 * child by id in a fixed order and stops at the first one it cannot find, throwing with that
 * view's resource name. When every child is found, bind passes the root and all sixteen children
 * to the private constructor, and getRoot later returns that root.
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
import com.cn.caltenor.base.view.ImageListView;

/**
 * Each field is final and set once, so a binding always reflects the view tree it was bound to; to
 * bind a new tree, call bind again.
 */
public final class ItemCommunityDynamicListBinding implements ViewBinding {
  /**
   * This is the same object that was handed to bind, after a cast to ConstraintLayout; getRoot
   * returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageListView imageListView;

  @NonNull
  public final AppCompatImageView ivHead;

  @NonNull
  public final AppCompatImageView ivVideo;

  @NonNull
  public final AppCompatImageView ivVideoPlay;

  /**
   * The field is declared as ConstraintLayout, so a view with the ll_media id but of another class
   * makes the typed assignment in bind throw ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llMedia;

  @NonNull
  public final AppCompatTextView tvAgeSex;

  @NonNull
  public final AppCompatTextView tvBrowse;

  @NonNull
  public final AppCompatTextView tvCity;

  @NonNull
  public final AppCompatTextView tvComment;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvForwarding;

  @NonNull
  public final AppCompatTextView tvLabel;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * The field is declared as AppCompatImageView, so only image APIs apply to it, not text setters.
   */
  @NonNull
  public final AppCompatImageView tvOperation;

  @NonNull
  public final AppCompatTextView tvPraise;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * The constructor is private, so the only way to get an instance is bind, either called directly
   * or through inflate.
   */
  private ItemCommunityDynamicListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageListView imageListView, @NonNull AppCompatImageView ivHead,
      @NonNull AppCompatImageView ivVideo, @NonNull AppCompatImageView ivVideoPlay,
      @NonNull ConstraintLayout llMedia, @NonNull AppCompatTextView tvAgeSex,
      @NonNull AppCompatTextView tvBrowse, @NonNull AppCompatTextView tvCity,
      @NonNull AppCompatTextView tvComment, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvForwarding, @NonNull AppCompatTextView tvLabel,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatImageView tvOperation,
      @NonNull AppCompatTextView tvPraise, @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.imageListView = imageListView;
    this.ivHead = ivHead;
    this.ivVideo = ivVideo;
    this.ivVideoPlay = ivVideoPlay;
    this.llMedia = llMedia;
    this.tvAgeSex = tvAgeSex;
    this.tvBrowse = tvBrowse;
    this.tvCity = tvCity;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvForwarding = tvForwarding;
    this.tvLabel = tvLabel;
    this.tvName = tvName;
    this.tvOperation = tvOperation;
    this.tvPraise = tvPraise;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with no parent means the root's layout_ attributes are not turned into LayoutParams
   * until some container adds the view.
   */
  @NonNull
  public static ItemCommunityDynamicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunityDynamicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build LayoutParams from parent
    // without adding the view; attaching is left to the check below. If attachToParent is true,
    // parent must be non-null, because parent.addView is called on it.
    View root = inflater.inflate(R.layout.item_community_dynamic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so a layout that lacks a required view fails
    // here, after any addView has already happened.
    return bind(root);
  }

  @NonNull
  public static ItemCommunityDynamicListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Success returns from inside the block, so the code after it runs only after a break.
    missingId: {
      id = R.id.imageListView;
      ImageListView imageListView = ViewBindings.findChildViewById(rootView, id);
      if (imageListView == null) {
        break missingId;
      }

      id = R.id.iv_head;
      AppCompatImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_video;
      AppCompatImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.iv_video_play;
      AppCompatImageView ivVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPlay == null) {
        break missingId;
      }

      id = R.id.ll_media;
      ConstraintLayout llMedia = ViewBindings.findChildViewById(rootView, id);
      if (llMedia == null) {
        break missingId;
      }

      id = R.id.tv_age_sex;
      AppCompatTextView tvAgeSex = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeSex == null) {
        break missingId;
      }

      id = R.id.tv_browse;
      AppCompatTextView tvBrowse = ViewBindings.findChildViewById(rootView, id);
      if (tvBrowse == null) {
        break missingId;
      }

      id = R.id.tv_city;
      AppCompatTextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      AppCompatTextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_forwarding;
      AppCompatTextView tvForwarding = ViewBindings.findChildViewById(rootView, id);
      if (tvForwarding == null) {
        break missingId;
      }

      id = R.id.tv_label;
      AppCompatTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_operation;
      AppCompatImageView tvOperation = ViewBindings.findChildViewById(rootView, id);
      if (tvOperation == null) {
        break missingId;
      }

      id = R.id.tv_praise;
      AppCompatTextView tvPraise = ViewBindings.findChildViewById(rootView, id);
      if (tvPraise == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast only after all sixteen lookups succeed, so a root of the wrong class
      // throws ClassCastException instead of the missing-view exception.
      return new ItemCommunityDynamicListBinding((ConstraintLayout) rootView, imageListView, ivHead,
          ivVideo, ivVideoPlay, llMedia, tvAgeSex, tvBrowse, tvCity, tvComment, tvContent,
          tvForwarding, tvLabel, tvName, tvOperation, tvPraise, tvTime);
    }
    // If, for example, the first thirteen views are found but tv_operation is absent, id still
    // holds R.id.tv_operation, and getResourceName turns it into a name of the form
    // package:id/tv_operation for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; the caller gets either every view or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
