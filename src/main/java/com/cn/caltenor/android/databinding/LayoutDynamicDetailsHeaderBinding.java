/*
 * Wraps the inflated dynamic-details header layout and holds typed references to its seventeen
 * named child views, so callers need no repeated id lookups. Each inflate overload builds the view
 * tree from layout_dynamic_details_header and hands its root to bind, or a caller can pass an
 * already inflated root straight to bind. bind resolves every child by id in a fixed order and
 * stops at the first one absent, throwing an exception that names it. Otherwise it builds the
 * instance through the private constructor. All field references are final and set once, so one
 * binding stays tied to the one view tree it was built from.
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

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.cn.caltenor.android.R;

/**
 * 动态详情-头部
 * ViewBinding实现类
 */
public final class LayoutDynamicDetailsHeaderBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the given view to ConstraintLayout, so the layout's top-level
   * element must be one or a ClassCastException is thrown.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Its id is the first one bind checks, so a layout lacking this view reports this id even if
   * other views are also missing.
   */
  @NonNull
  public final ConvenientBanner convenientBannerImage;

  @NonNull
  public final AppCompatImageView ivHead;

  @NonNull
  public final AppCompatImageView ivSort;

  @NonNull
  public final AppCompatImageView ivVideo;

  @NonNull
  public final AppCompatImageView ivVideoPlay;

  /**
   * Declared as ConstraintLayout, so the view with id ll_media must be a ConstraintLayout, or the
   * typed assignment in bind throws ClassCastException.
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
  public final AppCompatTextView tvCommentNum;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvForwarding;

  @NonNull
  public final AppCompatTextView tvLabel;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPraise;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null.
   */
  private LayoutDynamicDetailsHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConvenientBanner convenientBannerImage, @NonNull AppCompatImageView ivHead,
      @NonNull AppCompatImageView ivSort, @NonNull AppCompatImageView ivVideo,
      @NonNull AppCompatImageView ivVideoPlay, @NonNull ConstraintLayout llMedia,
      @NonNull AppCompatTextView tvAgeSex, @NonNull AppCompatTextView tvBrowse,
      @NonNull AppCompatTextView tvCity, @NonNull AppCompatTextView tvComment,
      @NonNull AppCompatTextView tvCommentNum, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvForwarding, @NonNull AppCompatTextView tvLabel,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvPraise,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.convenientBannerImage = convenientBannerImage;
    this.ivHead = ivHead;
    this.ivSort = ivSort;
    this.ivVideo = ivVideo;
    this.ivVideoPlay = ivVideoPlay;
    this.llMedia = llMedia;
    this.tvAgeSex = tvAgeSex;
    this.tvBrowse = tvBrowse;
    this.tvCity = tvCity;
    this.tvComment = tvComment;
    this.tvCommentNum = tvCommentNum;
    this.tvContent = tvContent;
    this.tvForwarding = tvForwarding;
    this.tvLabel = tvLabel;
    this.tvName = tvName;
    this.tvPraise = tvPraise;
    this.tvTime = tvTime;
  }

  /**
   * Returns the ConstraintLayout root rather than a plain View, so callers can use layout-specific
   * APIs without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no container layout params are applied and the root is not
   * attached anywhere; the caller must add getRoot() itself.
   */
  @NonNull
  public static LayoutDynamicDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it.
   */
  @NonNull
  public static LayoutDynamicDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout params are generated for that container, but false for
    // attach, because attaching here would make inflate return the parent rather than this
    // layout's root, which bind needs.
    View root = inflater.inflate(R.layout.layout_dynamic_details_header, parent, false);
    // Attaching after inflation adds the root as the last child of parent; if parent is null this
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child still throws even though the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all seventeen ids; ViewBindings.findChildViewById
   * searches below rootView and returns null when an id is not found.
   */
  @NonNull
  public static LayoutDynamicDetailsHeaderBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its id.
    int id;
    // The labeled block lets each failed lookup break past the return to the throw below while id
    // still holds the id that failed; the success path returns from inside the block.
    missingId: {
      // Lookups run in this fixed order; for example, if both iv_head and tv_time are missing,
      // iv_head fails first and only it appears in the message.
      id = R.id.convenient_banner_image;
      ConvenientBanner convenientBannerImage = ViewBindings.findChildViewById(rootView, id);
      if (convenientBannerImage == null) {
        break missingId;
      }

      id = R.id.iv_head;
      AppCompatImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_sort;
      AppCompatImageView ivSort = ViewBindings.findChildViewById(rootView, id);
      if (ivSort == null) {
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

      id = R.id.tv_comment_num;
      AppCompatTextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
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

      // Reached only when all seventeen lookups returned non-null, so every @NonNull constructor
      // argument holds.
      return new LayoutDynamicDetailsHeaderBinding((ConstraintLayout) rootView, convenientBannerImage, ivHead,
          ivSort, ivVideo, ivVideoPlay, llMedia, tvAgeSex, tvBrowse, tvCity, tvComment, tvCommentNum, tvContent, tvForwarding, tvLabel, tvName,
          tvPraise, tvTime);
    }
    // Turns the int id into its resource name, so the message shows a readable name such as that
    // of tv_time rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException naming the first absent view, before any binding object
    // exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
