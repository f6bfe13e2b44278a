/*
 * Binds the views of the activity_mine_info layout to typed fields so callers can reach them
 * without repeated lookups. Callers use either inflate overload, which inflates the layout and
 * hands its root to bind, or call bind directly on a view that is already inflated. bind looks up
 * each required child by ID. It returns a binding holding all of them, or throws naming the first
 * ID it could not find. The root must be a QMUIConstraintLayout, and getRoot returns it for use as
 * the activity's content view.
 */
package com.cn.caltenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.caltenor.android.R;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;

/**
 * Holds one final reference per bound view; because only bind calls the private constructor, every
 * field points to a view that was found.
 */
public final class ActivityMineInfoBinding implements ViewBinding {
  /**
   * The inflated layout's root, kept private and exposed only through getRoot.
   */
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clInfoProgress;

  @NonNull
  public final AppCompatImageView ivAddLabel;

  @NonNull
  public final AppCompatImageView ivHead;

  @NonNull
  public final AppCompatImageView ivProgressBar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewLabel;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tv3;

  @NonNull
  public final AppCompatTextView tvHeadTitle;

  @NonNull
  public final AppCompatTextView tvIntroduction;

  @NonNull
  public final AppCompatTextView tvIntroductionTitle;

  @NonNull
  public final AppCompatTextView tvLabelTitle;

  @NonNull
  public final AppCompatTextView tvNickname;

  @NonNull
  public final AppCompatTextView tvNicknameTitle;

  @NonNull
  public final AppCompatTextView tvProgress1;

  @NonNull
  public final AppCompatTextView tvSex;

  @NonNull
  public final AppCompatTextView tvSexTitle;

  /**
   * Stores the looked-up views in order; being private, it keeps any binding from being created
   * with a view left unset.
   */
  private ActivityMineInfoBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull ConstraintLayout clInfoProgress, @NonNull AppCompatImageView ivAddLabel,
      @NonNull AppCompatImageView ivHead, @NonNull AppCompatImageView ivProgressBar,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerViewLabel,
      @NonNull AppCompatTextView tv1, @NonNull AppCompatTextView tv3,
      @NonNull AppCompatTextView tvHeadTitle, @NonNull AppCompatTextView tvIntroduction,
      @NonNull AppCompatTextView tvIntroductionTitle, @NonNull AppCompatTextView tvLabelTitle,
      @NonNull AppCompatTextView tvNickname, @NonNull AppCompatTextView tvNicknameTitle,
      @NonNull AppCompatTextView tvProgress1, @NonNull AppCompatTextView tvSex,
      @NonNull AppCompatTextView tvSexTitle) {
    this.rootView = rootView;
    this.clInfoProgress = clInfoProgress;
    this.ivAddLabel = ivAddLabel;
    this.ivHead = ivHead;
    this.ivProgressBar = ivProgressBar;
    this.progressBar = progressBar;
    this.recyclerViewLabel = recyclerViewLabel;
    this.tv1 = tv1;
    this.tv3 = tv3;
    this.tvHeadTitle = tvHeadTitle;
    this.tvIntroduction = tvIntroduction;
    this.tvIntroductionTitle = tvIntroductionTitle;
    this.tvLabelTitle = tvLabelTitle;
    this.tvNickname = tvNickname;
    this.tvNicknameTitle = tvNicknameTitle;
    this.tvProgress1 = tvProgress1;
    this.tvSex = tvSex;
    this.tvSexTitle = tvSexTitle;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot resolve the root's layout_ attributes against a
    // container, so the caller's later placement decides its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params suited to it, but attachToRoot stays
    // false and the view is added by hand below; attachToParent true with a null parent fails at
    // parent.addView.
    View root = inflater.inflate(R.layout.activity_mine_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineInfoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A null lookup breaks out of this labeled block to the shared failure code after it, with id
    // still holding the ID just tried; reaching the return means every view was found.
    missingId: {
      id = R.id.cl_info_progress;
      // findChildViewById searches below the root; a view that has this ID but is not a
      // ConstraintLayout fails with ClassCastException at this assignment rather than being
      // reported as missing.
      ConstraintLayout clInfoProgress = ViewBindings.findChildViewById(rootView, id);
      if (clInfoProgress == null) {
        break missingId;
      }

      id = R.id.iv_add_label;
      AppCompatImageView ivAddLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivAddLabel == null) {
        break missingId;
      }

      id = R.id.iv_head;
      AppCompatImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_progress_bar;
      AppCompatImageView ivProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (ivProgressBar == null) {
        break missingId;
      }

      // This ID comes from com.cn.caltenor.base.R, not this package's R, so the layout must use that
      // ID for its progress bar.
      id = com.cn.caltenor.base.R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view_label;
      RecyclerView recyclerViewLabel = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLabel == null) {
        break missingId;
      }

      id = R.id.tv_1;
      AppCompatTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      AppCompatTextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_head_title;
      AppCompatTextView tvHeadTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadTitle == null) {
        break missingId;
      }

      id = R.id.tv_introduction;
      AppCompatTextView tvIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_introduction_title;
      AppCompatTextView tvIntroductionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroductionTitle == null) {
        break missingId;
      }

      id = R.id.tv_label_title;
      AppCompatTextView tvLabelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTitle == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      AppCompatTextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_nickname_title;
      AppCompatTextView tvNicknameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNicknameTitle == null) {
        break missingId;
      }

      id = R.id.tv_progress_1;
      AppCompatTextView tvProgress1 = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress1 == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      AppCompatTextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_sex_title;
      AppCompatTextView tvSexTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSexTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a QMUIConstraintLayout; any other root type
      // throws ClassCastException here even after every child was found.
      return new ActivityMineInfoBinding((QMUIConstraintLayout) rootView, clInfoProgress,
          ivAddLabel, ivHead, ivProgressBar, progressBar, recyclerViewLabel, tv1, tv3, tvHeadTitle,
          tvIntroduction, tvIntroductionTitle, tvLabelTitle, tvNickname, tvNicknameTitle,
          tvProgress1, tvSex, tvSexTitle);
    }
    // Example: if iv_head is absent, the first two lookups succeed, the block breaks with id set
    // to R.id.iv_head, and the message ends with that ID's full resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's result non-null for every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
