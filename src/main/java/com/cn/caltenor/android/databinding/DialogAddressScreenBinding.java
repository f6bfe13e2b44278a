/*
 * Holds typed references to the views of the dialog_address_screen layout: two lists, two text
 * views and a plain view beneath a ConstraintLayout root. inflate builds the tree and passes its
 * root to bind, and bind can also be called on a tree inflated elsewhere. bind looks the five
 * views up in a fixed order and constructs the binding only when all are present, so a returned
 * instance has no null fields.
 */
package com.cn.caltenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.caltenor.android.R;

/**
 * View Binding 生成类
 */
public final class DialogAddressScreenBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerViewAddress1;

    @NonNull
    public final RecyclerView recyclerViewAddress2;

    @NonNull
    public final AppCompatTextView tvAddressBusinessCircle;

    @NonNull
    public final AppCompatTextView tvAddressMetro;

    @NonNull
    public final View view1;

    private DialogAddressScreenBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recyclerViewAddress1, @NonNull RecyclerView recyclerViewAddress2,
            @NonNull AppCompatTextView tvAddressBusinessCircle,
            @NonNull AppCompatTextView tvAddressMetro, @NonNull View view1) {
        this.rootView = rootView;
        this.recyclerViewAddress1 = recyclerViewAddress1;
        this.recyclerViewAddress2 = recyclerViewAddress2;
        this.tvAddressBusinessCircle = tvAddressBusinessCircle;
        this.tvAddressMetro = tvAddressMetro;
        this.view1 = view1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAddressScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAddressScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets parent supply layout params while the call
        // still returns the layout's own root, which bind needs; if attachToParent is true, parent
        // must be non-null.
        View root = inflater.inflate(R.layout.dialog_address_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAddressScreenBinding bind(@NonNull View rootView) {
        // Keeps the ID of the lookup in progress, so after a break it names the view that was not
        // found.
        int id;
        // Each failed lookup breaks out to the throw below and skips the rest; for example, if
        // recyclerViewAddress1 is found but recyclerViewAddress2 is not, id holds
        // recyclerViewAddress2's ID and the three later views are never searched.
        missingId: {
            id = R.id.recyclerViewAddress1;
            RecyclerView recyclerViewAddress1 = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewAddress1 == null) {
                break missingId;
            }

            id = R.id.recyclerViewAddress2;
            RecyclerView recyclerViewAddress2 = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewAddress2 == null) {
                break missingId;
            }

            id = R.id.tvAddressBusinessCircle;
            AppCompatTextView tvAddressBusinessCircle = ViewBindings.findChildViewById(rootView, id);
            if (tvAddressBusinessCircle == null) {
                break missingId;
            }

            id = R.id.tvAddressMetro;
            AppCompatTextView tvAddressMetro = ViewBindings.findChildViewById(rootView, id);
            if (tvAddressMetro == null) {
                break missingId;
            }

            id = R.id.view1;
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            // Throws ClassCastException if the root passed in is not a ConstraintLayout.
            return new DialogAddressScreenBinding((ConstraintLayout) rootView, recyclerViewAddress1,
                    recyclerViewAddress2, tvAddressBusinessCircle, tvAddressMetro, view1);
        }
        // Converts the numeric ID to its resource name so the exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
