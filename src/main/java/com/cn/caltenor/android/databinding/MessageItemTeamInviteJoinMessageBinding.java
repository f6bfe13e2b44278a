/*
 * Binds the views of message_item_team_invite_join_message: the root ConstraintLayout plus
 * content, join, time and title text views. Either inflate overload builds the tree and passes its
 * root to bind. bind looks up tv_content, tv_join, tv_time and tv_title in that order and stops at
 * the first one absent, throwing with that id's resource name. clLayout is the root itself rather
 * than a found child, so it and getRoot refer to one view.
 */
package com.cn.caltenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.caltenor.android.R;

public final class MessageItemTeamInviteJoinMessageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Not looked up by id: bind assigns the root cast to ConstraintLayout, so this field exists
     * only when the layout root has that type.
     */
    @NonNull
    public final ConstraintLayout clLayout;

    @NonNull
    public final AppCompatTextView tvContent;

    @NonNull
    public final AppCompatTextView tvJoin;

    @NonNull
    public final AppCompatTextView tvTime;

    @NonNull
    public final AppCompatTextView tvTitle;

    private MessageItemTeamInviteJoinMessageBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clLayout, @NonNull AppCompatTextView tvContent,
            @NonNull AppCompatTextView tvJoin, @NonNull AppCompatTextView tvTime,
            @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.clLayout = clLayout;
        this.tvContent = tvContent;
        this.tvJoin = tvJoin;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MessageItemTeamInviteJoinMessageBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MessageItemTeamInviteJoinMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only to build the root's layout params here. The view is added to parent
        // on the next step, and only if attachToParent is true, which requires parent to be
        // non-null.
        View root = inflater.inflate(R.layout.message_item_team_invite_join_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MessageItemTeamInviteJoinMessageBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id set for the error below.
        ConstraintLayout clLayout = (ConstraintLayout) rootView;

        int id;
        // For example, if tv_time is absent, the block exits with id set to R.id.tv_time after
        // tv_content and tv_join were found. Those references are dropped, and tv_title is never
        // searched.
        missingId: {
            id = R.id.tv_content;
            AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, R.id.tv_content);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_join;
            AppCompatTextView tvJoin = ViewBindings.findChildViewById(rootView, R.id.tv_join);
            if (tvJoin == null) {
                break missingId;
            }

            id = R.id.tv_time;
            AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, R.id.tv_time);
            if (tvTime == null) {
                break missingId;
            }

            // This lookup uses io.rong.imkit's tv_title id, not this module's, so the title view
            // in the layout must be declared with that library's id.
            id = io.rong.imkit.R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, io.rong.imkit.R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            return new MessageItemTeamInviteJoinMessageBinding((ConstraintLayout) rootView,
                    clLayout, tvContent, tvJoin, tvTime, tvTitle);
        }
        // Reached only through a break, so id names the lookup that returned null. getResourceName
        // renders it in package:id/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
