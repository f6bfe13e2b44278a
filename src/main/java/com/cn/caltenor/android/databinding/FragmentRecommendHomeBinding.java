/*
 * Inflates or wraps fragment_recommend_home and exposes seven required children under a
 * QMUIConstraintLayout root. inflate always delegates to bind, which checks the ids in field order
 * and throws a NullPointerException naming the first one missing. Only when all seven are found
 * does bind cast the root and call the private constructor. Field names are camelCase, while the
 * ids keep the layout's mixed spelling, such as ll_team next to tvCity.
 */
package com.cn.caltenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cn.caltenor.android.R;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;

public final class FragmentRecommendHomeBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat llTeam;

  @NonNull
  public final RecyclerView recyclerViewType;

  @NonNull
  public final AppCompatTextView tvCity;

  @NonNull
  public final AppCompatTextView tvSearch;

  @NonNull
  public final AppCompatTextView tvTeamNum;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final View viewStatus;

  /**
   * Private; reached only from bind with seven views already checked for null.
   */
  private FragmentRecommendHomeBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull LinearLayoutCompat llTeam, @NonNull RecyclerView recyclerViewType,
      @NonNull AppCompatTextView tvCity, @NonNull AppCompatTextView tvSearch,
      @NonNull AppCompatTextView tvTeamNum, @NonNull ViewPager2 viewPager,
      @NonNull View viewStatus) {
    this.rootView = rootView;
    this.llTeam = llTeam;
    this.recyclerViewType = recyclerViewType;
    this.tvCity = tvCity;
    this.tvSearch = tvSearch;
    this.tvTeamNum = tvTeamNum;
    this.viewPager = viewPager;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container LayoutParams until the caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the layout root for bind; a true attachToParent requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_recommend_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendHomeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Each break skips the return and leaves id at the failed lookup; for example, with tv_search
    // absent, llTeam, recyclerViewType and tvCity were found and the message names tv_search.
    missingId: {
      id = R.id.ll_team;
      LinearLayoutCompat llTeam = ViewBindings.findChildViewById(rootView, id);
      if (llTeam == null) {
        break missingId;
      }

      id = R.id.recyclerViewType;
      RecyclerView recyclerViewType = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewType == null) {
        break missingId;
      }

      // This id is spelled in camelCase in the layout, unlike its snake_case neighbours, and R.id
      // follows that spelling exactly.
      id = R.id.tvCity;
      AppCompatTextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_search;
      AppCompatTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_team_num;
      AppCompatTextView tvTeamNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamNum == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_status;
      View viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      // The QMUIConstraintLayout cast runs last, so a wrong root class surfaces only when every
      // child is present.
      return new FragmentRecommendHomeBinding((QMUIConstraintLayout) rootView, llTeam,
          recyclerViewType, tvCity, tvSearch, tvTeamNum, viewPager, viewStatus);
    }
    // Converts the numeric id left by the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
