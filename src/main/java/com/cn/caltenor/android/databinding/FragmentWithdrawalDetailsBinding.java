/*
 * Wraps the fragment_withdrawal_details layout, whose root view is itself a RecyclerView, so no
 * child lookup is needed. Both inflate overloads lead into bind, which checks the root for null,
 * casts it and builds the holder.
 */
package com.cn.caltenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cn.caltenor.android.R;

public final class FragmentWithdrawalDetailsBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * This is the same object as the root, so recyclerView and getRoot() always return one view.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private FragmentWithdrawalDetailsBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWithdrawalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWithdrawalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes LayoutInflater return the new view rather than the parent, while
    // the parent still supplies layout params; attaching is then done by hand below, so bind
    // always receives the RecyclerView.
    View root = inflater.inflate(R.layout.fragment_withdrawal_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWithdrawalDetailsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView recyclerView = (RecyclerView) rootView;

    return new FragmentWithdrawalDetailsBinding((RecyclerView) rootView, recyclerView);
  }
}
