/*
 * Binds the fragment_merchant_message layout: a swipeable conversation list, a notice banner made
 * of a container, icon and text, and a refresh wrapper, all under a QMUIConstraintLayout root.
 * inflate builds the layout and passes the root to bind, which can also be used on a view inflated
 * elsewhere. bind finds the four conversation-list views through one module's R class and the
 * refresh wrapper through the app's own R. It constructs the binding only after all five are
 * found, so a returned instance has no null field; the first absent id ends binding with a
 * NullPointerException.
 */
package com.cn.caltenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.caltenor.android.R;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Binds fragment_merchant_message. Its conversation-list views use ids declared in the
 * com.cn.caltenor.base module, not in this app module.
 */
public final class FragmentMerchantMessageBinding implements ViewBinding {
  /**
   * Top element of the layout; bind casts it to QMUIConstraintLayout, so a different root class
   * makes bind throw ClassCastException even when every child exists.
   */
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final SwipeRecyclerView rcConversationList;

  /**
   * Container, icon and text are bound by three independent lookups, and each lookup searches
   * below the root rather than inside the container, so all three must be present under the root
   * whatever their nesting.
   */
  @NonNull
  public final ConstraintLayout rcConversationlistNoticeContainer;

  @NonNull
  public final ImageView rcConversationlistNoticeIconIv;

  @NonNull
  public final TextView rcConversationlistNoticeTv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentMerchantMessageBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull SwipeRecyclerView rcConversationList,
      @NonNull ConstraintLayout rcConversationlistNoticeContainer,
      @NonNull ImageView rcConversationlistNoticeIconIv,
      @NonNull TextView rcConversationlistNoticeTv, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.rcConversationList = rcConversationList;
    this.rcConversationlistNoticeContainer = rcConversationlistNoticeContainer;
    this.rcConversationlistNoticeIconIv = rcConversationlistNoticeIconIv;
    this.rcConversationlistNoticeTv = rcConversationlistNoticeTv;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMerchantMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMerchantMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own; a non-null parent only provides layout params, and
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_merchant_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMerchantMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // These four ids come from com.cn.caltenor.base.R, so the layout must use the ids defined in
      // that module.
      id = com.cn.caltenor.base.R.id.rc_conversation_list;
      // A view with this id that is not a SwipeRecyclerView fails with ClassCastException at this
      // assignment rather than reaching the missing-id path.
      SwipeRecyclerView rcConversationList = ViewBindings.findChildViewById(rootView, id);
      if (rcConversationList == null) {
        break missingId;
      }

      id = com.cn.caltenor.base.R.id.rc_conversationlist_notice_container;
      ConstraintLayout rcConversationlistNoticeContainer = ViewBindings.findChildViewById(rootView, id);
      if (rcConversationlistNoticeContainer == null) {
        break missingId;
      }

      id = com.cn.caltenor.base.R.id.rc_conversationlist_notice_icon_iv;
      ImageView rcConversationlistNoticeIconIv = ViewBindings.findChildViewById(rootView, id);
      if (rcConversationlistNoticeIconIv == null) {
        break missingId;
      }

      id = com.cn.caltenor.base.R.id.rc_conversationlist_notice_tv;
      TextView rcConversationlistNoticeTv = ViewBindings.findChildViewById(rootView, id);
      if (rcConversationlistNoticeTv == null) {
        break missingId;
      }

      // This last lookup uses the app's R; if only the refresh wrapper is missing, the four
      // earlier views were found and id ends as R.id.refreshLayout.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast of rootView runs only here, after all five searches, so a wrong root class is
      // reported only when every child is present.
      return new FragmentMerchantMessageBinding((QMUIConstraintLayout) rootView, rcConversationList,
          rcConversationlistNoticeContainer, rcConversationlistNoticeIconIv,
          rcConversationlistNoticeTv, refreshLayout);
    }
    // getResourceName turns the stored int back into its package:type/entry name, for example one
    // ending in id/rc_conversation_list when the list is absent, and that name goes into the
    // thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
