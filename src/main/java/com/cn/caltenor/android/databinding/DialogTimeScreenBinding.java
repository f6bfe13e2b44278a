/*
 * Binds the dialog_time_screen layout: a LinearLayoutCompat root with confirm and reset buttons
 * and a DateWheelLayout. inflate builds the tree and calls bind, which finds the three views by ID
 * in order and builds the binding only when none is missing, otherwise throwing a
 * NullPointerException that names the missing view.
 */
package com.cn.caltenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.caltenor.android.R;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;

/**
 * View Binding 生成类
 */
public final class DialogTimeScreenBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatButton btConfirm;

    @NonNull
    public final AppCompatButton btReset;

    /**
     * Date wheel widget from the imported wheelpicker library; the binding sets none of its
     * values.
     */
    @NonNull
    public final DateWheelLayout dateWheelLayout;

    private DialogTimeScreenBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatButton btConfirm, @NonNull AppCompatButton btReset,
            @NonNull DateWheelLayout dateWheelLayout) {
        this.rootView = rootView;
        this.btConfirm = btConfirm;
        this.btReset = btReset;
        this.dateWheelLayout = dateWheelLayout;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTimeScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTimeScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns this layout's root, which bind requires; a
        // non-null parent only lends layout params, and attaching below needs parent to be
        // non-null.
        View root = inflater.inflate(R.layout.dialog_time_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTimeScreenBinding bind(@NonNull View rootView) {
        int id;
        // Each null lookup breaks to the throw after this block, leaving id on the ID that failed.
        missingId: {
            id = R.id.btConfirm;
            AppCompatButton btConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btConfirm == null) {
                break missingId;
            }

            id = R.id.btReset;
            AppCompatButton btReset = ViewBindings.findChildViewById(rootView, id);
            if (btReset == null) {
                break missingId;
            }

            id = R.id.dateWheelLayout;
            // If a view with this ID exists but is not a DateWheelLayout, the inferred cast throws
            // ClassCastException instead.
            DateWheelLayout dateWheelLayout = ViewBindings.findChildViewById(rootView, id);
            if (dateWheelLayout == null) {
                break missingId;
            }

            return new DialogTimeScreenBinding((LinearLayoutCompat) rootView, btConfirm, btReset,
                    dateWheelLayout);
        }
        // Resolves the failed ID to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
