/*
 * Holds typed references to the views of the item_club_list layout: a root ConstraintLayout
 * containing a tag flow layout, an image, a rating bar and text views for the rating number,
 * distance, price and title. Callers either use inflate, which builds the layout and then passes
 * its root to bind, or call bind directly on a view that is already inflated. bind looks up every
 * required child in a fixed order and either returns a binding or throws, naming the first id it
 * could not find. Every field is final and set once by the private constructor.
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
import com.willy.ratingbar.ScaleRatingBar;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Implements ViewBinding so code written against that interface can reach the root through
 * getRoot, while the public fields give direct access to each child without further lookups.
 */
public final class ItemClubListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TagFlowLayout flowLayout;

    @NonNull
    public final AppCompatImageView ivImage;

    @NonNull
    public final ScaleRatingBar ratingBar;

    @NonNull
    public final AppCompatTextView ratingBarNum;

    @NonNull
    public final AppCompatTextView tvDistance;

    @NonNull
    public final AppCompatTextView tvPrice;

    @NonNull
    public final AppCompatTextView tvTitle;

    private ItemClubListBinding(@NonNull ConstraintLayout rootView, @NonNull TagFlowLayout flowLayout,
            @NonNull AppCompatImageView ivImage, @NonNull ScaleRatingBar ratingBar,
            @NonNull AppCompatTextView ratingBarNum, @NonNull AppCompatTextView tvDistance,
            @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.flowLayout = flowLayout;
        this.ivImage = ivImage;
        this.ratingBar = ratingBar;
        this.ratingBarNum = ratingBarNum;
        this.tvDistance = tvDistance;
        this.tvPrice = tvPrice;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemClubListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemClubListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the layout root rather than the
        // parent; the parent is still passed so that its layout params are applied to the root.
        View root = inflater.inflate(R.layout.item_club_list, parent, false);
        // Attaching happens here instead of in the inflater. If the flag is true and parent is
        // null, addView throws NullPointerException, so a true flag needs a real parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemClubListBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.flowLayout;
            TagFlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
            if (flowLayout == null) {
                break missingId;
            }

            id = R.id.ivImage;
            AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.ratingBar;
            ScaleRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
            if (ratingBar == null) {
                break missingId;
            }

            id = R.id.ratingBarNum;
            AppCompatTextView ratingBarNum = ViewBindings.findChildViewById(rootView, id);
            if (ratingBarNum == null) {
                break missingId;
            }

            id = R.id.tvDistance;
            AppCompatTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
            if (tvDistance == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            // The title id comes from io.rong.imkit.R rather than the app's R class, so the title
            // view in the layout must carry that id for this lookup to find it.
            id = io.rong.imkit.R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout; any other root type makes
            // bind throw ClassCastException instead of the missing-view error.
            return new ItemClubListBinding((ConstraintLayout) rootView, flowLayout, ivImage, ratingBar, ratingBarNum,
                    tvDistance, tvPrice, tvTitle);
        }
        // Reached only through a break, so id still holds the failed lookup, and getResourceName
        // turns that number into a readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
