/*
 * Gives typed access to the nine views of the dialog_collection_screen layout under a
 * LinearLayoutCompat root: confirm and reset buttons, a TagFlowLayout, two image views and four
 * text views. Both inflate overloads funnel into bind, which resolves every view by ID before
 * calling the private constructor, so no field of a returned binding is null. A missing view
 * aborts with a NullPointerException naming its resource, and when several are missing the first
 * in lookup order is reported.
 */
package com.cn.caltenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.caltenor.android.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * View Binding 生成类
 */
public final class DialogCollectionScreenBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatButton btConfirm;

    @NonNull
    public final AppCompatButton btReset;

    /**
     * Tag container from the imported flow-layout library; it is required like every other field.
     */
    @NonNull
    public final TagFlowLayout flowLayout;

    @NonNull
    public final AppCompatImageView ivDistance;

    @NonNull
    public final AppCompatImageView ivGoodEvaluation;

    @NonNull
    public final AppCompatTextView tv1;

    @NonNull
    public final AppCompatTextView tv2;

    @NonNull
    public final AppCompatTextView tvDistance;

    @NonNull
    public final AppCompatTextView tvGoodEvaluation;

    private DialogCollectionScreenBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatButton btConfirm, @NonNull AppCompatButton btReset,
            @NonNull TagFlowLayout flowLayout, @NonNull AppCompatImageView ivDistance,
            @NonNull AppCompatImageView ivGoodEvaluation, @NonNull AppCompatTextView tv1,
            @NonNull AppCompatTextView tv2, @NonNull AppCompatTextView tvDistance,
            @NonNull AppCompatTextView tvGoodEvaluation) {
        this.rootView = rootView;
        this.btConfirm = btConfirm;
        this.btReset = btReset;
        this.flowLayout = flowLayout;
        this.ivDistance = ivDistance;
        this.ivGoodEvaluation = ivGoodEvaluation;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tvDistance = tvDistance;
        this.tvGoodEvaluation = tvGoodEvaluation;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so layout_ attributes on the layout's root are not turned into
     * layout params until it is added to a container.
     */
    @NonNull
    public static DialogCollectionScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCollectionScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_collection_screen, parent, false);
        // Attaching here instead of passing true to the inflater keeps root as the layout's own
        // root, since with attachToRoot true the inflater would return the parent; parent must be
        // non-null on this path.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCollectionScreenBinding bind(@NonNull View rootView) {
        // Updated before each lookup so the error path can report which ID failed.
        int id;
        missingId: {
            id = R.id.btConfirm;
            // The view type is inferred from the variable, so a view with this ID but another
            // class fails with ClassCastException rather than counting as missing.
            AppCompatButton btConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btConfirm == null) {
                break missingId;
            }

            id = R.id.btReset;
            AppCompatButton btReset = ViewBindings.findChildViewById(rootView, id);
            if (btReset == null) {
                break missingId;
            }

            id = R.id.flowLayout;
            TagFlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
            if (flowLayout == null) {
                break missingId;
            }

            id = R.id.ivDistance;
            AppCompatImageView ivDistance = ViewBindings.findChildViewById(rootView, id);
            if (ivDistance == null) {
                break missingId;
            }

            id = R.id.ivGoodEvaluation;
            AppCompatImageView ivGoodEvaluation = ViewBindings.findChildViewById(rootView, id);
            if (ivGoodEvaluation == null) {
                break missingId;
            }

            // tv1 and tv2 are checked after the image views; this order decides which ID is
            // reported when more than one view is absent.
            id = R.id.tv1;
            AppCompatTextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv2;
            AppCompatTextView tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tvDistance;
            AppCompatTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
            if (tvDistance == null) {
                break missingId;
            }

            id = R.id.tvGoodEvaluation;
            AppCompatTextView tvGoodEvaluation = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodEvaluation == null) {
                break missingId;
            }

            // The root must be a LinearLayoutCompat or this cast throws ClassCastException.
            return new DialogCollectionScreenBinding((LinearLayoutCompat) rootView, btConfirm, btReset,
                    flowLayout, ivDistance, ivGoodEvaluation, tv1, tv2, tvDistance, tvGoodEvaluation);
        }
        // getResourceName yields a package:type/name string, so the message names the view instead
        // of showing a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
