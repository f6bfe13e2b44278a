/*
 * Binds the item_address_screen_dialog layout, whose only view is an AppCompatTextView acting as
 * both root and title. The inflate overloads create that view and route it through bind, which
 * rejects null and casts it.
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

public final class ItemAddressScreenDialogBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemAddressScreenDialogBinding(@NonNull AppCompatTextView rootView,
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
  public static ItemAddressScreenDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressScreenDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the text view itself rather than the parent. When
    // the caller asks, the view is then added to the parent directly.
    View root = inflater.inflate(R.layout.item_address_screen_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressScreenDialogBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so a null root is stopped here with the
    // message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AppCompatTextView tvTitle = (AppCompatTextView) rootView;

    return new ItemAddressScreenDialogBinding((AppCompatTextView) rootView, tvTitle);
  }
}
