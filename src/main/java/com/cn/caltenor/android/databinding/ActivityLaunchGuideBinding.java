/*
 * Inflates or binds the activity_launch_guide layout and exposes its start button, three plain
 * views and a ViewPager2 as final fields. Both inflate overloads end in bind. bind looks up each
 * child by id in a fixed order inside a labelled block, and the first lookup that returns null
 * breaks out of the block. The id left at that point becomes the NullPointerException message, so
 * every field of a returned binding has been found.
 */
package com.cn.caltenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cn.caltenor.android.R;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;

public final class ActivityLaunchGuideBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btStart;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityLaunchGuideBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull AppCompatButton btStart, @NonNull View view1, @NonNull View view2,
      @NonNull View view3, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btStart = btStart;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLaunchGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLaunchGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachToRoot is false, so parent only shapes the layout params and
    // attachment happens separately below. A null parent with attachToParent true makes addView
    // throw.
    View root = inflater.inflate(R.layout.activity_launch_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLaunchGuideBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that, after a break, it names exactly the view that
    // was not found. For example, if bt_start and view_1 exist but view_2 does not, the loop stops
    // at view_2 and that id reaches the error message; view_3 and viewPager are never searched.
    missingId: {
      id = R.id.bt_start;
      AppCompatButton btStart = ViewBindings.findChildViewById(rootView, id);
      if (btStart == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view_3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all five lookups succeeded; the cast assumes the layout's top element
      // is a QMUIConstraintLayout.
      return new ActivityLaunchGuideBinding((QMUIConstraintLayout) rootView, btStart, view1, view2,
          view3, viewPager);
    }
    // getResourceName turns the numeric id into a readable package:type/entry string, so the
    // exception names the missing view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
