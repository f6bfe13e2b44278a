/*
 * Inflates the activity_binding_tel_1 layout and binds a button, a CodeEditText and four text
 * views under a QMUIConstraintLayout root. inflate always passes false to LayoutInflater and
 * attaches the root itself when asked, then hands the root to bind. bind checks the six ids in
 * field order and throws NullPointerException naming the first missing one, so a returned binding
 * has every field set.
 */
package com.cn.caltenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.caltenor.android.R;
import com.cn.caltenor.base.view.CodeEditText;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;

/**
 * Each instance wraps exactly one inflated view tree; its fields are final and never swapped for
 * other views.
 */
public final class ActivityBindingTel1Binding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btNext;

  @NonNull
  public final CodeEditText codeEditText;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tv2;

  @NonNull
  public final AppCompatTextView tvGetCode;

  @NonNull
  public final AppCompatTextView tvTel;

  private ActivityBindingTel1Binding(@NonNull QMUIConstraintLayout rootView,
      @NonNull AppCompatButton btNext, @NonNull CodeEditText codeEditText,
      @NonNull AppCompatTextView tv1, @NonNull AppCompatTextView tv2,
      @NonNull AppCompatTextView tvGetCode, @NonNull AppCompatTextView tvTel) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.codeEditText = codeEditText;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvGetCode = tvGetCode;
    this.tvTel = tvTel;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindingTel1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not applied until the caller adds
    // the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindingTel1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching means root is always the layout's own root view, which bind
    // needs, and not the parent.
    View root = inflater.inflate(R.layout.activity_binding_tel_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindingTel1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookups run in a fixed order; if bt_next and code_edit_text were both missing, only
      // bt_next would be reported.
      id = R.id.bt_next;
      AppCompatButton btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.code_edit_text;
      CodeEditText codeEditText = ViewBindings.findChildViewById(rootView, id);
      if (codeEditText == null) {
        break missingId;
      }

      id = R.id.tv_1;
      AppCompatTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      AppCompatTextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      AppCompatTextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_tel;
      AppCompatTextView tvTel = ViewBindings.findChildViewById(rootView, id);
      if (tvTel == null) {
        break missingId;
      }

      // Only reached after all six lookups return views; the cast requires rootView to be a
      // QMUIConstraintLayout.
      return new ActivityBindingTel1Binding((QMUIConstraintLayout) rootView, btNext, codeEditText,
          tv1, tv2, tvGetCode, tvTel);
    }
    // id still holds the value set just before the failed lookup, so the message names that view's
    // resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
