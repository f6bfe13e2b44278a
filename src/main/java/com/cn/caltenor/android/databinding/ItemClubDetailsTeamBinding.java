/*
 * Binds item_club_details_team, a ConstraintLayout row that contains a HeadLayout and six text
 * views. The root itself is also exposed as clLayout. inflate builds the row, optionally attaches
 * it and calls bind. bind resolves the children by id in order and builds the holder only when all
 * of them exist. Otherwise it throws a NullPointerException naming the first one missing.
 */
package com.cn.caltenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.caltenor.android.R;
import com.cn.caltenor.base.view.HeadLayout;

public final class ItemClubDetailsTeamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field refers to the same view as the root, because bind assigns the cast root to it
   * instead of searching for a child.
   */
  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final HeadLayout headLayout;

  @NonNull
  public final AppCompatTextView tvFull;

  @NonNull
  public final AppCompatTextView tvNum;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvShare;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTip;

  private ItemClubDetailsTeamBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLayout, @NonNull HeadLayout headLayout,
      @NonNull AppCompatTextView tvFull, @NonNull AppCompatTextView tvNum,
      @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvShare,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvTip) {
    this.rootView = rootView;
    this.clLayout = clLayout;
    this.headLayout = headLayout;
    this.tvFull = tvFull;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvShare = tvShare;
    this.tvTime = tvTime;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClubDetailsTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClubDetailsTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the result the row itself. Attaching, when requested, is
    // done below with addView.
    View root = inflater.inflate(R.layout.item_club_details_team, parent, false);
    if (attachToParent) {
      // This line runs only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClubDetailsTeamBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The root is cast before any lookup here, unlike the children, so a root that is not a
      // ConstraintLayout fails immediately with ClassCastException. It does not run the searches
      // first.
      ConstraintLayout clLayout = (ConstraintLayout) rootView;

      // Each lookup first stores its id. A break then leaves the block with id naming the view
      // that was not found.
      id = R.id.headLayout;
      // The HeadLayout found here is assigned without further checks. A view with this id of
      // another type fails with ClassCastException at the assignment.
      HeadLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.tv_full;
      AppCompatTextView tvFull = ViewBindings.findChildViewById(rootView, id);
      if (tvFull == null) {
        break missingId;
      }

      id = R.id.tv_num;
      AppCompatTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_share;
      AppCompatTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only after all six child lookups succeeded. The root is passed twice, as rootView
      // and as clLayout.
      return new ItemClubDetailsTeamBinding((ConstraintLayout) rootView, clLayout, headLayout,
          tvFull, tvNum, tvPrice, tvShare, tvTime, tvTip);
    }
    // Example: if tv_share alone is missing, the first four child lookups pass and id equals
    // R.id.tv_share. The message therefore names that resource in package:id/tv_share form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
