/*
 * Binds the activity_check_code_scan layout: a CameraX PreviewView, two text views and a
 * ViewfinderView from the com.king.zxing library, beneath a QMUIConstraintLayout root. inflate
 * creates the tree and passes it to bind, which looks the four views up in order. bind returns the
 * binding only when each view is present. A missing view ends the lookups with a
 * NullPointerException naming its id. The preview view's id comes from com.cn.caltenor.base.R,
 * while the other three come from the app's R.
 */
package com.cn.caltenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.caltenor.android.R;
import com.king.zxing.ViewfinderView;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;

public final class ActivityCheckCodeScanBinding implements ViewBinding {
    @NonNull
    private final QMUIConstraintLayout rootView;

    @NonNull
    public final PreviewView previewView;

    @NonNull
    public final AppCompatTextView tvInput;

    @NonNull
    public final AppCompatTextView tvRecord;

    /**
     * Typed as com.king.zxing's ViewfinderView, so the view under this id must be that class or a
     * subclass, or bind fails with a ClassCastException.
     */
    @NonNull
    public final ViewfinderView viewfinderView;

    /**
     * Private, so bind is the only caller, and it passes only views it has found non-null.
     */
    private ActivityCheckCodeScanBinding(@NonNull QMUIConstraintLayout rootView,
            @NonNull PreviewView previewView, @NonNull AppCompatTextView tvInput,
            @NonNull AppCompatTextView tvRecord, @NonNull ViewfinderView viewfinderView) {
        this.rootView = rootView;
        this.previewView = previewView;
        this.tvInput = tvInput;
        this.tvRecord = tvRecord;
        this.viewfinderView = viewfinderView;
    }

    /**
     * Returns the root that bind cast to QMUIConstraintLayout, narrowing ViewBinding's View return
     * type.
     */
    @Override
    @NonNull
    public QMUIConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCheckCodeScanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCheckCodeScanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here. When attachToParent is true, the root is
        // attached by addView, which requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_check_code_scan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCheckCodeScanBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error message.
        int id;
        missingId: {
            // This id comes from com.cn.caltenor.base.R, not the app's R, so the layout's
            // PreviewView must carry the id that constant names.
            id = com.cn.caltenor.base.R.id.previewView;
            PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
            if (previewView == null) {
                break missingId;
            }

            id = R.id.tv_input;
            AppCompatTextView tvInput = ViewBindings.findChildViewById(rootView, id);
            if (tvInput == null) {
                break missingId;
            }

            id = R.id.tv_record;
            AppCompatTextView tvRecord = ViewBindings.findChildViewById(rootView, id);
            if (tvRecord == null) {
                break missingId;
            }

            // Reached only once previewView, tv_input and tv_record have been found. If all four
            // views are absent, the message names previewView, the first lookup.
            id = R.id.viewfinderView;
            ViewfinderView viewfinderView = ViewBindings.findChildViewById(rootView, id);
            if (viewfinderView == null) {
                break missingId;
            }

            // The cast throws a ClassCastException if the layout root is not a
            // QMUIConstraintLayout.
            return new ActivityCheckCodeScanBinding((QMUIConstraintLayout) rootView, previewView,
                    tvInput, tvRecord, viewfinderView);
        }
        // id holds the lookup that broke out, which may be the base module's previewView id.
        // getResourceName resolves it to its full resource name either way.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
