/*
 * Gives typed access to the views of the item_conversationlist_list layout, whose root is a
 * ConstraintLayout. The inflate overloads build the layout and pass its root to bind. bind
 * resolves thirteen children by id in declaration order and takes a fourteenth reference,
 * rcConversationItem, straight from the root with no lookup. The first child it cannot find stops
 * the process with an exception that names its id. Otherwise the root and all fourteen references
 * go to the private constructor, and getRoot returns the root.
 */
package com.cn.caltenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.caltenor.android.R;

/**
 * All references are final and set once, so a binding describes one view tree for its whole life.
 */
public final class ItemConversationlistListBinding implements ViewBinding {
  /**
   * This is the object bind receives, after a cast; it is the same instance as rcConversationItem.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView rcConversationContent;

  @NonNull
  public final AppCompatTextView rcConversationDate;

  /**
   * The field is filled from the root itself rather than from a child lookup, so it can never be
   * the cause of a missing-view exception.
   */
  @NonNull
  public final ConstraintLayout rcConversationItem;

  @NonNull
  public final AppCompatImageView rcConversationNoDisturb;

  @NonNull
  public final AppCompatImageView rcConversationPortrait;

  @NonNull
  public final AppCompatImageView rcConversationReadReceipt;

  @NonNull
  public final AppCompatTextView rcConversationTitle;

  /**
   * The field is declared as RelativeLayout, so a view with the rc_conversation_unread id but of
   * another class throws ClassCastException at the typed assignment in bind.
   */
  @NonNull
  public final RelativeLayout rcConversationUnread;

  @NonNull
  public final AppCompatImageView rcConversationUnreadBg;

  @NonNull
  public final AppCompatTextView rcConversationUnreadCount;

  @NonNull
  public final AppCompatTextView tvAgeSex;

  @NonNull
  public final AppCompatTextView tvCity;

  @NonNull
  public final AppCompatTextView tvContent;

  /**
   * The field is separate from rcConversationUnreadCount, because the two come from different ids,
   * tv_unread_num and rc_conversation_unread_count.
   */
  @NonNull
  public final AppCompatTextView tvUnreadNum;

  private ItemConversationlistListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView rcConversationContent,
      @NonNull AppCompatTextView rcConversationDate,
      @NonNull ConstraintLayout rcConversationItem,
      @NonNull AppCompatImageView rcConversationNoDisturb,
      @NonNull AppCompatImageView rcConversationPortrait,
      @NonNull AppCompatImageView rcConversationReadReceipt,
      @NonNull AppCompatTextView rcConversationTitle,
      @NonNull RelativeLayout rcConversationUnread,
      @NonNull AppCompatImageView rcConversationUnreadBg,
      @NonNull AppCompatTextView rcConversationUnreadCount,
      @NonNull AppCompatTextView tvAgeSex, @NonNull AppCompatTextView tvCity,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvUnreadNum) {
    this.rootView = rootView;
    this.rcConversationContent = rcConversationContent;
    this.rcConversationDate = rcConversationDate;
    this.rcConversationItem = rcConversationItem;
    this.rcConversationNoDisturb = rcConversationNoDisturb;
    this.rcConversationPortrait = rcConversationPortrait;
    this.rcConversationReadReceipt = rcConversationReadReceipt;
    this.rcConversationTitle = rcConversationTitle;
    this.rcConversationUnread = rcConversationUnread;
    this.rcConversationUnreadBg = rcConversationUnreadBg;
    this.rcConversationUnreadCount = rcConversationUnreadCount;
    this.tvAgeSex = tvAgeSex;
    this.tvCity = tvCity;
    this.tvContent = tvContent;
    this.tvUnreadNum = tvUnreadNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConversationlistListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater drops the root's layout_ attributes instead of building
    // LayoutParams from them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConversationlistListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach the view, so that attaching happens only through the
    // addView below; that call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_conversationlist_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConversationlistListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Normal completion returns from inside the block, so the statements after it run only after a
    // break.
    missingId: {
      id = R.id.rc_conversation_content;
      AppCompatTextView rcConversationContent = ViewBindings.findChildViewById(rootView, id);
      if (rcConversationContent == null) {
        break missingId;
      }

      id = R.id.rc_conversation_date;
      AppCompatTextView rcConversationDate = ViewBindings.findChildViewById(rootView, id);
      if (rcConversationDate == null) {
        break missingId;
      }

      // The cast runs after the content and date lookups and before the rest. For example, if both
      // of those views exist but the root is not a ConstraintLayout, the result is a
      // ClassCastException here rather than a missing-view exception. Because id is not changed at
      // this step, it still holds R.id.rc_conversation_date.
      ConstraintLayout rcConversationItem = (ConstraintLayout) rootView;

      id = R.id.rc_conversation_no_disturb;
      AppCompatImageView rcConversationNoDisturb = ViewBindings.findChildViewById(rootView, id);
      if (rcConversationNoDisturb == null) {
        break missingId;
      }

      id = R.id.rc_conversation_portrait;
      AppCompatImageView rcConversationPortrait = ViewBindings.findChildViewById(rootView, id);
      if (rcConversationPortrait == null) {
        break missingId;
      }

      id = R.id.rc_conversation_read_receipt;
      AppCompatImageView rcConversationReadReceipt = ViewBindings.findChildViewById(rootView, id);
      if (rcConversationReadReceipt == null) {
        break missingId;
      }

      id = R.id.rc_conversation_title;
      AppCompatTextView rcConversationTitle = ViewBindings.findChildViewById(rootView, id);
      if (rcConversationTitle == null) {
        break missingId;
      }

      id = R.id.rc_conversation_unread;
      RelativeLayout rcConversationUnread = ViewBindings.findChildViewById(rootView, id);
      if (rcConversationUnread == null) {
        break missingId;
      }

      id = R.id.rc_conversation_unread_bg;
      AppCompatImageView rcConversationUnreadBg = ViewBindings.findChildViewById(rootView, id);
      if (rcConversationUnreadBg == null) {
        break missingId;
      }

      id = R.id.rc_conversation_unread_count;
      AppCompatTextView rcConversationUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (rcConversationUnreadCount == null) {
        break missingId;
      }

      id = R.id.tv_age_sex;
      AppCompatTextView tvAgeSex = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeSex == null) {
        break missingId;
      }

      id = R.id.tv_city;
      AppCompatTextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_unread_num;
      AppCompatTextView tvUnreadNum = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadNum == null) {
        break missingId;
      }

      // The root is passed both as rootView and, through rcConversationItem, as its own child
      // field.
      return new ItemConversationlistListBinding((ConstraintLayout) rootView, rcConversationContent,
          rcConversationDate, rcConversationItem, rcConversationNoDisturb, rcConversationPortrait,
          rcConversationReadReceipt, rcConversationTitle, rcConversationUnread,
          rcConversationUnreadBg, rcConversationUnreadCount, tvAgeSex, tvCity, tvContent,
          tvUnreadNum);
    }
    // For example, if every lookup up to tv_city succeeds but tv_content is absent, id equals
    // R.id.tv_content and the message ends with id/tv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
