/*
 * Holds typed references to the views of the layout_mine_home_header layout, so callers reach each
 * view through a field instead of looking it up by id. Either inflate overload builds the view
 * tree and hands its root to bind. bind can also be called on a tree inflated elsewhere. It
 * resolves every required child in a fixed order and throws, naming the first id it cannot find.
 * All fields are final and set once by the private constructor, so a binding never changes which
 * views it points at. The layout root must be a ConstraintLayout, because bind casts it to that
 * type.
 */
package com.cn.caltenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.caltenor.android.R;

/**
 * Adding or removing a view means changing a field, a constructor parameter and a lookup in bind
 * together, since the constructor is private and bind is the only code that calls it.
 */
public final class LayoutMineHomeHeaderBinding implements ViewBinding {
    /**
     * This is the same object bind received, cast to ConstraintLayout, kept private and exposed
     * only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clInfo;

    @NonNull
    public final ConstraintLayout clInfoProgress;

    @NonNull
    public final AppCompatImageView ivHead;

    @NonNull
    public final AppCompatImageView ivProgressBar;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final AppCompatTextView tv1;

    @NonNull
    public final AppCompatTextView tv2;

    @NonNull
    public final AppCompatTextView tv3;

    @NonNull
    public final AppCompatTextView tv4;

    @NonNull
    public final AppCompatTextView tvAllOrder;

    @NonNull
    public final AppCompatTextView tvCertification;

    @NonNull
    public final AppCompatTextView tvCollection;

    @NonNull
    public final AppCompatTextView tvCoupons;

    @NonNull
    public final AppCompatTextView tvFootprint;

    @NonNull
    public final AppCompatTextView tvId;

    @NonNull
    public final AppCompatTextView tvInviteFriend;

    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final AppCompatTextView tvProgress1;

    @NonNull
    public final AppCompatTextView tvProgress2;

    @NonNull
    public final AppCompatTextView tvProgress3;

    @NonNull
    public final AppCompatTextView tvRefund;

    @NonNull
    public final AppCompatTextView tvTeamRecord;

    @NonNull
    public final AppCompatTextView tvWaitComment;

    @NonNull
    public final AppCompatTextView tvWaitPay;

    @NonNull
    public final AppCompatTextView tvWaitUse;

    private LayoutMineHomeHeaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clInfo, @NonNull ConstraintLayout clInfoProgress,
            @NonNull AppCompatImageView ivHead, @NonNull AppCompatImageView ivProgressBar,
            @NonNull ProgressBar progressBar, @NonNull AppCompatTextView tv1,
            @NonNull AppCompatTextView tv2, @NonNull AppCompatTextView tv3,
            @NonNull AppCompatTextView tv4, @NonNull AppCompatTextView tvAllOrder,
            @NonNull AppCompatTextView tvCertification, @NonNull AppCompatTextView tvCollection,
            @NonNull AppCompatTextView tvCoupons, @NonNull AppCompatTextView tvFootprint,
            @NonNull AppCompatTextView tvId, @NonNull AppCompatTextView tvInviteFriend,
            @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvProgress1,
            @NonNull AppCompatTextView tvProgress2, @NonNull AppCompatTextView tvProgress3,
            @NonNull AppCompatTextView tvRefund, @NonNull AppCompatTextView tvTeamRecord,
            @NonNull AppCompatTextView tvWaitComment, @NonNull AppCompatTextView tvWaitPay,
            @NonNull AppCompatTextView tvWaitUse) {
        this.rootView = rootView;
        this.clInfo = clInfo;
        this.clInfoProgress = clInfoProgress;
        this.ivHead = ivHead;
        this.ivProgressBar = ivProgressBar;
        this.progressBar = progressBar;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tvAllOrder = tvAllOrder;
        this.tvCertification = tvCertification;
        this.tvCollection = tvCollection;
        this.tvCoupons = tvCoupons;
        this.tvFootprint = tvFootprint;
        this.tvId = tvId;
        this.tvInviteFriend = tvInviteFriend;
        this.tvName = tvName;
        this.tvProgress1 = tvProgress1;
        this.tvProgress2 = tvProgress2;
        this.tvProgress3 = tvProgress3;
        this.tvRefund = tvRefund;
        this.tvTeamRecord = tvTeamRecord;
        this.tvWaitComment = tvWaitComment;
        this.tvWaitPay = tvWaitPay;
        this.tvWaitUse = tvWaitUse;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root given to bind. When inflate ran with attachToParent false, this is the
        // view the caller still has to add to a parent.
        return rootView;
    }

    @NonNull
    public static LayoutMineHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's own layout_width and layout_height attributes have nothing to
        // build layout params from, and the view stays detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMineHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while forcing attachToRoot to false lets the inflater build layout params
        // suited to parent from the root's attributes without adding the view yet. Attaching is
        // left to the next step.
        View root = inflater.inflate(R.layout.layout_mine_home_header, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent has to be non-null, since addView is called on
            // it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMineHomeHeaderBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id set for the error below.
        int id;
        // Lookups run from cl_info to tv_wait_use and stop at the first absent view, so only one
        // missing id is reported even if several are absent. For example, if tv_3 is missing but
        // everything before it is present, the block exits right after the tv_3 lookup with id
        // equal to R.id.tv_3. The views found for cl_info through tv_2 are dropped, the exception
        // names tv_3, and nothing after it is searched.
        missingId: {
            id = R.id.cl_info;
            // ViewBindings.findChildViewById searches the descendants of rootView, not rootView
            // itself, and returns null when no view carries the id. The generic return type is
            // assigned straight to the declared class, so a view of a different class under this
            // id fails with ClassCastException instead of the missing-view error.
            ConstraintLayout clInfo = ViewBindings.findChildViewById(rootView, R.id.cl_info);
            if (clInfo == null) {
                break missingId;
            }

            id = R.id.cl_info_progress;
            ConstraintLayout clInfoProgress = ViewBindings.findChildViewById(rootView, R.id.cl_info_progress);
            if (clInfoProgress == null) {
                break missingId;
            }

            id = R.id.iv_head;
            AppCompatImageView ivHead = ViewBindings.findChildViewById(rootView, R.id.iv_head);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.iv_progress_bar;
            AppCompatImageView ivProgressBar = ViewBindings.findChildViewById(rootView, R.id.iv_progress_bar);
            if (ivProgressBar == null) {
                break missingId;
            }

            // This id comes from com.cn.caltenor.base.R rather than this module's R, so the layout
            // must give the progress bar that same id.
            id = com.cn.caltenor.base.R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, com.cn.caltenor.base.R.id.progress_bar);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.tv_1;
            AppCompatTextView tv1 = ViewBindings.findChildViewById(rootView, R.id.tv_1);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv_2;
            AppCompatTextView tv2 = ViewBindings.findChildViewById(rootView, R.id.tv_2);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv_3;
            AppCompatTextView tv3 = ViewBindings.findChildViewById(rootView, R.id.tv_3);
            if (tv3 == null) {
                break missingId;
            }

            id = R.id.tv_4;
            AppCompatTextView tv4 = ViewBindings.findChildViewById(rootView, R.id.tv_4);
            if (tv4 == null) {
                break missingId;
            }

            id = R.id.tv_all_order;
            AppCompatTextView tvAllOrder = ViewBindings.findChildViewById(rootView, R.id.tv_all_order);
            if (tvAllOrder == null) {
                break missingId;
            }

            id = R.id.tv_certification;
            AppCompatTextView tvCertification = ViewBindings.findChildViewById(rootView, R.id.tv_certification);
            if (tvCertification == null) {
                break missingId;
            }

            id = R.id.tv_collection;
            AppCompatTextView tvCollection = ViewBindings.findChildViewById(rootView, R.id.tv_collection);
            if (tvCollection == null) {
                break missingId;
            }

            id = R.id.tv_coupons;
            AppCompatTextView tvCoupons = ViewBindings.findChildViewById(rootView, R.id.tv_coupons);
            if (tvCoupons == null) {
                break missingId;
            }

            id = R.id.tv_footprint;
            AppCompatTextView tvFootprint = ViewBindings.findChildViewById(rootView, R.id.tv_footprint);
            if (tvFootprint == null) {
                break missingId;
            }

            id = R.id.tv_id;
            AppCompatTextView tvId = ViewBindings.findChildViewById(rootView, R.id.tv_id);
            if (tvId == null) {
                break missingId;
            }

            id = R.id.tv_invite_friend;
            AppCompatTextView tvInviteFriend = ViewBindings.findChildViewById(rootView, R.id.tv_invite_friend);
            if (tvInviteFriend == null) {
                break missingId;
            }

            id = R.id.tv_name;
            AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_progress_1;
            AppCompatTextView tvProgress1 = ViewBindings.findChildViewById(rootView, R.id.tv_progress_1);
            if (tvProgress1 == null) {
                break missingId;
            }

            id = R.id.tv_progress_2;
            AppCompatTextView tvProgress2 = ViewBindings.findChildViewById(rootView, R.id.tv_progress_2);
            if (tvProgress2 == null) {
                break missingId;
            }

            id = R.id.tv_progress_3;
            AppCompatTextView tvProgress3 = ViewBindings.findChildViewById(rootView, R.id.tv_progress_3);
            if (tvProgress3 == null) {
                break missingId;
            }

            id = R.id.tv_refund;
            AppCompatTextView tvRefund = ViewBindings.findChildViewById(rootView, R.id.tv_refund);
            if (tvRefund == null) {
                break missingId;
            }

            id = R.id.tv_team_record;
            AppCompatTextView tvTeamRecord = ViewBindings.findChildViewById(rootView, R.id.tv_team_record);
            if (tvTeamRecord == null) {
                break missingId;
            }

            id = R.id.tv_wait_comment;
            AppCompatTextView tvWaitComment = ViewBindings.findChildViewById(rootView, R.id.tv_wait_comment);
            if (tvWaitComment == null) {
                break missingId;
            }

            id = R.id.tv_wait_pay;
            AppCompatTextView tvWaitPay = ViewBindings.findChildViewById(rootView, R.id.tv_wait_pay);
            if (tvWaitPay == null) {
                break missingId;
            }

            id = R.id.tv_wait_use;
            AppCompatTextView tvWaitUse = ViewBindings.findChildViewById(rootView, R.id.tv_wait_use);
            if (tvWaitUse == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout. Any other root type
            // makes bind throw ClassCastException even after all lookups have succeeded.
            return new LayoutMineHomeHeaderBinding((ConstraintLayout) rootView, clInfo,
                    clInfoProgress, ivHead, ivProgressBar, progressBar, tv1, tv2, tv3, tv4,
                    tvAllOrder, tvCertification, tvCollection, tvCoupons, tvFootprint, tvId,
                    tvInviteFriend, tvName, tvProgress1, tvProgress2, tvProgress3, tvRefund,
                    tvTeamRecord, tvWaitComment, tvWaitPay, tvWaitUse);
        }
        // getResourceName turns the numeric id into its package:id/entry name, so the message
        // shows the layout id rather than a number. It throws Resources.NotFoundException if these
        // resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // This point is reached only through a break, so id holds the id whose lookup returned
        // null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
