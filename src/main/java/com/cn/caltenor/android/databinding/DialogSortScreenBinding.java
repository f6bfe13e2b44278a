/*
 * Wraps the dialog_sort_screen layout, whose root view is the RecyclerView itself. inflate passes
 * that root to bind, which rejects null and casts it, storing the one view as both rootView and
 * recyclerView.
 */
package com.cn.caltenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cn.caltenor.android.R;

/**
 * View Binding 生成类
 */
public final class DialogSortScreenBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

    /**
     * Same object as rootView, not a child view.
     */
    @NonNull
    public final RecyclerView recyclerView;

    private DialogSortScreenBinding(@NonNull RecyclerView rootView,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSortScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSortScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_sort_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSortScreenBinding bind(@NonNull View rootView) {
        // Annotations are not checked at run time and a null cast succeeds, so this check keeps a
        // binding with null fields from being made.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is any other view type.
        RecyclerView recyclerView = (RecyclerView) rootView;

        return new DialogSortScreenBinding((RecyclerView) rootView, recyclerView);
    }
}
