/*
 * Binds R.layout.activity_collection to four typed views and its QMUIConstraintLayout root. The
 * inflate overloads inflate the layout and delegate to bind, which checks the ids in order and
 * throws a NullPointerException naming the first one that is missing.
 */
package com.cn.caltenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cn.caltenor.android.R;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityCollectionBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * Declared as AppCompatButton, so the view at R.id.tv_delete must be a button class; a plain
   * text view there would throw ClassCastException during bind.
   */
  @NonNull
  public final AppCompatButton tvDelete;

  @NonNull
  public final AppCompatTextView tvScreen;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityCollectionBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull MagicIndicator magicIndicator, @NonNull AppCompatButton tvDelete,
      @NonNull AppCompatTextView tvScreen, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.tvDelete = tvDelete;
    this.tvScreen = tvScreen;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself; parent, when given,
    // only supplies layout params, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      AppCompatButton tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_screen;
      AppCompatTextView tvScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvScreen == null) {
        break missingId;
      }

      // ViewPager2 needs the exact class at R.id.view_pager; the binding only references it and
      // sets no adapter.
      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root must be a QMUIConstraintLayout, or
      // the cast throws.
      return new ActivityCollectionBinding((QMUIConstraintLayout) rootView, magicIndicator,
          tvDelete, tvScreen, viewPager);
    }
    // id still holds the failed lookup, so for example a missing R.id.tv_screen produces a message
    // naming that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
