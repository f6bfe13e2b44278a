/*
 * Wraps a single-view layout, item_community_square_topic, whose root is an AppCompatTextView.
 * There are no child lookups: bind rejects a null root, casts the root, and uses it both as the
 * root and as tvTitle. The inflate overloads create the view and route it through bind, attaching
 * it to parent first only when asked.
 */
package com.cn.caltenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.cn.caltenor.android.R;

public final class ItemCommunitySquareTopicBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemCommunitySquareTopicBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvTitle) {
    // Both fields point at the same text view, so getRoot and tvTitle are interchangeable.
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunitySquareTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunitySquareTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_community_square_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunitySquareTopicBinding bind(@NonNull View rootView) {
    // Only a null root is reported by name; a root of any other class fails at the cast with
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AppCompatTextView tvTitle = (AppCompatTextView) rootView;

    return new ItemCommunitySquareTopicBinding((AppCompatTextView) rootView, tvTitle);
  }
}
