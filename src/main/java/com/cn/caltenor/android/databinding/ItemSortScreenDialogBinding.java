/*
 * Wraps the item_sort_screen_dialog layout, whose root is a single AppCompatTextView, so the
 * binding has no child lookups. inflate builds the view and hands it to bind, which only checks
 * for null and casts.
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

public final class ItemSortScreenDialogBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemSortScreenDialogBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSortScreenDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSortScreenDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sort_screen_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSortScreenDialogBinding bind(@NonNull View rootView) {
    // The @NonNull annotation does not stop a caller from passing null, so this check fails early
    // with the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is itself the title view, so tvTitle and rootView are the same object; a root of
    // any other type throws ClassCastException.
    AppCompatTextView tvTitle = (AppCompatTextView) rootView;

    return new ItemSortScreenDialogBinding((AppCompatTextView) rootView, tvTitle);
  }
}
