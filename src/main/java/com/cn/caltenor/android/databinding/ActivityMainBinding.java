/*
 * Inflates or binds the activity_main layout and exposes its bottom bar, four tab text views and a
 * NoSwipeViewPager as final fields. The root is held as a QMUIConstraintLayout and returned by
 * getRoot(). Every inflate call ends in bind, which resolves the six children one at a time in a
 * fixed order. The first child not found ends the search, and its resource name is put into a
 * NullPointerException. A binding is built only when all six children are present.
 */
package com.cn.caltenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.caltenor.android.R;
import com.cn.caltenor.base.view.NoSwipeViewPager;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final AppCompatTextView tabCommunity;

  @NonNull
  public final AppCompatTextView tabHome;

  @NonNull
  public final AppCompatTextView tabMessage;

  @NonNull
  public final AppCompatTextView tabMine;

  @NonNull
  public final NoSwipeViewPager viewPager;

  private ActivityMainBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull LinearLayoutCompat llBottom, @NonNull AppCompatTextView tabCommunity,
      @NonNull AppCompatTextView tabHome, @NonNull AppCompatTextView tabMessage,
      @NonNull AppCompatTextView tabMine, @NonNull NoSwipeViewPager viewPager) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.tabCommunity = tabCommunity;
    this.tabHome = tabHome;
    this.tabMessage = tabMessage;
    this.tabMine = tabMine;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so attaching is left to the addView below; passing
    // attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives one shared exit for all six lookups. id is updated before each
    // search, so it holds the id of the view that failed. For example, with ll_bottom and
    // tab_community present but tab_home absent, the block exits at tab_home and the later tabs
    // and the pager are not searched.
    missingId: {
      id = R.id.ll_bottom;
      LinearLayoutCompat llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.tab_community;
      AppCompatTextView tabCommunity = ViewBindings.findChildViewById(rootView, id);
      if (tabCommunity == null) {
        break missingId;
      }

      id = R.id.tab_home;
      AppCompatTextView tabHome = ViewBindings.findChildViewById(rootView, id);
      if (tabHome == null) {
        break missingId;
      }

      id = R.id.tab_message;
      AppCompatTextView tabMessage = ViewBindings.findChildViewById(rootView, id);
      if (tabMessage == null) {
        break missingId;
      }

      id = R.id.tab_mine;
      AppCompatTextView tabMine = ViewBindings.findChildViewById(rootView, id);
      if (tabMine == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NoSwipeViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all six lookups returned views; the cast requires the layout root to be
      // a QMUIConstraintLayout.
      return new ActivityMainBinding((QMUIConstraintLayout) rootView, llBottom, tabCommunity,
          tabHome, tabMessage, tabMine, viewPager);
    }
    // Converts the failing numeric id into its package:type/entry name so the exception text
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
