/*
 * Holds typed references to the views of the item_community_chat_v_list layout: a root
 * ConstraintLayout with certification, main and join-chat images and text views for a joined
 * marker, a label, a count and a title. inflate builds the row unattached, optionally adds it to
 * the parent, and passes its root to bind. bind resolves the seven required children in a fixed
 * order and throws on the first that is absent, naming its id. Only a fully resolved set of views
 * reaches the private constructor, which stores them in final fields.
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

/**
 * Compared with the horizontal chat row, this row adds ivJoinChat, tvHasJoin and tvLabel and has
 * no iv1.
 */
public final class ItemCommunityChatVListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivCertification;

    @NonNull
    public final AppCompatImageView ivImage;

    @NonNull
    public final AppCompatImageView ivJoinChat;

    @NonNull
    public final AppCompatTextView tvHasJoin;

    @NonNull
    public final AppCompatTextView tvLabel;

    @NonNull
    public final AppCompatTextView tvNum;

    @NonNull
    public final AppCompatTextView tvTitle;

    private ItemCommunityChatVListBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivCertification, @NonNull AppCompatImageView ivImage,
            @NonNull AppCompatImageView ivJoinChat, @NonNull AppCompatTextView tvHasJoin,
            @NonNull AppCompatTextView tvLabel, @NonNull AppCompatTextView tvNum,
            @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.ivCertification = ivCertification;
        this.ivImage = ivImage;
        this.ivJoinChat = ivJoinChat;
        this.tvHasJoin = tvHasJoin;
        this.tvLabel = tvLabel;
        this.tvNum = tvNum;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCommunityChatVListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCommunityChatVListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, so the returned view is the row root that bind
        // casts to ConstraintLayout.
        View root = inflater.inflate(R.layout.item_community_chat_v_list, parent, false);
        // When attaching, the row is added at the end of the parent's children; a null parent with
        // true throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCommunityChatVListBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.iv_certification;
            AppCompatImageView ivCertification = ViewBindings.findChildViewById(rootView, id);
            if (ivCertification == null) {
                break missingId;
            }

            id = R.id.ivImage;
            AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            // The ids here mix snake case (iv_join_chat, tv_has_join) with camel case (tvLabel),
            // so each field name does not always match its layout id.
            id = R.id.iv_join_chat;
            AppCompatImageView ivJoinChat = ViewBindings.findChildViewById(rootView, id);
            if (ivJoinChat == null) {
                break missingId;
            }

            id = R.id.tv_has_join;
            AppCompatTextView tvHasJoin = ViewBindings.findChildViewById(rootView, id);
            if (tvHasJoin == null) {
                break missingId;
            }

            id = R.id.tvLabel;
            AppCompatTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
                break missingId;
            }

            id = R.id.tvNum;
            AppCompatTextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            // This is the only lookup that uses io.rong.imkit.R rather than the app's R class.
            id = io.rong.imkit.R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException here instead of
            // producing a binding.
            return new ItemCommunityChatVListBinding((ConstraintLayout) rootView, ivCertification,
                    ivImage, ivJoinChat, tvHasJoin, tvLabel, tvNum, tvTitle);
        }
        // The failed id is turned into its resource name, so the message identifies the missing
        // view by name rather than by number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
