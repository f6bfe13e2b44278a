/*
 * Binds the activity_check_code_record layout: an edit text, two frame layouts, a
 * LinearLayoutCompat, a RecyclerView, a SmartRefreshLayout and five text views, all beneath a
 * QMUIConstraintLayout root. inflate builds the tree and passes it to bind, which resolves the
 * eleven child views in a fixed order. The binding is built only when all eleven are found. The
 * first missing view ends the lookups with a NullPointerException naming its id. All fields are
 * final, so each binding stays tied to one inflated tree.
 */
package com.cn.caltenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.caltenor.android.R;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityCheckCodeRecordBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etContent;

  /**
   * Declared as FrameLayout, so the layout must put a FrameLayout or a subclass at fl_time; any
   * other class fails with a ClassCastException in bind. The same holds for flType.
   */
  @NonNull
  public final FrameLayout flTime;

  @NonNull
  public final FrameLayout flType;

  @NonNull
  public final LinearLayoutCompat llScreen;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tvHint;

  @NonNull
  public final AppCompatTextView tvNum;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvType;

  /**
   * The argument order must match the call in bind. Several parameters share a type, so
   * transposing two text views or the two frame layouts would compile but bind the wrong views.
   */
  private ActivityCheckCodeRecordBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull AppCompatEditText etContent, @NonNull FrameLayout flTime,
      @NonNull FrameLayout flType, @NonNull LinearLayoutCompat llScreen,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull AppCompatTextView tv1, @NonNull AppCompatTextView tvHint,
      @NonNull AppCompatTextView tvNum, @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatTextView tvType) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.flTime = flTime;
    this.flType = flType;
    this.llScreen = llScreen;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tv1 = tv1;
    this.tvHint = tvHint;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  /**
   * Returns the root that bind cast to QMUIConstraintLayout, narrowing ViewBinding's View return
   * type.
   */
  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckCodeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckCodeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView keeps the returned root as the layout
    // root. addView needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_check_code_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckCodeRecordBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups follow field order. For example, if fl_time and tv_hint are both absent, bind
      // stops at fl_time, the second lookup, and never searches for tv_hint.
      id = R.id.et_content;
      AppCompatEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.fl_time;
      FrameLayout flTime = ViewBindings.findChildViewById(rootView, id);
      if (flTime == null) {
        break missingId;
      }

      id = R.id.fl_type;
      FrameLayout flType = ViewBindings.findChildViewById(rootView, id);
      if (flType == null) {
        break missingId;
      }

      id = R.id.ll_screen;
      LinearLayoutCompat llScreen = ViewBindings.findChildViewById(rootView, id);
      if (llScreen == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This constant is written refreshLayout rather than in the underscore style of its
      // neighbours. It must match the id spelled in the layout, or the lookup returns null.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv1;
      AppCompatTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      AppCompatTextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_num;
      AppCompatTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      AppCompatTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout root is not a QMUIConstraintLayout.
      return new ActivityCheckCodeRecordBinding((QMUIConstraintLayout) rootView, etContent, flTime,
          flType, llScreen, recyclerView, refreshLayout, tv1, tvHint, tvNum, tvTime, tvType);
    }
    // Reached only through a break, so id still holds the failed id. getResourceName gives its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
