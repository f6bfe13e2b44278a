/*
 * Wraps the root view of the activity_launch layout so callers get it through getRoot() already
 * typed as a QMUIConstraintLayout. Both inflate overloads end in bind, which looks up no children:
 * it only rejects a null view and casts the rest.
 */
package com.cn.caltenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cn.caltenor.android.R;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;

public final class ActivityLaunchBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  private ActivityLaunchBinding(@NonNull QMUIConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true, so a non-null parent only
    // supplies layout params and the view is attached by the addView call below. With a null
    // parent and attachToParent true, that addView call throws.
    View root = inflater.inflate(R.layout.activity_launch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLaunchBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException instead of producing a binding.
    return new ActivityLaunchBinding((QMUIConstraintLayout) rootView);
  }
}
