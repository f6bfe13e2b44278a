/*
 * Holds typed references to the settings screen's views, so callers use fields instead of repeated
 * id lookups. A caller either inflates the layout through one of the two inflate methods, both of
 * which end in bind, or passes an existing root view straight to bind. bind resolves every
 * required child id under that root in a fixed order and builds the object only once all sixteen
 * are found; otherwise it throws, naming the first id it could not find. Every view field is final
 * and set once by the private constructor, so a binding never changes after creation.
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

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to this type, so a root of any
   * other type fails with ClassCastException before the constructor runs.
   */
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iv1;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tvAbout;

  @NonNull
  public final AppCompatTextView tvBlackList;

  @NonNull
  public final AppCompatTextView tvCollectList;

  @NonNull
  public final AppCompatTextView tvFeedback;

  @NonNull
  public final AppCompatTextView tvGeneral;

  @NonNull
  public final AppCompatTextView tvLogOut;

  @NonNull
  public final AppCompatTextView tvMessageNotice;

  @NonNull
  public final AppCompatTextView tvPrivacy;

  @NonNull
  public final AppCompatTextView tvSwitchIdentities;

  @NonNull
  public final AppCompatTextView tvThirdCollectList;

  /**
   * Typed as plain View, so only View methods are reachable without a cast; the same holds for the
   * three View fields that follow.
   */
  @NonNull
  public final View viewAccount;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewSwitchIdentities;

  /**
   * Private so that instances come only from bind, which passes an argument here only after its
   * lookup returned non-null.
   */
  private ActivitySettingBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull AppCompatImageView iv1, @NonNull AppCompatTextView tv1,
      @NonNull AppCompatTextView tvAbout, @NonNull AppCompatTextView tvBlackList,
      @NonNull AppCompatTextView tvCollectList, @NonNull AppCompatTextView tvFeedback,
      @NonNull AppCompatTextView tvGeneral, @NonNull AppCompatTextView tvLogOut,
      @NonNull AppCompatTextView tvMessageNotice, @NonNull AppCompatTextView tvPrivacy,
      @NonNull AppCompatTextView tvSwitchIdentities,
      @NonNull AppCompatTextView tvThirdCollectList, @NonNull View viewAccount,
      @NonNull View viewLine1, @NonNull View viewLine2, @NonNull View viewSwitchIdentities) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.tv1 = tv1;
    this.tvAbout = tvAbout;
    this.tvBlackList = tvBlackList;
    this.tvCollectList = tvCollectList;
    this.tvFeedback = tvFeedback;
    this.tvGeneral = tvGeneral;
    this.tvLogOut = tvLogOut;
    this.tvMessageNotice = tvMessageNotice;
    this.tvPrivacy = tvPrivacy;
    this.tvSwitchIdentities = tvSwitchIdentities;
    this.tvThirdCollectList = tvThirdCollectList;
    this.viewAccount = viewAccount;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewSwitchIdentities = viewSwitchIdentities;
  }

  /**
   * Returns the same root instance that was handed to bind, typed as the layout's root class so
   * callers need no cast.
   */
  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached for the caller to place.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params fit that container, but attachToRoot stays
    // false. Attaching is done on the next line instead, so the root view itself, not the parent,
    // is what reaches bind.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so any break leaves id holding exactly the
    // missing id, which the code after this block turns into the error message.
    missingId: {
      id = R.id.iv_1;
      // Lookups stop at the first miss, so when several ids are absent only the earliest in this
      // sequence is reported.
      AppCompatImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.tv_1;
      AppCompatTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_about;
      AppCompatTextView tvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tv_black_list;
      AppCompatTextView tvBlackList = ViewBindings.findChildViewById(rootView, id);
      if (tvBlackList == null) {
        break missingId;
      }

      id = R.id.tv_collect_list;
      AppCompatTextView tvCollectList = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectList == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      AppCompatTextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_general;
      AppCompatTextView tvGeneral = ViewBindings.findChildViewById(rootView, id);
      if (tvGeneral == null) {
        break missingId;
      }

      id = R.id.tv_log_out;
      AppCompatTextView tvLogOut = ViewBindings.findChildViewById(rootView, id);
      if (tvLogOut == null) {
        break missingId;
      }

      id = R.id.tv_message_notice;
      AppCompatTextView tvMessageNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageNotice == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      AppCompatTextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_switch_identities;
      AppCompatTextView tvSwitchIdentities = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchIdentities == null) {
        break missingId;
      }

      id = R.id.tv_third_collect_list;
      AppCompatTextView tvThirdCollectList = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdCollectList == null) {
        break missingId;
      }

      id = R.id.view_account;
      View viewAccount = ViewBindings.findChildViewById(rootView, id);
      if (viewAccount == null) {
        break missingId;
      }

      id = R.id.view_line_1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line_2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.view_switch_identities;
      View viewSwitchIdentities = ViewBindings.findChildViewById(rootView, id);
      if (viewSwitchIdentities == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded.
      return new ActivitySettingBinding((QMUIConstraintLayout) rootView, iv1, tv1, tvAbout,
          tvBlackList, tvCollectList, tvFeedback, tvGeneral, tvLogOut, tvMessageNotice, tvPrivacy,
          tvSwitchIdentities, tvThirdCollectList, viewAccount, viewLine1, viewLine2,
          viewSwitchIdentities);
    }
    // getResourceName returns the full resource name, so a missing tv_about is reported as a
    // string ending in ":id/tv_about" rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
