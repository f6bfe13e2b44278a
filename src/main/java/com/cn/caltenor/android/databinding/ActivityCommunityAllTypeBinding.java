/*
 * Binds the community all-types layout, R.layout.activity_community_all_type, whose only required
 * child is a TagFlowLayout from the com.zhy flow layout library. inflate builds the tree and calls
 * bind. bind either returns a binding holding the root and flowLayout, or throws a
 * NullPointerException naming the missing id.
 */
package com.cn.caltenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.caltenor.android.R;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Built only by bind, so flowLayout is non-null on every instance.
 */
public final class ActivityCommunityAllTypeBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final TagFlowLayout flowLayout;

  private ActivityCommunityAllTypeBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull TagFlowLayout flowLayout) {
    this.rootView = rootView;
    this.flowLayout = flowLayout;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommunityAllTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunityAllTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the root rather than parent; it is added
    // separately, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_community_all_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommunityAllTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.flowLayout;
      TagFlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      // There is only one lookup, so a failure here always reports the flowLayout id; the cast
      // requires a QMUIConstraintLayout root.
      return new ActivityCommunityAllTypeBinding((QMUIConstraintLayout) rootView, flowLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
