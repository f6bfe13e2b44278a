/*
 * Binds the activity_set_label layout to a QMUIConstraintLayout root plus five typed children: a
 * RecyclerView, two AppCompatTextViews, a plain View and a ViewPager2. inflate builds the view
 * tree and hands it to bind, which checks the five ids in order and constructs the binding only
 * when none is missing. A missing child ends bind with an exception naming its resource id.
 */
package com.cn.caltenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cn.caltenor.android.R;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;

public final class ActivitySetLabelBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, keeping its QMUIConstraintLayout type.
   */
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewType;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvConfirm;

  /**
   * Declared as plain View, so any view class under view_bottom satisfies this lookup.
   */
  @NonNull
  public final View viewBottom;

  /**
   * Must be a ViewPager2 in the layout, since the lookup result is cast to that class.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only bind constructs instances, passing five children it has already checked for null.
   */
  private ActivitySetLabelBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewType, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvConfirm, @NonNull View viewBottom,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.recyclerViewType = recyclerViewType;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.viewBottom = viewBottom;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment.
   */
  @NonNull
  public static ActivitySetLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because its addView is called directly.
   */
  @NonNull
  public static ActivitySetLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches through the inflater, so the returned view is the layout root and
    // parent serves only for layout params.
    View root = inflater.inflate(R.layout.activity_set_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds any root of this layout; it throws ClassCastException if the root is not a
   * QMUIConstraintLayout, and NullPointerException if a required id is absent.
   */
  @NonNull
  public static ActivitySetLabelBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Each id is recorded before its lookup so that a break leaves the missing one in id.
      id = R.id.recycler_view_type;
      RecyclerView recyclerViewType = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewType == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      // Because the target type is View, this lookup can fail only by returning null, never by a
      // class mismatch.
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // The last required id; finding it completes the checks before construction.
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views.
      return new ActivitySetLabelBinding((QMUIConstraintLayout) rootView, recyclerViewType,
          tvCancel, tvConfirm, viewBottom, viewPager);
    }
    // Example: if everything except viewPager is found, id holds R.id.viewPager, and its resource
    // name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
