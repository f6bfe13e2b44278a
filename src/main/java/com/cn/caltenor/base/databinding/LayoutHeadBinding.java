/*
 * Gives typed access to the layout_head layout: a ConstraintLayout root holding five
 * AppCompatImageView children, ivHead1 to ivHead5. Both inflate overloads inflate the tree and
 * pass it to bind. bind looks up all five children by id and constructs the binding only if every
 * one is present. A built binding therefore never has a null image field, and a missing child ends
 * in a NullPointerException naming its id.
 */
package com.cn.caltenor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.caltenor.base.R;

public final class LayoutHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivHead1;

  @NonNull
  public final AppCompatImageView ivHead2;

  @NonNull
  public final AppCompatImageView ivHead3;

  @NonNull
  public final AppCompatImageView ivHead4;

  @NonNull
  public final AppCompatImageView ivHead5;

  private LayoutHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivHead1, @NonNull AppCompatImageView ivHead2,
      @NonNull AppCompatImageView ivHead3, @NonNull AppCompatImageView ivHead4,
      @NonNull AppCompatImageView ivHead5) {
    this.rootView = rootView;
    this.ivHead1 = ivHead1;
    this.ivHead2 = ivHead2;
    this.ivHead3 = ivHead3;
    this.ivHead4 = ivHead4;
    this.ivHead5 = ivHead5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent false means the parent only provides layout parameters. Attaching is
    // done by the explicit addView, which fails if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.layout_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeadBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a failure can name the missing view.
    int id;
    // The ids are checked from iv_head_1 to iv_head_5, and the first one missing ends the search.
    // For example, if only iv_head_3 is absent, the first two lookups succeed, the third breaks
    // out, and the message names iv_head_3.
    missingId: {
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

      id = R.id.iv_head_3;
      AppCompatImageView ivHead3 = ViewBindings.findChildViewById(rootView, id);
      if (ivHead3 == null) {
        break missingId;
      }

      id = R.id.iv_head_4;
      AppCompatImageView ivHead4 = ViewBindings.findChildViewById(rootView, id);
      if (ivHead4 == null) {
        break missingId;
      }

      id = R.id.iv_head_5;
      AppCompatImageView ivHead5 = ViewBindings.findChildViewById(rootView, id);
      if (ivHead5 == null) {
        break missingId;
      }

      // Requires the layout's root to be a ConstraintLayout. Any other root type fails this cast.
      return new LayoutHeadBinding((ConstraintLayout) rootView, ivHead1, ivHead2, ivHead3, ivHead4,
          ivHead5);
    }
    // Reached only when a lookup breaks out of the block. The failed id is turned into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
