/*
 * Binds one row of the item_team_record_list layout: a ConstraintLayout with a captain image, a
 * nested RecyclerView and six text views. Both inflate overloads build the view and pass it to
 * bind. bind looks up the eight children in a fixed order and, on the first miss, throws with that
 * id's resource name, so a binding that is returned never holds a null child field.
 */
package com.cn.caltenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.caltenor.android.R;

public final class ItemTeamRecordListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCaptainHead;

  /**
   * A list nested inside the row; the binding only holds the reference, so the caller has to
   * supply its adapter and layout manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvAll;

  @NonNull
  public final AppCompatTextView tvCaptain;

  @NonNull
  public final AppCompatTextView tvPlayers;

  @NonNull
  public final AppCompatTextView tvPlayersNum;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemTeamRecordListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCaptainHead, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView tvAll, @NonNull AppCompatTextView tvCaptain,
      @NonNull AppCompatTextView tvPlayers, @NonNull AppCompatTextView tvPlayersNum,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivCaptainHead = ivCaptainHead;
    this.recyclerView = recyclerView;
    this.tvAll = tvAll;
    this.tvCaptain = tvCaptain;
    this.tvPlayers = tvPlayers;
    this.tvPlayersNum = tvPlayersNum;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params; when attachToParent is true the add is done
    // explicitly below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_team_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamRecordListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported below.
    int id;
    // A break skips the return with id left at the failed lookup; if recycler_view is missing, id
    // equals R.id.recycler_view and the later ids are never checked.
    missingId: {
      id = R.id.iv_captain_head;
      AppCompatImageView ivCaptainHead = ViewBindings.findChildViewById(rootView, id);
      if (ivCaptainHead == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // The RecyclerView type is fixed at this lookup, so a view with this id of another class
      // fails with a ClassCastException.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_all;
      AppCompatTextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_captain;
      AppCompatTextView tvCaptain = ViewBindings.findChildViewById(rootView, id);
      if (tvCaptain == null) {
        break missingId;
      }

      id = R.id.tv_players;
      AppCompatTextView tvPlayers = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayers == null) {
        break missingId;
      }

      id = R.id.tv_players_num;
      AppCompatTextView tvPlayersNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayersNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // This is the only id in the row read from another package's R class, so the layout's title
      // view must use that package's id.
      id = io.rong.imkit.R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All eight lookups have succeeded by this point; the root is cast rather than searched, so
      // it must be a ConstraintLayout.
      return new ItemTeamRecordListBinding((ConstraintLayout) rootView, ivCaptainHead, recyclerView,
          tvAll, tvCaptain, tvPlayers, tvPlayersNum, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
