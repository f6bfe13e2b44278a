/*
 * Wraps the activity_release_dynamic layout in typed references: an AppCompatEditText, two
 * different flow layout classes, four AppCompatImageViews, a ConstraintLayout, a RecyclerView and
 * two AppCompatTextViews under a QMUIConstraintLayout root. The inflate overloads create the view
 * tree and pass it to bind, which fills the eleven fields only after every lookup has succeeded. A
 * missing child stops bind with an exception that names it, and no partial binding is ever
 * returned.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.caltenor.android.R;
import com.cn.caltenor.base.view.ZFlowLayout;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivityReleaseDynamicBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; the other fields are all children found beneath it.
   */
  @NonNull
  private final QMUIConstraintLayout rootView;

  /**
   * Each field keeps the class its lookup was cast to and is never null once construction has
   * finished.
   */
  @NonNull
  public final AppCompatEditText etContent;

  /**
   * Typed as TagFlowLayout for this layout, while zFlowLayout below is a ZFlowLayout, so each id
   * must carry its matching class.
   */
  @NonNull
  public final TagFlowLayout flowLayout;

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
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tv2;

  @NonNull
  public final ZFlowLayout zFlowLayout;

  /**
   * Private constructor used only by bind; the arguments are assumed non-null and stored as given.
   */
  private ActivityReleaseDynamicBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull AppCompatEditText etContent, @NonNull TagFlowLayout flowLayout,
      @NonNull AppCompatImageView ivAdd, @NonNull AppCompatImageView ivClearVideo,
      @NonNull AppCompatImageView ivVideo, @NonNull AppCompatImageView ivVideoPlay,
      @NonNull ConstraintLayout llMedia, @NonNull RecyclerView recyclerViewImage,
      @NonNull AppCompatTextView tv1, @NonNull AppCompatTextView tv2,
      @NonNull ZFlowLayout zFlowLayout) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.flowLayout = flowLayout;
    this.ivAdd = ivAdd;
    this.ivClearVideo = ivClearVideo;
    this.ivVideo = ivVideo;
    this.ivVideoPlay = ivVideoPlay;
    this.llMedia = llMedia;
    this.recyclerViewImage = recyclerViewImage;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.zFlowLayout = zFlowLayout;
  }

  /**
   * Hands back the root exactly as bind received it, with its QMUI type intact.
   */
  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, delegating to the three-argument overload.
   */
  @NonNull
  public static ActivityReleaseDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReleaseDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, so root is the layout's own root; parent, when
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_release_dynamic, parent, false);
    // parent is dereferenced only on this path, so it may be null only while attachToParent is
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attaching, so a missing view is reported after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Can bind a root created by other means, as long as it is a QMUIConstraintLayout and contains
   * every required id.
   */
  @NonNull
  public static ActivityReleaseDynamicBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Each id is stored before its lookup, so after a break the error path can report which view
      // was missing.
      id = R.id.et_content;
      AppCompatEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.flowLayout;
      // A view under flowLayout that is not a TagFlowLayout throws ClassCastException on this
      // assignment, never reaching the missing-id error.
      TagFlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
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

      id = R.id.recycler_view_image;
      RecyclerView recyclerViewImage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewImage == null) {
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

      id = R.id.zFlowLayout;
      // The same id name flowLayout is bound as a ZFlowLayout in the search layout; here
      // zFlowLayout is the separate id that needs a ZFlowLayout.
      ZFlowLayout zFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (zFlowLayout == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned non-null; the root cast here fails for any
      // other root class.
      return new ActivityReleaseDynamicBinding((QMUIConstraintLayout) rootView, etContent,
          flowLayout, ivAdd, ivClearVideo, ivVideo, ivVideoPlay, llMedia, recyclerViewImage, tv1,
          tv2, zFlowLayout);
    }
    // Example: if et_content exists but flowLayout does not, id holds R.id.flowLayout, and its
    // resource name ends the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the missing view as a NullPointerException, even though nothing null was
    // dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
