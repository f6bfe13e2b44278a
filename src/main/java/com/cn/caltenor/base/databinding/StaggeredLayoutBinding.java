/*
 * Binds the staggered_layout layout, whose SmartRefreshLayout root wraps a RecyclerView. Both
 * inflate overloads inflate the layout and give the root to bind. bind resolves the single
 * RecyclerView child and returns it along with the root, which also serves as refreshLayout.
 */
package com.cn.caltenor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.caltenor.base.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class StaggeredLayoutBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private StaggeredLayoutBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StaggeredLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StaggeredLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params for the root; attaching happens only through the addView
    // call, which needs parent non-null.
    View root = inflater.inflate(R.layout.staggered_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StaggeredLayoutBinding bind(@NonNull View rootView) {
    // With only one required child there is no labeled block; a miss throws at once with the
    // recyclerView resource name.
    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
    if (recyclerView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.recyclerView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The refresh layout is the root view itself, not a child; a root of another type throws
    // ClassCastException.
    SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

    // rootView and refreshLayout end up referring to the same SmartRefreshLayout.
    return new StaggeredLayoutBinding((SmartRefreshLayout) rootView, recyclerView, refreshLayout);
  }
}
