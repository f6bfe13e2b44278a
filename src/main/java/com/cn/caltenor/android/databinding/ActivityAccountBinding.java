/*
 * Holds typed references to the seven text views of the activity_account layout, including two
 * bound as tv1 and tv2. The inflate overloads create the tree from that layout and pass its root
 * to bind. bind finds each view by id in a fixed order and stops at the first one missing,
 * throwing a NullPointerException that names it. A returned instance therefore has all seven views
 * set.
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

public final class ActivityAccountBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tv2;

  @NonNull
  public final AppCompatTextView tvAccountIssue;

  @NonNull
  public final AppCompatTextView tvCancelAccount;

  @NonNull
  public final AppCompatTextView tvEditTel;

  @NonNull
  public final AppCompatTextView tvLoginRecord;

  @NonNull
  public final AppCompatTextView tvZfb;

  /**
   * Private and only called from bind once every lookup has succeeded, which is what keeps the
   * non-null fields true.
   */
  private ActivityAccountBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull AppCompatTextView tv1, @NonNull AppCompatTextView tv2,
      @NonNull AppCompatTextView tvAccountIssue, @NonNull AppCompatTextView tvCancelAccount,
      @NonNull AppCompatTextView tvEditTel, @NonNull AppCompatTextView tvLoginRecord,
      @NonNull AppCompatTextView tvZfb) {
    this.rootView = rootView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvAccountIssue = tvAccountIssue;
    this.tvCancelAccount = tvCancelAccount;
    this.tvEditTel = tvEditTel;
    this.tvLoginRecord = tvLoginRecord;
    this.tvZfb = tvZfb;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; the addView below needs it non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The ids tv_1 and tv_2 are searched only under this rootView, so other layouts using the
      // same ids do not interfere.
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

      id = R.id.tv_account_issue;
      AppCompatTextView tvAccountIssue = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountIssue == null) {
        break missingId;
      }

      id = R.id.tv_cancel_account;
      AppCompatTextView tvCancelAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelAccount == null) {
        break missingId;
      }

      id = R.id.tv_edit_tel;
      AppCompatTextView tvEditTel = ViewBindings.findChildViewById(rootView, id);
      if (tvEditTel == null) {
        break missingId;
      }

      id = R.id.tv_login_record;
      AppCompatTextView tvLoginRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginRecord == null) {
        break missingId;
      }

      id = R.id.tv_zfb;
      AppCompatTextView tvZfb = ViewBindings.findChildViewById(rootView, id);
      if (tvZfb == null) {
        break missingId;
      }

      // The root view must be a QMUIConstraintLayout; any other class throws ClassCastException
      // here.
      return new ActivityAccountBinding((QMUIConstraintLayout) rootView, tv1, tv2, tvAccountIssue,
          tvCancelAccount, tvEditTel, tvLoginRecord, tvZfb);
    }
    // Only one id is reported: a layout missing both tv_edit_tel and tv_zfb names tv_edit_tel,
    // since it is checked first and the block is left at once.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
