/*
 * Gives typed access to the eight views of the dialog_price_screen layout under a
 * LinearLayoutCompat root: confirm and reset buttons, an image view, a BidirectionalSeekBar and
 * four text views. inflate creates the view tree and bind resolves each view by ID in a fixed
 * order, constructing the binding only when every lookup succeeds. The first missing view ends
 * bind with a NullPointerException carrying that view's resource name.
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
import com.cn.caltenor.base.view.BidirectionalSeekBar;

/**
 * View Binding 生成类
 */
public final class DialogPriceScreenBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatButton btConfirm;

    @NonNull
    public final AppCompatButton btReset;

    @NonNull
    public final AppCompatImageView ivPrice500;

    /**
     * Seek bar type from the app's base view package; the binding only looks it up and stores it,
     * setting no range or listener.
     */
    @NonNull
    public final BidirectionalSeekBar seekbarPrice;

    @NonNull
    public final AppCompatTextView tv1;

    @NonNull
    public final AppCompatTextView tvPrice1;

    @NonNull
    public final AppCompatTextView tvPrice2;

    @NonNull
    public final AppCompatTextView tvPrice500;

    private DialogPriceScreenBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatButton btConfirm, @NonNull AppCompatButton btReset,
            @NonNull AppCompatImageView ivPrice500, @NonNull BidirectionalSeekBar seekbarPrice,
            @NonNull AppCompatTextView tv1, @NonNull AppCompatTextView tvPrice1,
            @NonNull AppCompatTextView tvPrice2, @NonNull AppCompatTextView tvPrice500) {
        this.rootView = rootView;
        this.btConfirm = btConfirm;
        this.btReset = btReset;
        this.ivPrice500 = ivPrice500;
        this.seekbarPrice = seekbarPrice;
        this.tv1 = tv1;
        this.tvPrice1 = tvPrice1;
        this.tvPrice2 = tvPrice2;
        this.tvPrice500 = tvPrice500;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPriceScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root's layout_ attributes get no layout params until it is placed
        // in a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPriceScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With a parent but attachToRoot false, the parent only provides layout params and the
        // call returns the layout's root; passing attachToParent true with a null parent fails on
        // the addView call.
        View root = inflater.inflate(R.layout.dialog_price_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPriceScreenBinding bind(@NonNull View rootView) {
        // Holds the ID being searched so that the code after the block can name the view that was
        // not found.
        int id;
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

            id = R.id.ivPrice500;
            AppCompatImageView ivPrice500 = ViewBindings.findChildViewById(rootView, id);
            if (ivPrice500 == null) {
                break missingId;
            }

            id = R.id.seekbarPrice;
            // Typed as BidirectionalSeekBar from the variable, so a view with this ID of any other
            // class causes ClassCastException, not a missing-view error.
            BidirectionalSeekBar seekbarPrice = ViewBindings.findChildViewById(rootView, id);
            if (seekbarPrice == null) {
                break missingId;
            }

            id = R.id.tv1;
            AppCompatTextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tvPrice1;
            AppCompatTextView tvPrice1 = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice1 == null) {
                break missingId;
            }

            id = R.id.tvPrice2;
            AppCompatTextView tvPrice2 = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice2 == null) {
                break missingId;
            }

            id = R.id.tvPrice500;
            AppCompatTextView tvPrice500 = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice500 == null) {
                break missingId;
            }

            // Throws ClassCastException unless the root passed to bind is a LinearLayoutCompat.
            return new DialogPriceScreenBinding((LinearLayoutCompat) rootView, btConfirm, btReset,
                    ivPrice500, seekbarPrice, tv1, tvPrice1, tvPrice2, tvPrice500);
        }
        // Reached only by a break; for example, when tvPrice2 is absent, id equals tvPrice2's ID
        // and the message ends with its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
