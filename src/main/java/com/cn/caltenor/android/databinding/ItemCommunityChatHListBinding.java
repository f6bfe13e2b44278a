/*
 * Holds typed references to the views of the item_community_chat_h_list layout: a root
 * ConstraintLayout with three image views (iv1, a certification image and the main image) and text
 * views for a count and a title. inflate creates the row without letting the inflater attach it,
 * adds it to the parent only when asked, and then binds it. bind walks the five required ids in
 * order and returns a binding only if all are present, otherwise it throws, naming the first
 * missing one.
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
 * Shares tvNum, tvTitle, ivImage and ivCertification with the vertical chat row binding, but each
 * binding reads its own layout, so the two are not interchangeable.
 */
public final class ItemCommunityChatHListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView iv1;

    @NonNull
    public final AppCompatImageView ivCertification;

    @NonNull
    public final AppCompatImageView ivImage;

    @NonNull
    public final AppCompatTextView tvNum;

    @NonNull
    public final AppCompatTextView tvTitle;

    private ItemCommunityChatHListBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView iv1, @NonNull AppCompatImageView ivCertification,
            @NonNull AppCompatImageView ivImage, @NonNull AppCompatTextView tvNum,
            @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.iv1 = iv1;
        this.ivCertification = ivCertification;
        this.ivImage = ivImage;
        this.tvNum = tvNum;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCommunityChatHListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCommunityChatHListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from returning the parent; the parent's layout params
        // still apply to the returned root.
        View root = inflater.inflate(R.layout.item_community_chat_h_list, parent, false);
        // addView runs only when attachToParent is true, and then parent must not be null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCommunityChatHListBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        missingId: {
            // Snake-case ids such as iv_1 are stored in camel-case fields such as iv1, so the
            // layout ids and Java names differ.
            id = R.id.iv_1;
            AppCompatImageView iv1 = ViewBindings.findChildViewById(rootView, id);
            if (iv1 == null) {
                break missingId;
            }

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

            id = R.id.tvNum;
            AppCompatTextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            // The title id is read from io.rong.imkit.R, so the row's title view has to carry that
            // id.
            id = io.rong.imkit.R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The ConstraintLayout cast throws ClassCastException if the row's root is of another
            // type.
            return new ItemCommunityChatHListBinding((ConstraintLayout) rootView, iv1, ivCertification,
                    ivImage, tvNum, tvTitle);
        }
        // id was last set just before the failing lookup, so the message names exactly that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
