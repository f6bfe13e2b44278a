/*
 * Binds the dialog_type_screen layout: a ConstraintLayout root holding a TagFlowLayout and a
 * RecyclerView named recyclerViewType. inflate builds the tree and passes its root to bind, which
 * finds flowLayout and then recyclerViewType by ID and returns the binding only when both are
 * present.
 */
package com.cn.caltenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.caltenor.android.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * View Binding 生成类
 */
public final class DialogTypeScreenBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TagFlowLayout flowLayout;

    @NonNull
    public final RecyclerView recyclerViewType;

    private DialogTypeScreenBinding(@NonNull ConstraintLayout rootView,
            @NonNull TagFlowLayout flowLayout, @NonNull RecyclerView recyclerViewType) {
        this.rootView = rootView;
        this.flowLayout = flowLayout;
        this.recyclerViewType = recyclerViewType;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTypeScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTypeScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent for layout params but not attachment, so it returns this
        // layout's root; when attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.dialog_type_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTypeScreenBinding bind(@NonNull View rootView) {
        int id;
        // If flowLayout is missing, the block exits with id set to its ID and recyclerViewType is
        // not searched.
        missingId: {
            id = R.id.flowLayout;
            TagFlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
            if (flowLayout == null) {
                break missingId;
            }

            id = R.id.recyclerViewType;
            RecyclerView recyclerViewType = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewType == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new DialogTypeScreenBinding((ConstraintLayout) rootView, flowLayout,
                    recyclerViewType);
        }
        // Reports the first missing view by resource name in the NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
