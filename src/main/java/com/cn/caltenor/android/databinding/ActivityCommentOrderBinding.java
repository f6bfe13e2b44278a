/*
 * Binds the comment-order screen's layout to typed view references. inflate builds the tree from
 * R.layout.activity_comment_order and passes the root to bind. bind looks up fourteen child views
 * by id and hands them, with the root, to the private constructor. Callers may also call bind
 * directly on a tree inflated elsewhere. Either way, an object is built only when every view is
 * found; otherwise binding stops with a NullPointerException naming the first missing resource.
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
import com.willy.ratingbar.ScaleRatingBar;

/**
 * Holds one final reference per bound view; every field is set once in the constructor, so a
 * binding stays tied to the single tree it was built from.
 */
public final class ActivityCommentOrderBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btSubmit;

  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final AppCompatImageView ivClearVideo;

  @NonNull
  public final AppCompatImageView ivVideo;

  @NonNull
  public final AppCompatImageView ivVideoPlay;

  @NonNull
  public final ConstraintLayout llMedia;

  @NonNull
  public final RecyclerView recyclerViewImage;

  @NonNull
  public final RecyclerView recyclerViewLabel;

  /**
   * Rating widget from the com.willy.ratingbar library, bound like any other view.
   */
  @NonNull
  public final ScaleRatingBar simpleRatingBar;

  @NonNull
  public final AppCompatTextView tvAnonymous;

  /**
   * Looked up with an id from io.rong.imkit.R rather than the app's own R; see bind.
   */
  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Private so that instances come only from bind, which has already checked each argument for
   * null.
   */
  private ActivityCommentOrderBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull AppCompatButton btSubmit, @NonNull AppCompatEditText etContent,
      @NonNull AppCompatImageView ivAdd, @NonNull AppCompatImageView ivClearVideo,
      @NonNull AppCompatImageView ivVideo, @NonNull AppCompatImageView ivVideoPlay,
      @NonNull ConstraintLayout llMedia, @NonNull RecyclerView recyclerViewImage,
      @NonNull RecyclerView recyclerViewLabel, @NonNull ScaleRatingBar simpleRatingBar,
      @NonNull AppCompatTextView tvAnonymous, @NonNull AppCompatTextView tvTitle,
      @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.etContent = etContent;
    this.ivAdd = ivAdd;
    this.ivClearVideo = ivClearVideo;
    this.ivVideo = ivVideo;
    this.ivVideoPlay = ivVideoPlay;
    this.llMedia = llMedia;
    this.recyclerViewImage = recyclerViewImage;
    this.recyclerViewLabel = recyclerViewLabel;
    this.simpleRatingBar = simpleRatingBar;
    this.tvAnonymous = tvAnonymous;
    this.tvTitle = tvTitle;
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * Narrows the ViewBinding return type from View to QMUIConstraintLayout through a covariant
   * override, so callers need no cast.
   */
  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container until something attaches it.
   */
  @NonNull
  public static ActivityCommentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityCommentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so LayoutInflater returns the inflated root itself rather
    // than parent; passing parent still lets the inflater build layout params that suit it.
    View root = inflater.inflate(R.layout.activity_comment_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks children in a fixed order and fails on the first missing one, so the exception names
   * exactly one id.
   */
  @NonNull
  public static ActivityCommentOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is assigned before each lookup so that after a break it still names the failed view.
      // For example, if bt_submit is found but et_content is not, the break at the second check
      // leaves id equal to R.id.et_content.
      id = R.id.bt_submit;
      AppCompatButton btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.et_content;
      AppCompatEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_add;
      AppCompatImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_clear_video;
      AppCompatImageView ivClearVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivClearVideo == null) {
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

      id = R.id.recyclerViewImage;
      RecyclerView recyclerViewImage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewImage == null) {
        break missingId;
      }

      id = R.id.recyclerViewLabel;
      RecyclerView recyclerViewLabel = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLabel == null) {
        break missingId;
      }

      id = R.id.simpleRatingBar;
      ScaleRatingBar simpleRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (simpleRatingBar == null) {
        break missingId;
      }

      id = R.id.tv_anonymous;
      AppCompatTextView tvAnonymous = ViewBindings.findChildViewById(rootView, id);
      if (tvAnonymous == null) {
        break missingId;
      }

      // This lookup depends on the io.rong.imkit.R constant matching the id the layout gives this
      // view.
      id = io.rong.imkit.R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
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

      // Reached only after all fourteen lookups succeed; the cast throws ClassCastException if the
      // layout's top element is not a QMUIConstraintLayout.
      return new ActivityCommentOrderBinding((QMUIConstraintLayout) rootView, btSubmit, etContent,
          ivAdd, ivClearVideo, ivVideo, ivVideoPlay, llMedia, recyclerViewImage, recyclerViewLabel,
          simpleRatingBar, tvAnonymous, tvTitle, view1, view2);
    }
    // Reached only through a break. getResourceName turns the numeric id into a package:type/entry
    // name, so in the example above the message ends in id/et_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
