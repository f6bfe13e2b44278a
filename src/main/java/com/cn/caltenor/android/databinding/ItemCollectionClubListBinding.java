/*
 * Holds typed references to the views of the item_collection_club_list layout: a root
 * ConstraintLayout with an image, a rating bar and text views for the rating number, distance, an
 * offline label, price and title. inflate builds the layout without letting the inflater attach
 * it, adds it to the parent only on request, and then hands the root to bind. bind resolves each
 * required child in a fixed order, and the first one it cannot find aborts the whole binding with
 * an exception naming that id. The private constructor only stores what bind found, so every
 * public field is non-null once a binding exists.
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

/**
 * Has the same view set as the club list row minus the tag flow layout and plus tvOffline, so the
 * two bindings are not interchangeable even though most field names match.
 */
public final class ItemCollectionClubListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivImage;

    @NonNull
    public final ScaleRatingBar ratingBar;

    @NonNull
    public final AppCompatTextView ratingBarNum;

    @NonNull
    public final AppCompatTextView tvDistance;

    @NonNull
    public final AppCompatTextView tvOffline;

    @NonNull
    public final AppCompatTextView tvPrice;

    @NonNull
    public final AppCompatTextView tvTitle;

    private ItemCollectionClubListBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivImage, @NonNull ScaleRatingBar ratingBar,
            @NonNull AppCompatTextView ratingBarNum, @NonNull AppCompatTextView tvDistance,
            @NonNull AppCompatTextView tvOffline, @NonNull AppCompatTextView tvPrice,
            @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.ratingBar = ratingBar;
        this.ratingBarNum = ratingBarNum;
        this.tvDistance = tvDistance;
        this.tvOffline = tvOffline;
        this.tvPrice = tvPrice;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCollectionClubListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCollectionClubListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while asking the inflater not to attach gives the root the parent's
        // layout params but returns the root itself, which is what bind expects.
        View root = inflater.inflate(R.layout.item_collection_club_list, parent, false);
        // A true flag with a null parent reaches addView on null and throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCollectionClubListBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        missingId: {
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

            // The id name uses underscores while the field is camel case, so searching the layout
            // for tvOffline will not find this view.
            id = R.id.tv_offline;
            AppCompatTextView tvOffline = ViewBindings.findChildViewById(rootView, id);
            if (tvOffline == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            // The title lookup uses io.rong.imkit.R rather than the app's R, so the row's title
            // view must use that id.
            id = io.rong.imkit.R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Casting the root to ConstraintLayout throws ClassCastException if the layout's root
            // type is changed, before any binding is returned.
            return new ItemCollectionClubListBinding((ConstraintLayout) rootView, ivImage, ratingBar,
                    ratingBarNum, tvDistance, tvOffline, tvPrice, tvTitle);
        }
        // Only the break paths reach this point; id holds the lookup that came back null, and its
        // resource name is appended to the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
