/*
 * Binds the activity_wx_login_binding_tel layout: a confirm button, a CodeEditText, a phone text
 * field and three text views under a QMUIConstraintLayout root. Both inflate overloads inflate the
 * layout and then pass the root to bind. bind looks up the six ids in order and returns a holder
 * whose fields are all non-null. If any id is absent, it throws a NullPointerException with that
 * id's resource name.
 */
package com.cn.caltenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.caltenor.android.R;
import com.cn.caltenor.base.view.CodeEditText;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;

public final class ActivityWxLoginBindingTelBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btConfirm;

  /**
   * This field is typed as the base module's CodeEditText. The view with id code_edit_Text must be
   * that class or a subclass, or bind throws ClassCastException at its lookup.
   */
  @NonNull
  public final CodeEditText codeEditText;

  @NonNull
  public final AppCompatEditText etTel;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tv2;

  @NonNull
  public final AppCompatTextView tvGetCode;

  /**
   * Four parameters are AppCompatTextView or AppCompatEditText, and only their order tells them
   * apart. bind's call must follow this order exactly.
   */
  private ActivityWxLoginBindingTelBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull AppCompatButton btConfirm, @NonNull CodeEditText codeEditText,
      @NonNull AppCompatEditText etTel, @NonNull AppCompatTextView tv1, @NonNull AppCompatTextView tv2,
      @NonNull AppCompatTextView tvGetCode) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.codeEditText = codeEditText;
    this.etTel = etTel;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvGetCode = tvGetCode;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWxLoginBindingTelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWxLoginBindingTelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. The root is attached by hand afterwards, so a
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_wx_login_binding_tel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWxLoginBindingTelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.bt_confirm;
      AppCompatButton btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      // The id is spelled code_edit_Text with a capital T. Resource ids are case-sensitive, so
      // this reference must match the layout's spelling exactly.
      id = R.id.code_edit_Text;
      CodeEditText codeEditText = ViewBindings.findChildViewById(rootView, id);
      if (codeEditText == null) {
        break missingId;
      }

      id = R.id.et_tel;
      AppCompatEditText etTel = ViewBindings.findChildViewById(rootView, id);
      if (etTel == null) {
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

      // This is reached only when all six lookups succeeded. The cast then requires the root to be
      // a QMUIConstraintLayout.
      return new ActivityWxLoginBindingTelBinding((QMUIConstraintLayout) rootView, btConfirm,
          codeEditText, etTel, tv1, tv2, tvGetCode);
    }
    // With an unresolvable id, getResourceName throws Resources.NotFoundException before the
    // NullPointerException below is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
