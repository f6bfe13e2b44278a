/*
 * Ties the activity_search layout to typed fields: an AppCompatEditText, a ZFlowLayout and two
 * AppCompatTextViews under a QMUIConstraintLayout root. The inflate overloads build the tree and
 * call bind, which creates the object only when all four children are found. Otherwise, it throws
 * with the name of the first missing id.
 */
package com.cn.caltenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.caltenor.android.R;
import com.cn.caltenor.base.view.ZFlowLayout;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is kept private so the root reference cannot be reassigned or read
   * under another type.
   */
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etContent;

  /**
   * In this layout the flowLayout id is bound as a ZFlowLayout, whereas the release layout binds
   * the same id name as a TagFlowLayout.
   */
  @NonNull
  public final ZFlowLayout flowLayout;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tvClearHistory;

  /**
   * Stores the four children that bind has already verified; it is not reachable from outside the
   * class.
   */
  private ActivitySearchBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull AppCompatEditText etContent, @NonNull ZFlowLayout flowLayout,
      @NonNull AppCompatTextView tv1, @NonNull AppCompatTextView tvClearHistory) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.flowLayout = flowLayout;
    this.tv1 = tv1;
    this.tvClearHistory = tvClearHistory;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root detached.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root; parent, if any, contributes only
    // layout params.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    // Requires a non-null parent whenever attachment is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Setting id first lets the error path name this lookup if it returns null.
      id = R.id.et_content;
      AppCompatEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.flowLayout;
      // A view under flowLayout that is not a ZFlowLayout causes ClassCastException here rather
      // than the missing-view error.
      ZFlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.tv_1;
      AppCompatTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_clear_history;
      AppCompatTextView tvClearHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvClearHistory == null) {
        break missingId;
      }

      // Built only after all four lookups succeed, with the root cast to QMUIConstraintLayout.
      return new ActivitySearchBinding((QMUIConstraintLayout) rootView, etContent, flowLayout, tv1,
          tvClearHistory);
    }
    // Example: if et_content, flowLayout and tv_1 are present but tv_clear_history is not, the
    // message ends in that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
