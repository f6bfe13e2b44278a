/*
 * Binds the item_footprint_list layout, a ConstraintLayout root with two image views, a
 * ScaleRatingBar from the com.willy.ratingbar library, four text views and a plain View, all held
 * as final fields. inflate inflates the layout unattached and passes its root to bind. bind
 * resolves the eight children by id in declaration order and constructs the binding only if every
 * one is present; otherwise it throws a NullPointerException naming the first missing id. One id
 * in that sequence comes from the io.rong.imkit library's R class instead of the app's.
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
import com.willy.ratingbar.ScaleRatingBar;

public final class ItemFootprintListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatImageView ivSelect;

  @NonNull
  public final ScaleRatingBar ratingBar;

  @NonNull
  public final AppCompatTextView ratingBarNum;

  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewBg;

  private ItemFootprintListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivImage, @NonNull AppCompatImageView ivSelect,
      @NonNull ScaleRatingBar ratingBar, @NonNull AppCompatTextView ratingBarNum,
      @NonNull AppCompatTextView tvDistance, @NonNull AppCompatTextView tvPrice,
      @NonNull AppCompatTextView tvTitle, @NonNull View viewBg) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivSelect = ivSelect;
    this.ratingBar = ratingBar;
    this.ratingBarNum = ratingBarNum;
    this.tvDistance = tvDistance;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFootprintListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFootprintListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachToParent true makes addView attach the view, and it then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_footprint_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFootprintListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup so a break leaves the failing id behind; if ratingBar is
    // missing, id stays R.id.ratingBar and the five later ids go unsearched.
    missingId: {
      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_select;
      AppCompatImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      // The found view must be a ScaleRatingBar; a view of another class with this id throws
      // ClassCastException at the assignment.
      ScaleRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.ratingBarNum;
      AppCompatTextView ratingBarNum = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarNum == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      AppCompatTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // This id is read from io.rong.imkit.R, so the layout's title view must carry the id value
      // defined there.
      id = io.rong.imkit.R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemFootprintListBinding((ConstraintLayout) rootView, ivImage, ivSelect, ratingBar,
          ratingBarNum, tvDistance, tvPrice, tvTitle, viewBg);
    }
    // Reached only after a null lookup. It resolves the int id to a name such as
    // "com.cn.caltenor.android:id/tvDistance" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
