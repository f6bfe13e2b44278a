/*
 * Binds the item_club_list_flow layout, whose root is itself a single AppCompatTextView, so
 * getRoot and tvText return the same view; inflate builds it unattached, adds it to the parent
 * when asked, and passes it to bind.
 */
package com.cn.caltenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.cn.caltenor.android.R;

public final class ItemClubListFlowBinding implements ViewBinding {
    @NonNull
    private final AppCompatTextView rootView;

    @NonNull
    public final AppCompatTextView tvText;

    private ItemClubListFlowBinding(@NonNull AppCompatTextView rootView, @NonNull AppCompatTextView tvText) {
        this.rootView = rootView;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public AppCompatTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemClubListFlowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemClubListFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // As with the other item bindings, the inflater never attaches; addView below does that,
        // which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_club_list_flow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemClubListFlowBinding bind(@NonNull View rootView) {
        // Casting null succeeds in Java, so without this check a null root would pass through and
        // leave the binding holding null views.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not an AppCompatTextView throws ClassCastException here; no child lookup
        // is done because the text view is the root.
        AppCompatTextView tvText = (AppCompatTextView) rootView;

        return new ItemClubListFlowBinding((AppCompatTextView) rootView, tvText);
    }
}
