/*
 * Binds the activity_privacy_manage layout to typed references: a QMUIConstraintLayout root and
 * thirteen AppCompatTextView children. Callers can inflate the layout through either inflate
 * overload, both of which end in bind, or they can pass an already inflated root straight to bind.
 * bind resolves every child by id before the object is built, so an instance exists only when all
 * thirteen views were found. Otherwise no binding is returned, and the exception names the first
 * id that is absent.
 */
package com.cn.caltenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.caltenor.android.R;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;

public final class ActivityPrivacyManageBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, so callers get the root with its QMUI type and never
   * a bare View.
   */
  @NonNull
  private final QMUIConstraintLayout rootView;

  /**
   * Every public view field is final and set once, from a lookup that bind has already checked for
   * null, so holders can use these fields without their own null checks.
   */
  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tv2;

  @NonNull
  public final AppCompatTextView tv3;

  @NonNull
  public final AppCompatTextView tv4;

  @NonNull
  public final AppCompatTextView tv5;

  @NonNull
  public final AppCompatTextView tvClearCache;

  @NonNull
  public final AppCompatTextView tvPermissionExplain;

  @NonNull
  public final AppCompatTextView tvPrivacy;

  @NonNull
  public final AppCompatTextView tvPrivacyProfile;

  @NonNull
  public final AppCompatTextView tvProtectionMinors;

  @NonNull
  public final AppCompatTextView tvRecommend;

  @NonNull
  public final AppCompatTextView tvSystemPermissions;

  @NonNull
  public final AppCompatTextView tvUserInfoLook;

  /**
   * Private, so bind is the only way to get an instance; it stores its arguments unchecked because
   * bind has already ensured none is null.
   */
  private ActivityPrivacyManageBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull AppCompatTextView tv1, @NonNull AppCompatTextView tv2, @NonNull AppCompatTextView tv3,
      @NonNull AppCompatTextView tv4, @NonNull AppCompatTextView tv5,
      @NonNull AppCompatTextView tvClearCache, @NonNull AppCompatTextView tvPermissionExplain,
      @NonNull AppCompatTextView tvPrivacy, @NonNull AppCompatTextView tvPrivacyProfile,
      @NonNull AppCompatTextView tvProtectionMinors, @NonNull AppCompatTextView tvRecommend,
      @NonNull AppCompatTextView tvSystemPermissions, @NonNull AppCompatTextView tvUserInfoLook) {
    this.rootView = rootView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tvClearCache = tvClearCache;
    this.tvPermissionExplain = tvPermissionExplain;
    this.tvPrivacy = tvPrivacy;
    this.tvPrivacyProfile = tvPrivacyProfile;
    this.tvProtectionMinors = tvProtectionMinors;
    this.tvRecommend = tvRecommend;
    this.tvSystemPermissions = tvSystemPermissions;
    this.tvUserInfoLook = tvUserInfoLook;
  }

  /**
   * Returns the same root object that was passed to bind, narrowed by a covariant return from the
   * View that ViewBinding declares.
   */
  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent, so the inflater has no parent to resolve the root's XML layout
   * attributes against, and the root is left unattached.
   */
  @NonNull
  public static ActivityPrivacyManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent here lets the inflater build matching layout params for the root.
    // attachToRoot is kept false so that inflate returns the layout root, not the parent; any
    // attaching happens on the next line.
    View root = inflater.inflate(R.layout.activity_privacy_manage, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching runs before binding, so if a view is missing, the root may already sit inside
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Accepts any inflated instance of this layout, for example one already set as content. The root
   * must really be a QMUIConstraintLayout, or the cast at construction throws ClassCastException.
   */
  @NonNull
  public static ActivityPrivacyManageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // id is assigned before each lookup, so after a break it still holds the id of the view that
      // was not found.
      id = R.id.tv_1;
      // findChildViewById returns null when rootView is not a ViewGroup; it searches the views
      // beneath rootView. Its result is cast to the variable's type, so a view with this id but
      // another class fails here with ClassCastException, not with the missing-view message.
      AppCompatTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      AppCompatTextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      AppCompatTextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      AppCompatTextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_5;
      AppCompatTextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv_clear_cache;
      AppCompatTextView tvClearCache = ViewBindings.findChildViewById(rootView, id);
      if (tvClearCache == null) {
        break missingId;
      }

      id = R.id.tv_permission_explain;
      AppCompatTextView tvPermissionExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionExplain == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      AppCompatTextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_privacy_profile;
      AppCompatTextView tvPrivacyProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyProfile == null) {
        break missingId;
      }

      id = R.id.tv_protection_minors;
      AppCompatTextView tvProtectionMinors = ViewBindings.findChildViewById(rootView, id);
      if (tvProtectionMinors == null) {
        break missingId;
      }

      id = R.id.tv_recommend;
      AppCompatTextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
        break missingId;
      }

      id = R.id.tv_system_permissions;
      AppCompatTextView tvSystemPermissions = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemPermissions == null) {
        break missingId;
      }

      id = R.id.tv_user_info_look;
      AppCompatTextView tvUserInfoLook = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfoLook == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; every break jumps past this return to
      // the error path below.
      return new ActivityPrivacyManageBinding((QMUIConstraintLayout) rootView, tv1, tv2, tv3, tv4,
          tv5, tvClearCache, tvPermissionExplain, tvPrivacy, tvPrivacyProfile, tvProtectionMinors,
          tvRecommend, tvSystemPermissions, tvUserInfoLook);
    }
    // Example: if tv_1 and tv_2 are found but tv_3 is not, id still holds R.id.tv_3, and
    // getResourceName gives a name of the form package:id/tv_3, which closes the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is raised even though nothing null is dereferenced, so code that
    // tolerates layout mismatches must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
