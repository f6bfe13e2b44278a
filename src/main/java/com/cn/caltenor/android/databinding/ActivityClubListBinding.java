/*
 * Binds R.layout.activity_club_list to ten typed view fields. Both inflate overloads inflate that
 * layout and pass the result to bind. bind resolves each id in a fixed order and throws on the
 * first one that is absent. Otherwise it builds an instance holding final references plus the
 * QMUIConstraintLayout root that getRoot returns.
 */
package com.cn.caltenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.caltenor.android.R;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityClubListBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  /**
   * Declared as AppCompatTextView, so the view at R.id.et_content must be that class or a
   * subclass; bind's typed lookup throws ClassCastException for any other class.
   */
  @NonNull
  public final AppCompatTextView etContent;

  @NonNull
  public final FrameLayout flScreen;

  @NonNull
  public final FrameLayout flSort;

  @NonNull
  public final FrameLayout flType;

  @NonNull
  public final LinearLayoutCompat llScreen;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Only a reference to the SmartRefreshLayout found in the layout; nothing in this class sets
   * listeners or refresh state on it.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView tvScreen;

  @NonNull
  public final AppCompatTextView tvSort;

  @NonNull
  public final AppCompatTextView tvType;

  private ActivityClubListBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull AppCompatTextView etContent, @NonNull FrameLayout flScreen,
      @NonNull FrameLayout flSort, @NonNull FrameLayout flType,
      @NonNull LinearLayoutCompat llScreen, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull AppCompatTextView tvScreen,
      @NonNull AppCompatTextView tvSort, @NonNull AppCompatTextView tvType) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.flScreen = flScreen;
    this.flSort = flSort;
    this.flType = flType;
    this.llScreen = llScreen;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvScreen = tvScreen;
    this.tvSort = tvSort;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClubListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClubListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params here; attachToRoot stays false so the call returns the
    // inflated root, which bind needs, rather than parent.
    View root = inflater.inflate(R.layout.activity_club_list, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClubListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.et_content;
      // If R.id.et_content is absent from the views under rootView, id keeps that value and the
      // break jumps to the resource-name lookup after the block.
      AppCompatTextView etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.fl_screen;
      FrameLayout flScreen = ViewBindings.findChildViewById(rootView, id);
      if (flScreen == null) {
        break missingId;
      }

      id = R.id.fl_sort;
      FrameLayout flSort = ViewBindings.findChildViewById(rootView, id);
      if (flSort == null) {
        break missingId;
      }

      id = R.id.fl_type;
      FrameLayout flType = ViewBindings.findChildViewById(rootView, id);
      if (flType == null) {
        break missingId;
      }

      id = R.id.ll_screen;
      LinearLayoutCompat llScreen = ViewBindings.findChildViewById(rootView, id);
      if (llScreen == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_screen;
      AppCompatTextView tvScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvScreen == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      AppCompatTextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.tv_type;
      AppCompatTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root must itself be a QMUIConstraintLayout, or this cast throws ClassCastException
      // after every child lookup has already succeeded.
      return new ActivityClubListBinding((QMUIConstraintLayout) rootView, etContent, flScreen,
          flSort, flType, llScreen, recyclerView, refreshLayout, tvScreen, tvSort, tvType);
    }
    // For example, if only R.id.refresh_layout is absent, the first six lookups succeed, id is
    // left at R.id.refresh_layout, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
