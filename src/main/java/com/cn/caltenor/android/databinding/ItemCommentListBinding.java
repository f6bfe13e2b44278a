/*
 * Holds typed references to the views of the item_comment_list layout: a root ConstraintLayout
 * with a head image, a name, time and content text, a rating bar, an image list view, and a nested
 * media container with video and play images. inflate builds the row unattached, adds it to the
 * parent on request, and hands the root to bind. bind requires every one of the nine children and
 * resolves them in a fixed order; the first absent one stops the process and is reported by name
 * in a NullPointerException. A binding therefore exists only when all views were found, and its
 * fields never change afterwards.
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
import com.cn.caltenor.base.view.ImageListView;
import com.willy.ratingbar.ScaleRatingBar;

/**
 * Uses ImageListView from com.cn.caltenor.base.view, so that view's class must stay compatible
 * with the type declared in the layout, or the assignment from findChildViewById fails with
 * ClassCastException.
 */
public final class ItemCommentListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageListView imageListView;

    @NonNull
    public final AppCompatImageView ivHead;

    @NonNull
    public final AppCompatImageView ivVideo;

    @NonNull
    public final AppCompatImageView ivVideoPlay;

    /**
     * llMedia is a second ConstraintLayout, distinct from the root; bind looks it up like any
     * other child rather than treating it as the root.
     */
    @NonNull
    public final ConstraintLayout llMedia;

    @NonNull
    public final ScaleRatingBar simpleRatingBar;

    @NonNull
    public final AppCompatTextView tvContent;

    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final AppCompatTextView tvTime;

    private ItemCommentListBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageListView imageListView, @NonNull AppCompatImageView ivHead,
            @NonNull AppCompatImageView ivVideo, @NonNull AppCompatImageView ivVideoPlay,
            @NonNull ConstraintLayout llMedia, @NonNull ScaleRatingBar simpleRatingBar,
            @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvName,
            @NonNull AppCompatTextView tvTime) {
        this.rootView = rootView;
        this.imageListView = imageListView;
        this.ivHead = ivHead;
        this.ivVideo = ivVideo;
        this.ivVideoPlay = ivVideoPlay;
        this.llMedia = llMedia;
        this.simpleRatingBar = simpleRatingBar;
        this.tvContent = tvContent;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCommentListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCommentListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach even when the caller requests it, so bind always receives
        // the row root rather than the parent.
        View root = inflater.inflate(R.layout.item_comment_list, parent, false);
        // Attachment is done manually and requires a non-null parent; a null parent with true
        // throws at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCommentListBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        missingId: {
            // findChildViewById returns a generic type that is inferred from the assignment, so a
            // view in the layout of a different class fails with a cast error here rather than
            // returning null.
            id = R.id.imageListView;
            ImageListView imageListView = ViewBindings.findChildViewById(rootView, id);
            if (imageListView == null) {
                break missingId;
            }

            id = R.id.ivHead;
            AppCompatImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.ivVideo;
            AppCompatImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
            if (ivVideo == null) {
                break missingId;
            }

            id = R.id.ivVideoPlay;
            AppCompatImageView ivVideoPlay = ViewBindings.findChildViewById(rootView, id);
            if (ivVideoPlay == null) {
                break missingId;
            }

            // The media container is required like every other child; a layout without llMedia
            // fails here even if the video views exist elsewhere.
            id = R.id.llMedia;
            ConstraintLayout llMedia = ViewBindings.findChildViewById(rootView, id);
            if (llMedia == null) {
                break missingId;
            }

            id = R.id.simpleRatingBar;
            ScaleRatingBar simpleRatingBar = ViewBindings.findChildViewById(rootView, id);
            if (simpleRatingBar == null) {
                break missingId;
            }

            id = R.id.tvContent;
            AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvName;
            AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvTime;
            AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so changing the root element's type makes bind
            // throw ClassCastException.
            return new ItemCommentListBinding((ConstraintLayout) rootView, imageListView, ivHead,
                    ivVideo, ivVideoPlay, llMedia, simpleRatingBar, tvContent, tvName, tvTime);
        }
        // Only reached after a break, so id names the first of the nine lookups that returned
        // null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
