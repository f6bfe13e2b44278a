/*
 * Holds typed references to the views of the activity_about layout: a logo image and five text
 * views. The inflate overloads build the tree from that layout and pass its root to bind. bind
 * finds each child by id and fails with a NullPointerException naming the first id it cannot find.
 * Instances come only from bind, so no field is ever null.
 */
package com.cn.caltenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.caltenor.android.R;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatTextView tvCodeOfConduct;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPrivacyAgreement;

  @NonNull
  public final AppCompatTextView tvUserAgreement;

  @NonNull
  public final AppCompatTextView tvVersion;

  /**
   * Private, so the only path to an instance runs through bind after each lookup has returned a
   * view.
   */
  private ActivityAboutBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull AppCompatImageView ivLogo, @NonNull AppCompatTextView tvCodeOfConduct,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvPrivacyAgreement,
      @NonNull AppCompatTextView tvUserAgreement, @NonNull AppCompatTextView tvVersion) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvCodeOfConduct = tvCodeOfConduct;
    this.tvName = tvName;
    this.tvPrivacyAgreement = tvPrivacyAgreement;
    this.tvUserAgreement = tvUserAgreement;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching; the caller must place the
    // returned root in a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so bind receives the layout's own root rather than the
    // parent; attaching afterwards needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order and search the root's descendants; a view of another class
      // under one of these ids would fail the cast at assignment.
      id = R.id.iv_logo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_code_of_conduct;
      AppCompatTextView tvCodeOfConduct = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeOfConduct == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_privacy_agreement;
      AppCompatTextView tvPrivacyAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyAgreement == null) {
        break missingId;
      }

      id = R.id.tv_user_agreement;
      AppCompatTextView tvUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      id = R.id.tv_version;
      AppCompatTextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The root of activity_about must be a QMUIConstraintLayout, or this cast throws
      // ClassCastException.
      return new ActivityAboutBinding((QMUIConstraintLayout) rootView, ivLogo, tvCodeOfConduct,
          tvName, tvPrivacyAgreement, tvUserAgreement, tvVersion);
    }
    // If every view but tv_version is found, id holds R.id.tv_version, and getResourceName turns
    // it into a full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
