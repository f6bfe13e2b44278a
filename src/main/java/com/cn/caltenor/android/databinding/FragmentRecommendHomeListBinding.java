/*
 * Inflates or wraps fragment_recommend_home_list and exposes fourteen required children under a
 * FrameLayout root. These are an AppBarLayout, two lists, six text views and five plain views.
 * inflate always routes through bind, which resolves the ids in the same order as the fields and
 * throws a NullPointerException naming the first id it cannot find. The constructor stores the
 * views only after all lookups succeed. recyclerViewClub uses a view class from the base module,
 * so the layout must declare that exact class for the id.
 */
package com.cn.caltenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.caltenor.android.R;
import com.cn.caltenor.base.view.RecyclerviewAtParentLayout;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentRecommendHomeListBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a FrameLayout, which the layout's root must be for bind's
   * cast to succeed.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerviewAtParentLayout recyclerViewClub;

  @NonNull
  public final AppCompatTextView tvAll;

  @NonNull
  public final AppCompatTextView tvMoreClub;

  @NonNull
  public final AppCompatTextView tvNearbySort;

  @NonNull
  public final AppCompatTextView tvPriceSort;

  @NonNull
  public final AppCompatTextView tvSalesSort;

  @NonNull
  public final AppCompatTextView tvScoreSort;

  @NonNull
  public final View viewAll;

  @NonNull
  public final View viewNearby;

  @NonNull
  public final View viewPrice;

  @NonNull
  public final View viewSales;

  @NonNull
  public final View viewScore;

  /**
   * Private; bind is the only caller, and it passes fourteen views it has already checked for
   * null.
   */
  private FragmentRecommendHomeListBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerviewAtParentLayout recyclerViewClub, @NonNull AppCompatTextView tvAll,
      @NonNull AppCompatTextView tvMoreClub, @NonNull AppCompatTextView tvNearbySort,
      @NonNull AppCompatTextView tvPriceSort, @NonNull AppCompatTextView tvSalesSort,
      @NonNull AppCompatTextView tvScoreSort, @NonNull View viewAll, @NonNull View viewNearby,
      @NonNull View viewPrice, @NonNull View viewSales, @NonNull View viewScore) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.recyclerView = recyclerView;
    this.recyclerViewClub = recyclerViewClub;
    this.tvAll = tvAll;
    this.tvMoreClub = tvMoreClub;
    this.tvNearbySort = tvNearbySort;
    this.tvPriceSort = tvPriceSort;
    this.tvSalesSort = tvSalesSort;
    this.tvScoreSort = tvScoreSort;
    this.viewAll = viewAll;
    this.viewNearby = viewNearby;
    this.viewPrice = viewPrice;
    this.viewSales = viewSales;
    this.viewScore = viewScore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendHomeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container LayoutParams until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the FrameLayout root; a true attachToParent
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_recommend_home_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendHomeListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // A break skips the return with id left at the failed lookup; for example, if viewPrice is
    // absent, the eleven views before it were found and the message names viewPrice.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewClub;
      // findChildViewById is generic, so the assignment casts the found view to
      // RecyclerviewAtParentLayout; a view of another class under this id throws
      // ClassCastException here rather than reaching the missing-view message.
      RecyclerviewAtParentLayout recyclerViewClub = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewClub == null) {
        break missingId;
      }

      id = R.id.tvAll;
      AppCompatTextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvMoreClub;
      AppCompatTextView tvMoreClub = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreClub == null) {
        break missingId;
      }

      id = R.id.tvNearbySort;
      AppCompatTextView tvNearbySort = ViewBindings.findChildViewById(rootView, id);
      if (tvNearbySort == null) {
        break missingId;
      }

      id = R.id.tvPriceSort;
      AppCompatTextView tvPriceSort = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSort == null) {
        break missingId;
      }

      id = R.id.tvSalesSort;
      AppCompatTextView tvSalesSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesSort == null) {
        break missingId;
      }

      id = R.id.tvScoreSort;
      AppCompatTextView tvScoreSort = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreSort == null) {
        break missingId;
      }

      id = R.id.viewAll;
      View viewAll = ViewBindings.findChildViewById(rootView, id);
      if (viewAll == null) {
        break missingId;
      }

      id = R.id.viewNearby;
      View viewNearby = ViewBindings.findChildViewById(rootView, id);
      if (viewNearby == null) {
        break missingId;
      }

      id = R.id.viewPrice;
      View viewPrice = ViewBindings.findChildViewById(rootView, id);
      if (viewPrice == null) {
        break missingId;
      }

      id = R.id.viewSales;
      View viewSales = ViewBindings.findChildViewById(rootView, id);
      if (viewSales == null) {
        break missingId;
      }

      id = R.id.viewScore;
      View viewScore = ViewBindings.findChildViewById(rootView, id);
      if (viewScore == null) {
        break missingId;
      }

      // The FrameLayout cast comes after all fourteen lookups, so missing children are reported
      // before a wrong root type.
      return new FragmentRecommendHomeListBinding((FrameLayout) rootView, appBarLayout, recyclerView,
          recyclerViewClub, tvAll, tvMoreClub, tvNearbySort, tvPriceSort, tvSalesSort, tvScoreSort,
          viewAll, viewNearby, viewPrice, viewSales, viewScore);
    }
    // Turns the numeric id into its resource name so the exception identifies which of the
    // fourteen views is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
