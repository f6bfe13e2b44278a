/*
 * Binds the dialog_user_info layout by keeping its root ConstraintLayout and eight child views as
 * fields, so callers reach them without their own id lookups. inflate builds the view tree and
 * passes its root to bind, and bind can also be called on a tree inflated elsewhere. bind resolves
 * every child before it constructs the object, so a returned instance has all fields set, and a
 * tree lacking any of the ids makes bind throw instead.
 */
package com.cn.caltenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.caltenor.android.R;

public final class DialogUserInfoBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns the view a caller attaches to a
   * window or container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final LinearLayoutCompat ll1;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvChat;

  @NonNull
  public final AppCompatTextView tvLike;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvUserInfo;

  @NonNull
  public final View viewBg;

  private DialogUserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivImage, @NonNull LinearLayoutCompat ll1,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvChat,
      @NonNull AppCompatTextView tvLike, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvUserInfo, @NonNull View viewBg) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ll1 = ll1;
    this.tvCancel = tvCancel;
    this.tvChat = tvChat;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvUserInfo = tvUserInfo;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so a non-null parent only supplies layout params.
    // The attach is done by addView below, which throws if attachToParent is true while parent is
    // null.
    View root = inflater.inflate(R.layout.dialog_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step writes its id before searching, so a break leaves id naming exactly the missing
    // view; if tv_chat is absent, the first three lookups pass and the block exits with id equal
    // to R.id.tv_chat.
    missingId: {
      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayoutCompat ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_chat;
      AppCompatTextView tvChat = ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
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

      id = R.id.tv_user_info;
      AppCompatTextView tvUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfo == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Requires the layout's root element to be a ConstraintLayout; any other root throws
      // ClassCastException here even after every child was found.
      return new DialogUserInfoBinding((ConstraintLayout) rootView, ivImage, ll1, tvCancel, tvChat,
          tvLike, tvName, tvUserInfo, viewBg);
    }
    // Turns the numeric id into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
