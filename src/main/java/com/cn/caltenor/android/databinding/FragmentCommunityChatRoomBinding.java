/*
 * Binds fragment_community_chat_room, keeping its root ConstraintLayout and seven children,
 * including an AppBarLayout, an edit text, two RecyclerViews and a RecyclerviewAtParentLayout, as
 * public fields. inflate passes the inflated root to bind. bind resolves each child in a fixed
 * order and either returns a fully populated binding or throws naming the first missing id.
 */
package com.cn.caltenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.caltenor.android.R;
import com.cn.caltenor.base.view.RecyclerviewAtParentLayout;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentCommunityChatRoomBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; all public fields are views found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final AppCompatImageView ivAllType;

  @NonNull
  public final RecyclerView recyclerViewLabel;

  @NonNull
  public final RecyclerviewAtParentLayout recyclerViewListH;

  @NonNull
  public final RecyclerView recyclerViewListV;

  @NonNull
  public final AppCompatTextView tvHint;

  private FragmentCommunityChatRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatEditText etSearch,
      @NonNull AppCompatImageView ivAllType, @NonNull RecyclerView recyclerViewLabel,
      @NonNull RecyclerviewAtParentLayout recyclerViewListH,
      @NonNull RecyclerView recyclerViewListV, @NonNull AppCompatTextView tvHint) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.etSearch = etSearch;
    this.ivAllType = ivAllType;
    this.recyclerViewLabel = recyclerViewLabel;
    this.recyclerViewListH = recyclerViewListH;
    this.recyclerViewListV = recyclerViewListV;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityChatRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached and no container supplies layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; a true attachToParent is handled by addView below and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_community_chat_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityChatRoomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Each step stores its id before the search, so a break leaves id pointing at the missing
      // view; with et_search absent, for instance, only appBarLayout is found and id is
      // R.id.et_search.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.et_search;
      AppCompatEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_all_type;
      AppCompatImageView ivAllType = ViewBindings.findChildViewById(rootView, id);
      if (ivAllType == null) {
        break missingId;
      }

      id = R.id.recyclerView_label;
      RecyclerView recyclerViewLabel = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLabel == null) {
        break missingId;
      }

      id = R.id.recyclerView_list_h;
      // The view with this id must be a RecyclerviewAtParentLayout or a subclass; a plain
      // RecyclerView here makes the assignment throw ClassCastException rather than take the
      // missing-id path.
      RecyclerviewAtParentLayout recyclerViewListH = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewListH == null) {
        break missingId;
      }

      id = R.id.recyclerView_list_v;
      RecyclerView recyclerViewListV = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewListV == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      AppCompatTextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new FragmentCommunityChatRoomBinding((ConstraintLayout) rootView, appBarLayout,
          etSearch, ivAllType, recyclerViewLabel, recyclerViewListH, recyclerViewListV, tvHint);
    }
    // Reached only by a break; the resource name of id makes the exception readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
