/*
 * Binds the login_demo_dialog_privacy layout, whose RelativeLayout root contains a cancel button
 * and a confirm button. Both inflate overloads inflate the layout and route its root through bind.
 * bind finds both buttons by id and returns them with the root, or throws naming the first button
 * id that is absent.
 */
package com.cn.caltenor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.caltenor.base.R;

public final class LoginDemoDialogPrivacyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button loginDemoPrivaceCancel;

  @NonNull
  public final Button loginDemoPrivacyEnsure;

  private LoginDemoDialogPrivacyBinding(@NonNull RelativeLayout rootView,
      @NonNull Button loginDemoPrivaceCancel, @NonNull Button loginDemoPrivacyEnsure) {
    this.rootView = rootView;
    this.loginDemoPrivaceCancel = loginDemoPrivaceCancel;
    this.loginDemoPrivacyEnsure = loginDemoPrivacyEnsure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginDemoDialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginDemoDialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent. The
    // addView call below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.login_demo_dialog_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginDemoDialogPrivacyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order and stop at the first miss: if the cancel button is missing, the ensure
    // button is never searched and id names the cancel button.
    missingId: {
      id = R.id.login_demo_privace_cancel;
      Button loginDemoPrivaceCancel = ViewBindings.findChildViewById(rootView, id);
      if (loginDemoPrivaceCancel == null) {
        break missingId;
      }

      id = R.id.login_demo_privacy_ensure;
      Button loginDemoPrivacyEnsure = ViewBindings.findChildViewById(rootView, id);
      if (loginDemoPrivacyEnsure == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException instead of
      // returning.
      return new LoginDemoDialogPrivacyBinding((RelativeLayout) rootView, loginDemoPrivaceCancel,
          loginDemoPrivacyEnsure);
    }
    // The message carries the resource name of the id left by the failed lookup, in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
