/*
 * Binds the activity_general layout, whose QMUIConstraintLayout root must contain the text views
 * tv_cache_size and tv_clear_cache. Both inflate overloads build the tree and then call bind. bind
 * finds each view by id and stores it in a final field. If a view is absent, it throws a
 * NullPointerException naming the first id it could not find.
 */
package com.cn.caltenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.caltenor.android.R;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;

public final class ActivityGeneralBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvCacheSize;

  @NonNull
  public final AppCompatTextView tvClearCache;

  private ActivityGeneralBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull AppCompatTextView tvCacheSize, @NonNull AppCompatTextView tvClearCache) {
    this.rootView = rootView;
    this.tvCacheSize = tvCacheSize;
    this.tvClearCache = tvClearCache;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; a given parent only shapes layout params, and attaching
    // happens through the addView below.
    View root = inflater.inflate(R.layout.activity_general, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGeneralBinding bind(@NonNull View rootView) {
    // 必须通过ID解析缺失的视图
    int id;
    // id is written before each lookup, so a break leaves it at the failing one: with
    // tv_cache_size present but tv_clear_cache absent, the message names tv_clear_cache.
    missingId: {
      id = R.id.tv_cache_size;
      AppCompatTextView tvCacheSize = ViewBindings.findChildViewById(rootView, id);
      if (tvCacheSize == null) {
        break missingId;
      }

      id = R.id.tv_clear_cache;
      AppCompatTextView tvClearCache = ViewBindings.findChildViewById(rootView, id);
      if (tvClearCache == null) {
        break missingId;
      }

      // The root must be a QMUIConstraintLayout; any other root class fails this cast with
      // ClassCastException rather than the NullPointerException below.
      return new ActivityGeneralBinding((QMUIConstraintLayout) rootView, tvCacheSize, tvClearCache);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
