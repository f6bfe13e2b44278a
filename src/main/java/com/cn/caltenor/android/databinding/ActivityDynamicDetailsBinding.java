/*
 * Binds the dynamic-details layout, R.layout.activity_dynamic_details: an edit field, a bottom
 * LinearLayoutCompat, a comment RecyclerView and a submit text view. inflate builds the tree and
 * passes the root to bind. bind finds the four views in order, failing fast on the first one
 * absent. A binding exists only when all four were found, and it keeps them alongside the
 * QMUIConstraintLayout root.
 */
package com.cn.caltenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.caltenor.android.R;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;

/**
 * Every field is final and non-null, since only bind creates instances, after its null checks.
 */
public final class ActivityDynamicDetailsBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final RecyclerView recyclerViewComment;

  @NonNull
  public final AppCompatTextView tvSubmit;

  private ActivityDynamicDetailsBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull AppCompatEditText etContent, @NonNull LinearLayoutCompat llBottom,
      @NonNull RecyclerView recyclerViewComment, @NonNull AppCompatTextView tvSubmit) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.llBottom = llBottom;
    this.recyclerViewComment = recyclerViewComment;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDynamicDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDynamicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the root itself; passing parent still yields fitting
    // layout params, and attachToParent true later requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_dynamic_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDynamicDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run from et_content to tv_submit; id is updated before each one so that a break
      // reports the view that failed.
      id = R.id.et_content;
      AppCompatEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayoutCompat llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.recyclerViewComment;
      RecyclerView recyclerViewComment = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewComment == null) {
        break missingId;
      }

      // For example, if the first three views are found but tv_submit is not, id is R.id.tv_submit
      // at the break and the message names it.
      id = R.id.tv_submit;
      AppCompatTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a
      // QMUIConstraintLayout.
      return new ActivityDynamicDetailsBinding((QMUIConstraintLayout) rootView, etContent, llBottom,
          recyclerViewComment, tvSubmit);
    }
    // getResourceName converts the saved numeric id into a readable package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
