/*
 * Gives typed access to the eleven text views of the activity_system_permissions_manage layout.
 * inflate creates the tree from that layout, optionally attaches it, and passes it to bind. bind
 * looks up each id in turn and either builds the binding with all eleven views or throws a
 * NullPointerException that names the first missing id.
 */
package com.cn.caltenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.caltenor.android.R;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;

public final class ActivitySystemPermissionsManageBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tv1;

  /**
   * tv2 through tv6 each have a matching status view, while tv1 has none, which gives eleven text
   * views in all.
   */
  @NonNull
  public final AppCompatTextView tv2;

  @NonNull
  public final AppCompatTextView tv2Status;

  @NonNull
  public final AppCompatTextView tv3;

  @NonNull
  public final AppCompatTextView tv3Status;

  @NonNull
  public final AppCompatTextView tv4;

  @NonNull
  public final AppCompatTextView tv4Status;

  @NonNull
  public final AppCompatTextView tv5;

  @NonNull
  public final AppCompatTextView tv5Status;

  @NonNull
  public final AppCompatTextView tv6;

  @NonNull
  public final AppCompatTextView tv6Status;

  /**
   * Only bind calls this constructor, and only after all eleven lookups returned non-null views.
   */
  private ActivitySystemPermissionsManageBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull AppCompatTextView tv1, @NonNull AppCompatTextView tv2,
      @NonNull AppCompatTextView tv2Status, @NonNull AppCompatTextView tv3,
      @NonNull AppCompatTextView tv3Status, @NonNull AppCompatTextView tv4,
      @NonNull AppCompatTextView tv4Status, @NonNull AppCompatTextView tv5,
      @NonNull AppCompatTextView tv5Status, @NonNull AppCompatTextView tv6,
      @NonNull AppCompatTextView tv6Status) {
    this.rootView = rootView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv2Status = tv2Status;
    this.tv3 = tv3;
    this.tv3Status = tv3Status;
    this.tv4 = tv4;
    this.tv4Status = tv4Status;
    this.tv5 = tv5;
    this.tv5Status = tv5Status;
    this.tv6 = tv6;
    this.tv6Status = tv6Status;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the returned root is not yet part of
   * any view hierarchy.
   */
  @NonNull
  public static ActivitySystemPermissionsManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemPermissionsManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the returned view is the layout root that bind
    // expects, not the parent; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_system_permissions_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a QMUIConstraintLayout root containing all eleven ids; any other tree ends in an
   * exception, not in a partly filled binding.
   */
  @NonNull
  public static ActivitySystemPermissionsManageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tv_1;
      AppCompatTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      AppCompatTextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      // Each status view is looked up right after its label view, so if tv_2 and tv_2_status are
      // both missing, the error names tv_2.
      id = R.id.tv_2_status;
      AppCompatTextView tv2Status = ViewBindings.findChildViewById(rootView, id);
      if (tv2Status == null) {
        break missingId;
      }

      id = R.id.tv_3;
      AppCompatTextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_3_status;
      AppCompatTextView tv3Status = ViewBindings.findChildViewById(rootView, id);
      if (tv3Status == null) {
        break missingId;
      }

      id = R.id.tv_4;
      AppCompatTextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_4_status;
      AppCompatTextView tv4Status = ViewBindings.findChildViewById(rootView, id);
      if (tv4Status == null) {
        break missingId;
      }

      id = R.id.tv_5;
      AppCompatTextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv_5_status;
      AppCompatTextView tv5Status = ViewBindings.findChildViewById(rootView, id);
      if (tv5Status == null) {
        break missingId;
      }

      id = R.id.tv_6;
      AppCompatTextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv_6_status;
      AppCompatTextView tv6Status = ViewBindings.findChildViewById(rootView, id);
      if (tv6Status == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block; the root is cast here, not checked
      // beforehand.
      return new ActivitySystemPermissionsManageBinding((QMUIConstraintLayout) rootView, tv1, tv2,
          tv2Status, tv3, tv3Status, tv4, tv4Status, tv5, tv5Status, tv6, tv6Status);
    }
    // Leaving the block with break lands here with id holding the failed lookup's id, which is
    // resolved to its package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
