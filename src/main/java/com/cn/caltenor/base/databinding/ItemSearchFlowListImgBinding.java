/*
 * Gives typed access to the item_search_flow_list_img layout, whose root is a single ImageView.
 * Both inflate overloads inflate that view and hand it to bind. bind wraps the view directly, so
 * getRoot and ivCondition return the same object.
 */
package com.cn.caltenor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cn.caltenor.base.R;

public final class ItemSearchFlowListImgBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivCondition;

  private ItemSearchFlowListImgBinding(@NonNull ImageView rootView,
      @NonNull ImageView ivCondition) {
    this.rootView = rootView;
    this.ivCondition = ivCondition;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchFlowListImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchFlowListImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false keeps the inflater from attaching the view. The parent is used only for
    // layout parameters, and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_flow_list_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchFlowListImgBinding bind(@NonNull View rootView) {
    // The @NonNull annotation does not stop a null argument at run time, so null fails here before
    // the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The image view is the root itself, so no child search is done. A root that is not an
    // ImageView throws ClassCastException.
    ImageView ivCondition = (ImageView) rootView;

    return new ItemSearchFlowListImgBinding((ImageView) rootView, ivCondition);
  }
}
