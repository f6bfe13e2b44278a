/*
 * Holds typed references to the views of the layout_not_empty layout: an image, two text views and
 * the LinearLayout root, which doubles as llNotEmpty. Both inflate overloads inflate the layout
 * and pass the root to bind. bind looks up each required child by id and returns a filled
 * instance, or throws naming the first id it could not find.
 */
package com.cn.caltenor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.caltenor.base.R;

public final class LayoutNotEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNotImage;

  /**
   * Same object as rootView; bind takes it from the root itself rather than through a child
   * lookup.
   */
  @NonNull
  public final LinearLayout llNotEmpty;

  @NonNull
  public final AppCompatTextView tvNotText;

  @NonNull
  public final AppCompatTextView tvNotText1;

  private LayoutNotEmptyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNotImage,
      @NonNull LinearLayout llNotEmpty, @NonNull AppCompatTextView tvNotText,
      @NonNull AppCompatTextView tvNotText1) {
    this.rootView = rootView;
    this.ivNotImage = ivNotImage;
    this.llNotEmpty = llNotEmpty;
    this.tvNotText = tvNotText;
    this.tvNotText1 = tvNotText1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // while still returning the inflated root itself. A true attachToParent needs a non-null
    // parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.layout_not_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotEmptyBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id just tried. If
    // iv_not_image is found but tv_not_text is not, id is R.id.tv_not_text at the break, and that
    // name is what gets reported.
    missingId: {
      id = R.id.iv_not_image;
      ImageView ivNotImage = ViewBindings.findChildViewById(rootView, id);
      if (ivNotImage == null) {
        break missingId;
      }

      // The root is the llNotEmpty view; the cast throws ClassCastException if the view passed in
      // is not a LinearLayout.
      LinearLayout llNotEmpty = (LinearLayout) rootView;

      id = R.id.tv_not_text;
      AppCompatTextView tvNotText = ViewBindings.findChildViewById(rootView, id);
      if (tvNotText == null) {
        break missingId;
      }

      id = R.id.tv_not_text_1;
      AppCompatTextView tvNotText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNotText1 == null) {
        break missingId;
      }

      return new LayoutNotEmptyBinding((LinearLayout) rootView, ivNotImage, llNotEmpty, tvNotText,
          tvNotText1);
    }
    // getResourceName turns the int id into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
