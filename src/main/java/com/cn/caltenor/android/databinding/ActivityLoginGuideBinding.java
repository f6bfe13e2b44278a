/*
 * Inflates or binds the activity_login_guide layout and holds its start button, agreement image
 * and agreement text as final fields beside the typed root. The inflate path always finishes in
 * bind. bind checks the three children in order and stops at the first one missing, reporting that
 * child's resource name in a NullPointerException. Callers therefore get either a fully populated
 * binding or an exception.
 */
package com.cn.caltenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.caltenor.android.R;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;

public final class ActivityLoginGuideBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btStart;

  @NonNull
  public final AppCompatImageView ivAgreement;

  @NonNull
  public final AppCompatTextView tvAgreement;

  private ActivityLoginGuideBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull AppCompatButton btStart, @NonNull AppCompatImageView ivAgreement,
      @NonNull AppCompatTextView tvAgreement) {
    this.rootView = rootView;
    this.btStart = btStart;
    this.ivAgreement = ivAgreement;
    this.tvAgreement = tvAgreement;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; when attachToParent is true the root is added with
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginGuideBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so a break carries the id of the failing view out
    // of the block. If only tv_agreement is absent, the first two lookups pass and the message
    // names tv_agreement.
    missingId: {
      id = R.id.bt_start;
      AppCompatButton btStart = ViewBindings.findChildViewById(rootView, id);
      if (btStart == null) {
        break missingId;
      }

      id = R.id.iv_agreement;
      AppCompatImageView ivAgreement = ViewBindings.findChildViewById(rootView, id);
      if (ivAgreement == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      AppCompatTextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      // All three children were found, so none of the constructor arguments is null here.
      return new ActivityLoginGuideBinding((QMUIConstraintLayout) rootView, btStart, ivAgreement,
          tvAgreement);
    }
    // Only reached through a break; the id is still the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
