/*
 * Binds the activity_certification layout: a submit button, two edit texts and two text views, all
 * held as final fields next to the QMUIConstraintLayout root. Either inflate overload inflates the
 * layout and passes the root to bind. bind looks up all five views in a fixed order and builds the
 * binding only if every one exists. If any view is missing, bind throws a NullPointerException
 * naming the first missing id, so an instance never holds a null field.
 */
package com.cn.caltenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.caltenor.android.R;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;

public final class ActivityCertificationBinding implements ViewBinding {
    @NonNull
    private final QMUIConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btSubmit;

    @NonNull
    public final AppCompatEditText etId;

    @NonNull
    public final AppCompatEditText etName;

    @NonNull
    public final AppCompatTextView tv1;

    @NonNull
    public final AppCompatTextView tv2;

    /**
     * Only bind calls this, and only after each argument has been found non-null.
     */
    private ActivityCertificationBinding(@NonNull QMUIConstraintLayout rootView,
            @NonNull AppCompatButton btSubmit, @NonNull AppCompatEditText etId,
            @NonNull AppCompatEditText etName, @NonNull AppCompatTextView tv1,
            @NonNull AppCompatTextView tv2) {
        this.rootView = rootView;
        this.btSubmit = btSubmit;
        this.etId = etId;
        this.etName = etName;
        this.tv1 = tv1;
        this.tv2 = tv2;
    }

    @Override
    @NonNull
    public QMUIConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCertificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCertificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by hand after inflating rather than by the inflater, so the
        // method returns the binding for the layout root. A null parent with attachToParent true
        // fails at addView.
        View root = inflater.inflate(R.layout.activity_certification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCertificationBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error message.
        int id;
        missingId: {
            // Lookup order decides which id is reported: if both et_id and et_name are missing,
            // the block breaks at et_id first and the message names only et_id.
            id = R.id.bt_submit;
            AppCompatButton btSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btSubmit == null) {
                break missingId;
            }

            id = R.id.et_id;
            AppCompatEditText etId = ViewBindings.findChildViewById(rootView, id);
            if (etId == null) {
                break missingId;
            }

            id = R.id.et_name;
            AppCompatEditText etName = ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }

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

            // Casting rootView assumes the layout root is a QMUIConstraintLayout; any other root
            // type throws a ClassCastException here.
            return new ActivityCertificationBinding((QMUIConstraintLayout) rootView, btSubmit,
                    etId, etName, tv1, tv2);
        }
        // This line is reached only through a break, so id still holds the id that failed.
        // getResourceName turns that number into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
