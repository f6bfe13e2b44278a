/*
 * Holds typed references to the views of the item_collection_goods_list layout: a root
 * ConstraintLayout with one image and text views for discount, name, count, old price, price, time
 * and title. inflate creates the layout unattached, optionally adds it to the parent, and passes
 * the root to bind; bind can also be used on its own with an already inflated row. bind finds the
 * children one by one in a fixed order, keeping the current id so that the first missing view can
 * be named in the thrown exception. If every lookup succeeds, the private constructor stores them
 * all in final fields.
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
 * Unlike the club bindings, this row has no rating bar; it pairs tvOldPrice with tvPrice and
 * tvDiscount, each bound as its own AppCompatTextView.
 */
public final class ItemCollectionGoodsListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivImage;

    @NonNull
    public final AppCompatTextView tvDiscount;

    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final AppCompatTextView tvNum;

    @NonNull
    public final AppCompatTextView tvOldPrice;

    @NonNull
    public final AppCompatTextView tvPrice;

    @NonNull
    public final AppCompatTextView tvTime;

    @NonNull
    public final AppCompatTextView tvTitle;

    private ItemCollectionGoodsListBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivImage, @NonNull AppCompatTextView tvDiscount,
            @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvNum,
            @NonNull AppCompatTextView tvOldPrice, @NonNull AppCompatTextView tvPrice,
            @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.tvDiscount = tvDiscount;
        this.tvName = tvName;
        this.tvNum = tvNum;
        this.tvOldPrice = tvOldPrice;
        this.tvPrice = tvPrice;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCollectionGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCollectionGoodsListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is always false, so the inflater returns the row itself with the
        // parent's layout params rather than the parent.
        View root = inflater.inflate(R.layout.item_collection_goods_list, parent, false);
        // Only here is the row added to the parent; passing true together with a null parent
        // throws NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCollectionGoodsListBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.ivImage;
            AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            // This id is written in snake case while the field is tvDiscount, so the layout and
            // field names differ for this view.
            id = R.id.tv_discount;
            AppCompatTextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
            if (tvDiscount == null) {
                break missingId;
            }

            id = R.id.tvName;
            AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvNum;
            AppCompatTextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tvOldPrice;
            AppCompatTextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvOldPrice == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tvTime;
            AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // The title view is matched against an id from io.rong.imkit.R, not the app's own R
            // class.
            id = io.rong.imkit.R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; if it is not, this cast throws
            // ClassCastException after all eight child lookups have already succeeded.
            return new ItemCollectionGoodsListBinding((ConstraintLayout) rootView, ivImage, tvDiscount,
                    tvName, tvNum, tvOldPrice, tvPrice, tvTime, tvTitle);
        }
        // id here is always the last value assigned before a break, that is, the first view that
        // was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
