/*
 * Wraps the activity_cancel_account layout so callers get its root and two child views as typed
 * fields. Callers either inflate the layout, which hands the new tree to bind, or call bind on a
 * tree they already have. bind looks up the button and then the WebView by id, and it builds the
 * object only once both are found. The fields are final and set once in the private constructor,
 * so an instance holds the views of a single inflated tree.
 */
package com.cn.caltenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.caltenor.android.R;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;

public final class ActivityCancelAccountBinding implements ViewBinding {
    @NonNull
    private final QMUIConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btCancelAccount;

    @NonNull
    public final WebView webView;

    /**
     * Private, so bind is the only way to get an instance, and bind has already checked every
     * argument for null.
     */
    private ActivityCancelAccountBinding(@NonNull QMUIConstraintLayout rootView,
            @NonNull AppCompatButton btCancelAccount, @NonNull WebView webView) {
        this.rootView = rootView;
        this.btCancelAccount = btCancelAccount;
        this.webView = webView;
    }

    /**
     * Narrows ViewBinding's View return type to QMUIConstraintLayout, the type that bind cast the
     * root to.
     */
    @Override
    @NonNull
    public QMUIConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent only so it can size the root from parent's layout params;
        // attaching is done by hand below, so bind always receives the layout's own root. parent
        // must be non-null when attachToParent is true, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.activity_cancel_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCancelAccountBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error message.
        int id;
        missingId: {
            id = R.id.bt_cancel_account;
            AppCompatButton btCancelAccount = ViewBindings.findChildViewById(rootView, id);
            if (btCancelAccount == null) {
                break missingId;
            }

            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The cast throws a ClassCastException if the layout's root is not a
            // QMUIConstraintLayout.
            return new ActivityCancelAccountBinding((QMUIConstraintLayout) rootView, btCancelAccount,
                    webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
