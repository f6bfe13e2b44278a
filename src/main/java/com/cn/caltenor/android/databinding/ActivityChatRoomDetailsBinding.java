/*
 * Binds the activity_chat_room_details layout: eighteen child views, among them two image views, a
 * RecyclerView, thirteen text views and two plain views, held as final fields beside the
 * QMUIConstraintLayout root. inflate builds the tree and passes it to bind, which resolves the ids
 * one after another. The binding is constructed only when every view is present. The first absent
 * view stops the lookups and raises a NullPointerException naming its id. Every id comes from the
 * app's R class except the title's, which comes from io.rong.imkit.R.
 */
package com.cn.caltenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.caltenor.android.R;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;

public final class ActivityChatRoomDetailsBinding implements ViewBinding {
    @NonNull
    private final QMUIConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivCaptainHead;

    @NonNull
    public final AppCompatImageView ivImage;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView tv1;

    @NonNull
    public final AppCompatTextView tvAll;

    @NonNull
    public final AppCompatTextView tvApplyJoin;

    @NonNull
    public final AppCompatTextView tvCaptain;

    @NonNull
    public final AppCompatTextView tvContent;

    @NonNull
    public final AppCompatTextView tvExit;

    @NonNull
    public final AppCompatTextView tvId;

    @NonNull
    public final AppCompatTextView tvInvite;

    @NonNull
    public final AppCompatTextView tvLabel;

    @NonNull
    public final AppCompatTextView tvNum;

    @NonNull
    public final AppCompatTextView tvPlayers;

    @NonNull
    public final AppCompatTextView tvPlayersNum;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Typed as plain View, so bind accepts any view class under this id, and callers get only View
     * methods unless they cast.
     */
    @NonNull
    public final View view1;

    @NonNull
    public final View viewBottom;

    /**
     * Argument order must match the call in bind. Most parameters are AppCompatTextView, so
     * swapping two of them would still compile but bind each view to the wrong field.
     */
    private ActivityChatRoomDetailsBinding(@NonNull QMUIConstraintLayout rootView,
            @NonNull AppCompatImageView ivCaptainHead, @NonNull AppCompatImageView ivImage,
            @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView tv1,
            @NonNull AppCompatTextView tvAll, @NonNull AppCompatTextView tvApplyJoin,
            @NonNull AppCompatTextView tvCaptain, @NonNull AppCompatTextView tvContent,
            @NonNull AppCompatTextView tvExit, @NonNull AppCompatTextView tvId,
            @NonNull AppCompatTextView tvInvite, @NonNull AppCompatTextView tvLabel,
            @NonNull AppCompatTextView tvNum, @NonNull AppCompatTextView tvPlayers,
            @NonNull AppCompatTextView tvPlayersNum, @NonNull AppCompatTextView tvTitle,
            @NonNull View view1, @NonNull View viewBottom) {
        this.rootView = rootView;
        this.ivCaptainHead = ivCaptainHead;
        this.ivImage = ivImage;
        this.recyclerView = recyclerView;
        this.tv1 = tv1;
        this.tvAll = tvAll;
        this.tvApplyJoin = tvApplyJoin;
        this.tvCaptain = tvCaptain;
        this.tvContent = tvContent;
        this.tvExit = tvExit;
        this.tvId = tvId;
        this.tvInvite = tvInvite;
        this.tvLabel = tvLabel;
        this.tvNum = tvNum;
        this.tvPlayers = tvPlayers;
        this.tvPlayersNum = tvPlayersNum;
        this.tvTitle = tvTitle;
        this.view1 = view1;
        this.viewBottom = viewBottom;
    }

    /**
     * Returns the QMUIConstraintLayout that bind cast the root to, narrowing ViewBinding's View
     * return type.
     */
    @Override
    @NonNull
    public QMUIConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChatRoomDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChatRoomDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false and then calling addView keeps the returned root as
        // the layout root. addView needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_chat_room_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChatRoomDetailsBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error message.
        int id;
        missingId: {
            // Each step sets id before its lookup, so a break leaves id naming exactly the view
            // that was not found. The lookups run in field order, from iv_captain_head through
            // view_bottom.
            id = R.id.iv_captain_head;
            AppCompatImageView ivCaptainHead = ViewBindings.findChildViewById(rootView, id);
            if (ivCaptainHead == null) {
                break missingId;
            }

            id = R.id.iv_image;
            AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            // Lookups search only below rootView, so the same recycler_view id used in other
            // layouts, such as the check code record screen, does not clash here.
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv1;
            AppCompatTextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv_all;
            AppCompatTextView tvAll = ViewBindings.findChildViewById(rootView, id);
            if (tvAll == null) {
                break missingId;
            }

            id = R.id.tv_apply_join;
            AppCompatTextView tvApplyJoin = ViewBindings.findChildViewById(rootView, id);
            if (tvApplyJoin == null) {
                break missingId;
            }

            id = R.id.tv_captain;
            AppCompatTextView tvCaptain = ViewBindings.findChildViewById(rootView, id);
            if (tvCaptain == null) {
                break missingId;
            }

            id = R.id.tv_content;
            AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_exit;
            AppCompatTextView tvExit = ViewBindings.findChildViewById(rootView, id);
            if (tvExit == null) {
                break missingId;
            }

            id = R.id.tv_id;
            AppCompatTextView tvId = ViewBindings.findChildViewById(rootView, id);
            if (tvId == null) {
                break missingId;
            }

            id = R.id.tv_invite;
            AppCompatTextView tvInvite = ViewBindings.findChildViewById(rootView, id);
            if (tvInvite == null) {
                break missingId;
            }

            id = R.id.tv_label;
            AppCompatTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
                break missingId;
            }

            id = R.id.tv_num;
            AppCompatTextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tv_players;
            AppCompatTextView tvPlayers = ViewBindings.findChildViewById(rootView, id);
            if (tvPlayers == null) {
                break missingId;
            }

            id = R.id.tv_players_num;
            AppCompatTextView tvPlayersNum = ViewBindings.findChildViewById(rootView, id);
            if (tvPlayersNum == null) {
                break missingId;
            }

            // Unlike every other id here, this one comes from io.rong.imkit.R. The title view in
            // the layout must carry the id that constant names, or this lookup returns null and
            // bind throws.
            id = io.rong.imkit.R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view1;
            // view1 and viewBottom are fetched as plain View, so any widget class under these ids
            // passes the lookup without a ClassCastException.
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            id = R.id.view_bottom;
            View viewBottom = ViewBindings.findChildViewById(rootView, id);
            if (viewBottom == null) {
                break missingId;
            }

            // The cast throws a ClassCastException if the root is not a QMUIConstraintLayout. The
            // eighteen arguments follow the constructor's parameter order.
            return new ActivityChatRoomDetailsBinding((QMUIConstraintLayout) rootView,
                    ivCaptainHead, ivImage, recyclerView, tv1, tvAll, tvApplyJoin, tvCaptain,
                    tvContent, tvExit, tvId, tvInvite, tvLabel, tvNum, tvPlayers, tvPlayersNum,
                    tvTitle, view1, viewBottom);
        }
        // For example, if tv_exit and tv_invite are both absent, the block breaks at tv_exit, the
        // earlier lookup, so only that name appears in the message and tv_invite is never searched
        // for.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
