/*
 * Inflates or wraps fragment_message_list and exposes a LinearLayout root plus five required
 * children: a SwipeRecyclerView, a notice ConstraintLayout with its ImageView and TextView, and a
 * SmartRefreshLayout. Every inflate path ends in bind, which looks the children up in a fixed
 * order and throws a NullPointerException naming the first absent id. Any binding that is
 * constructed therefore holds five non-null views. Renaming an id in either resource set breaks
 * bind at run time for every caller.
 */
package com.cn.caltenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.caltenor.android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Holds typed references to the views of fragment_message_list. Four ids come from
 * com.cn.caltenor.base.R and one comes from this module's R, so the layout mixes ids declared in
 * both resource sets.
 */
public final class FragmentMessageListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRecyclerView rcConversationList;

  @NonNull
  public final ConstraintLayout rcConversationlistNoticeContainer;

  @NonNull
  public final ImageView rcConversationlistNoticeIconIv;

  @NonNull
  public final TextView rcConversationlistNoticeTv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Private; only bind calls it, after all five views have been found.
   */
  private FragmentMessageListBinding(@NonNull LinearLayout rootView,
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflated LinearLayout as the returned view, which bind then casts; true
    // would return parent instead.
    View root = inflater.inflate(R.layout.fragment_message_list, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers that attach must pass
    // a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // A break jumps past the return with id left at the failed lookup; for example, if the notice
    // icon is absent, the list and the container were found and the message names
    // rc_conversationlist_notice_icon_iv.
    missingId: {
      // These ids are declared in the com.cn.caltenor.base resources, so they are qualified with
      // that package's R rather than this module's.
      id = com.cn.caltenor.base.R.id.rc_conversation_list;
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

      // This is the only id resolved through this module's R instead of the base package's R.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child is found, so a layout whose root
      // differs fails with ClassCastException, not the missing-view message.
      return new FragmentMessageListBinding((LinearLayout) rootView, rcConversationList,
          rcConversationlistNoticeContainer, rcConversationlistNoticeIconIv,
          rcConversationlistNoticeTv, refreshLayout);
    }
    // Converts the failed numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
