/*
 * Binds item_check_code_record_list, a ConstraintLayout row made of seven text views. inflate
 * builds the row, optionally attaches it, and then calls bind. bind finds the seven children by id
 * one at a time and returns the holder only when all of them exist. The first child not found ends
 * binding with a NullPointerException that carries its resource name.
 */
package com.cn.caltenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.caltenor.android.R;

public final class ItemCheckCodeRecordListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvConsumeDetail;

  @NonNull
  public final AppCompatTextView tvConsumeDiscounts;

  @NonNull
  public final AppCompatTextView tvConsumeMoney;

  @NonNull
  public final AppCompatTextView tvNumber;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvType;

  private ItemCheckCodeRecordListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvConsumeDetail, @NonNull AppCompatTextView tvConsumeDiscounts,
      @NonNull AppCompatTextView tvConsumeMoney, @NonNull AppCompatTextView tvNumber,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvType) {
    this.rootView = rootView;
    this.tvConsumeDetail = tvConsumeDetail;
    this.tvConsumeDiscounts = tvConsumeDiscounts;
    this.tvConsumeMoney = tvConsumeMoney;
    this.tvNumber = tvNumber;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckCodeRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckCodeRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated ConstraintLayout rather than the parent, which bind needs
    // for its search and its final cast. Attaching happens separately below.
    View root = inflater.inflate(R.layout.item_check_code_record_list, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckCodeRecordListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every break below jumps past the constructor to the throw. Because id is reassigned before
    // each lookup, it always holds the id of the lookup that failed.
    missingId: {
      id = R.id.tv_consume_detail;
      // Lookups run in this fixed order, so when several views are missing the error names the
      // earliest one, starting with tv_consume_detail.
      AppCompatTextView tvConsumeDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvConsumeDetail == null) {
        break missingId;
      }

      id = R.id.tv_consume_discounts;
      AppCompatTextView tvConsumeDiscounts = ViewBindings.findChildViewById(rootView, id);
      if (tvConsumeDiscounts == null) {
        break missingId;
      }

      id = R.id.tv_consume_money;
      AppCompatTextView tvConsumeMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvConsumeMoney == null) {
        break missingId;
      }

      id = R.id.tv_number;
      AppCompatTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // This id comes from io.rong.imkit.R rather than the app's own R. The lookup succeeds only
      // when the layout's title view carries that id value.
      id = io.rong.imkit.R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      AppCompatTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only here, after all seven lookups. A root of another
      // type passes every search and then throws ClassCastException.
      return new ItemCheckCodeRecordListBinding((ConstraintLayout) rootView, tvConsumeDetail,
          tvConsumeDiscounts, tvConsumeMoney, tvNumber, tvTime, tvTitle, tvType);
    }
    // Example: with tv_time absent but the four earlier views present, id equals R.id.tv_time
    // here. getResourceName then gives its package:id/tv_time form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
