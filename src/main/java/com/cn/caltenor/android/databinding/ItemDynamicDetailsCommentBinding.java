/*
 * Binds the item_dynamic_details_comment layout, a ConstraintLayout root plus one
 * AppCompatImageView and four AppCompatTextView children exposed as final fields. Both inflate
 * overloads inflate the layout without the inflater attaching it and hand the root to bind, and
 * bind can also be used on a view inflated elsewhere. bind finds the five children by id in order
 * and builds the instance only when all five exist. Otherwise it throws a NullPointerException
 * whose message names the first id it failed to find.
 */
package com.cn.caltenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.caltenor.android.R;

public final class ItemDynamicDetailsCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivHeadComment;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvNameComment;

  @NonNull
  public final AppCompatTextView tvPraiseComment;

  @NonNull
  public final AppCompatTextView tvTime;

  private ItemDynamicDetailsCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivHeadComment, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvNameComment, @NonNull AppCompatTextView tvPraiseComment,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.ivHeadComment = ivHeadComment;
    this.tvContent = tvContent;
    this.tvNameComment = tvNameComment;
    this.tvPraiseComment = tvPraiseComment;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicDetailsCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicDetailsCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, never by the inflater; passing true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.item_dynamic_details_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicDetailsCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup so the code after the block knows which one failed; for
    // example, a missing tv_name_comment leaves id at R.id.tv_name_comment, and tv_praise_comment
    // and tv_time are never searched.
    missingId: {
      id = R.id.iv_head_comment;
      // The result type comes from the assignment, so a view with this id but of another class
      // fails here with ClassCastException rather than returning null.
      AppCompatImageView ivHeadComment = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadComment == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name_comment;
      AppCompatTextView tvNameComment = ViewBindings.findChildViewById(rootView, id);
      if (tvNameComment == null) {
        break missingId;
      }

      id = R.id.tv_praise_comment;
      AppCompatTextView tvPraiseComment = ViewBindings.findChildViewById(rootView, id);
      if (tvPraiseComment == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's root is
      // another type.
      return new ItemDynamicDetailsCommentBinding((ConstraintLayout) rootView, ivHeadComment,
          tvContent, tvNameComment, tvPraiseComment, tvTime);
    }
    // Converts the numeric id into its resource name, e.g. "com.cn.caltenor.android:id/tv_content",
    // so the message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
