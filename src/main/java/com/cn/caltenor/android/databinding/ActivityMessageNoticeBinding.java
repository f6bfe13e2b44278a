/*
 * Inflates or binds the activity_message_notice layout and exposes thirteen AppCompatTextView
 * children as final fields next to the QMUIConstraintLayout root. Inflation always finishes in
 * bind. bind resolves the thirteen children in a fixed order: first tv_1 to tv_4, then the named
 * text views. The first lookup that returns null ends the search, and that view's resource name is
 * reported in a NullPointerException. A returned binding therefore holds all thirteen views.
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

public final class ActivityMessageNoticeBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tv2;

  @NonNull
  public final AppCompatTextView tv3;

  @NonNull
  public final AppCompatTextView tv4;

  @NonNull
  public final AppCompatTextView tvActivityBanner;

  @NonNull
  public final AppCompatTextView tvChatBanner;

  @NonNull
  public final AppCompatTextView tvClearMessage;

  @NonNull
  public final AppCompatTextView tvInteractiveMessage;

  @NonNull
  public final AppCompatTextView tvNewMessageNotice;

  @NonNull
  public final AppCompatTextView tvNewMessageNoticeStatus;

  @NonNull
  public final AppCompatTextView tvOrderDynamic;

  @NonNull
  public final AppCompatTextView tvWelfare;

  @NonNull
  public final AppCompatTextView tvWelfareSystemNotice;

  /**
   * Private, so instances come only from bind, which passes arguments in the same order as the
   * lookups. With thirteen same-typed AppCompatTextView parameters, swapping two arguments would
   * still compile but would wire the wrong views.
   */
  private ActivityMessageNoticeBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull AppCompatTextView tv1, @NonNull AppCompatTextView tv2,
      @NonNull AppCompatTextView tv3, @NonNull AppCompatTextView tv4,
      @NonNull AppCompatTextView tvActivityBanner, @NonNull AppCompatTextView tvChatBanner,
      @NonNull AppCompatTextView tvClearMessage, @NonNull AppCompatTextView tvInteractiveMessage,
      @NonNull AppCompatTextView tvNewMessageNotice,
      @NonNull AppCompatTextView tvNewMessageNoticeStatus,
      @NonNull AppCompatTextView tvOrderDynamic, @NonNull AppCompatTextView tvWelfare,
      @NonNull AppCompatTextView tvWelfareSystemNotice) {
    this.rootView = rootView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvActivityBanner = tvActivityBanner;
    this.tvChatBanner = tvChatBanner;
    this.tvClearMessage = tvClearMessage;
    this.tvInteractiveMessage = tvInteractiveMessage;
    this.tvNewMessageNotice = tvNewMessageNotice;
    this.tvNewMessageNoticeStatus = tvNewMessageNoticeStatus;
    this.tvOrderDynamic = tvOrderDynamic;
    this.tvWelfare = tvWelfare;
    this.tvWelfareSystemNotice = tvWelfareSystemNotice;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached; a non-null parent only supplies layout params unless
    // attachToParent triggers the addView below, which throws if parent is null.
    View root = inflater.inflate(R.layout.activity_message_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageNoticeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break carries the id of the missing view out
    // of this block. For example, if tv_1 to tv_4 and tv_activity_banner are found but
    // tv_chat_banner is not, the block exits at that sixth lookup. The remaining seven views are
    // never searched, and the message names tv_chat_banner.
    missingId: {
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

      id = R.id.tv_activity_banner;
      AppCompatTextView tvActivityBanner = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityBanner == null) {
        break missingId;
      }

      id = R.id.tv_chat_banner;
      AppCompatTextView tvChatBanner = ViewBindings.findChildViewById(rootView, id);
      if (tvChatBanner == null) {
        break missingId;
      }

      id = R.id.tv_clear_message;
      AppCompatTextView tvClearMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvClearMessage == null) {
        break missingId;
      }

      id = R.id.tv_interactive_message;
      AppCompatTextView tvInteractiveMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvInteractiveMessage == null) {
        break missingId;
      }

      id = R.id.tv_new_message_notice;
      AppCompatTextView tvNewMessageNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNewMessageNotice == null) {
        break missingId;
      }

      id = R.id.tv_new_message_notice_status;
      AppCompatTextView tvNewMessageNoticeStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvNewMessageNoticeStatus == null) {
        break missingId;
      }

      id = R.id.tv_order_dynamic;
      AppCompatTextView tvOrderDynamic = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDynamic == null) {
        break missingId;
      }

      id = R.id.tv_welfare;
      AppCompatTextView tvWelfare = ViewBindings.findChildViewById(rootView, id);
      if (tvWelfare == null) {
        break missingId;
      }

      // Last of the thirteen lookups; if it fails, the id left behind is tv_welfare_system_notice.
      id = R.id.tv_welfare_system_notice;
      AppCompatTextView tvWelfareSystemNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvWelfareSystemNotice == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The arguments follow the constructor's
      // parameter order, and the root must be a QMUIConstraintLayout or the cast throws.
      return new ActivityMessageNoticeBinding((QMUIConstraintLayout) rootView, tv1, tv2, tv3, tv4,
          tvActivityBanner, tvChatBanner, tvClearMessage, tvInteractiveMessage, tvNewMessageNotice,
          tvNewMessageNoticeStatus, tvOrderDynamic, tvWelfare, tvWelfareSystemNotice);
    }
    // getResourceName turns the failing numeric id into its package:type/entry name. This lets the
    // exception identify which of the thirteen required text views the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
