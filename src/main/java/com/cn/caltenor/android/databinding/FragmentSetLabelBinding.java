/*
 * Wraps fragment_set_label, whose ConstraintLayout root must hold a TagFlowLayout and a text view.
 * Both inflate overloads end in bind, which looks up flowLayout and then tv_num. If either is
 * absent, bind throws a NullPointerException naming that id; otherwise it casts the root and
 * builds the binding.
 */
package com.cn.caltenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.caltenor.android.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class FragmentSetLabelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * TagFlowLayout comes from an external flow-layout library; the layout must declare that class
   * for this id, or the generic lookup in bind throws ClassCastException.
   */
  @NonNull
  public final TagFlowLayout flowLayout;

  @NonNull
  public final AppCompatTextView tvNum;

  /**
   * Private; bind calls it with both children already checked for null.
   */
  private FragmentSetLabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull TagFlowLayout flowLayout, @NonNull AppCompatTextView tvNum) {
    this.rootView = rootView;
    this.flowLayout = flowLayout;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the ConstraintLayout as the returned view for bind; when attaching, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.fragment_set_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetLabelBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // A break skips the return with id left at the failed lookup; for example, if tv_num is
    // absent, flowLayout was found and the message names tv_num.
    missingId: {
      id = R.id.flowLayout;
      TagFlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.tv_num;
      AppCompatTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentSetLabelBinding((ConstraintLayout) rootView, flowLayout, tvNum);
    }
    // getResourceName turns the failed id into its readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
