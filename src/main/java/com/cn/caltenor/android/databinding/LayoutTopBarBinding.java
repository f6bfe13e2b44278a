/*
 * Binds the single top_bar view of layout_top_bar, with the caller's parent serving as the binding
 * root instead of a newly inflated view. inflate adds the layout's views straight into parent and
 * then binds parent, so getRoot returns that parent. bind throws with the id's resource name when
 * no view with the top_bar id exists under the given root.
 */
package com.cn.caltenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.caltenor.android.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.Objects;

public final class LayoutTopBarBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final QMUITopBarLayout topBar;

    private LayoutTopBarBinding(@NonNull View rootView, @NonNull QMUITopBarLayout topBar) {
        this.rootView = rootView;
        this.topBar = topBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTopBarBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        // Because parent is non-null, this call attaches the inflated views to parent at once.
        // That is why there is no attachToParent flag and why parent is required and checked
        // first.
        inflater.inflate(R.layout.layout_top_bar, parent);
        return bind(parent);
    }

    @NonNull
    public static LayoutTopBarBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id set for the error below.
        int id;
        missingId: {
            id = R.id.top_bar;
            QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, R.id.top_bar);
            if (topBar == null) {
                break missingId;
            }

            return new LayoutTopBarBinding(rootView, topBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
