/*
 * Binds the dialog_team_list_invite layout: a ConstraintLayout root holding close and send buttons
 * and a RecyclerView. Both inflate overloads end in bind, which looks up btClose, btSend and
 * recyclerView in that order and returns a binding only when all three are found; the first one
 * missing is named in a NullPointerException.
 */
package com.cn.caltenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.caltenor.android.R;

/**
 * View Binding 生成类
 */
public final class DialogTeamListInviteBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btClose;

    @NonNull
    public final AppCompatButton btSend;

    @NonNull
    public final RecyclerView recyclerView;

    private DialogTeamListInviteBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton btClose, @NonNull AppCompatButton btSend,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.btClose = btClose;
        this.btSend = btSend;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTeamListInviteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTeamListInviteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so bind gets the layout's own root; a non-null parent then only
        // supplies layout params, and it must exist when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_team_list_invite, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTeamListInviteBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out with id still set to that view's ID; for example, a missing
        // btSend leaves recyclerView unsearched.
        missingId: {
            id = R.id.btClose;
            AppCompatButton btClose = ViewBindings.findChildViewById(rootView, id);
            if (btClose == null) {
                break missingId;
            }

            id = R.id.btSend;
            AppCompatButton btSend = ViewBindings.findChildViewById(rootView, id);
            if (btSend == null) {
                break missingId;
            }

            // Unlike the single-list dialog bindings, recyclerView here is a child found under the
            // root, not the root itself.
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or this cast throws.
            return new DialogTeamListInviteBinding((ConstraintLayout) rootView, btClose, btSend, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
