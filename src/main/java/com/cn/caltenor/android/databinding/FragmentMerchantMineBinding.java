/*
 * Wraps the fragment_merchant_mine layout, exposing a head image, four icons, numbered groups of
 * text views, several single text views and five ShadowLayout containers as typed final fields
 * under a QMUIConstraintLayout root. inflate builds the layout and hands the root to bind, which
 * can also bind a view inflated elsewhere. bind looks up all 28 child ids in a fixed sequence and
 * constructs the binding only after every one is found, so a returned instance never has a null
 * field. An absent id ends binding with a NullPointerException naming it, and a view of the wrong
 * class fails with ClassCastException at its lookup.
 */
package com.cn.caltenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.caltenor.android.R;
import com.lihang.ShadowLayout;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;

public final class FragmentMerchantMineBinding implements ViewBinding {
  /**
   * The layout's top element; bind casts it to QMUIConstraintLayout, so changing the root tag to
   * another class makes bind fail with ClassCastException even when all 28 children exist.
   */
  @NonNull
  private final QMUIConstraintLayout rootView;

  /**
   * Image found by iv_head; like every field here it is set once in the constructor and never
   * reassigned, so a caller may keep the reference for as long as it holds the binding.
   */
  @NonNull
  public final AppCompatImageView ivHead;

  /**
   * ivIcon1 to ivIcon4 come from iv_icon_1 to iv_icon_4; the numeral in each field name matches
   * the numeral in its id, the same pattern the tv, tvData, tvNum and viewBg groups follow.
   */
  @NonNull
  public final AppCompatImageView ivIcon1;

  @NonNull
  public final AppCompatImageView ivIcon2;

  @NonNull
  public final AppCompatImageView ivIcon3;

  @NonNull
  public final AppCompatImageView ivIcon4;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tv2;

  @NonNull
  public final AppCompatTextView tv3;

  @NonNull
  public final AppCompatTextView tv4;

  @NonNull
  public final AppCompatTextView tvData1;

  @NonNull
  public final AppCompatTextView tvData2;

  @NonNull
  public final AppCompatTextView tvData3;

  @NonNull
  public final AppCompatTextView tvData4;

  /**
   * tvInput, tvName, tvRecord, tvScanCode, tvTitle1 and tvWallet stand alone with no numbered
   * siblings; tvTitle1 maps to tv_title_1.
   */
  @NonNull
  public final AppCompatTextView tvInput;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNum1;

  @NonNull
  public final AppCompatTextView tvNum2;

  @NonNull
  public final AppCompatTextView tvNum3;

  @NonNull
  public final AppCompatTextView tvNum4;

  @NonNull
  public final AppCompatTextView tvRecord;

  @NonNull
  public final AppCompatTextView tvScanCode;

  @NonNull
  public final AppCompatTextView tvTitle1;

  @NonNull
  public final AppCompatTextView tvWallet;

  /**
   * These fields are typed by the ShadowLayout class, so the views behind view_bg_1 to view_bg_4
   * and view_bg_6 must be ShadowLayout instances or subclasses.
   */
  @NonNull
  public final ShadowLayout viewBg1;

  @NonNull
  public final ShadowLayout viewBg2;

  @NonNull
  public final ShadowLayout viewBg3;

  @NonNull
  public final ShadowLayout viewBg4;

  @NonNull
  public final ShadowLayout viewBg6;

  /**
   * Takes the root plus 28 views by position; 18 of them share type AppCompatTextView, so swapping
   * two of those arguments in the call from bind still compiles but leaves fields pointing at the
   * wrong views.
   */
  private FragmentMerchantMineBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull AppCompatImageView ivHead, @NonNull AppCompatImageView ivIcon1,
      @NonNull AppCompatImageView ivIcon2, @NonNull AppCompatImageView ivIcon3,
      @NonNull AppCompatImageView ivIcon4, @NonNull AppCompatTextView tv1,
      @NonNull AppCompatTextView tv2, @NonNull AppCompatTextView tv3,
      @NonNull AppCompatTextView tv4, @NonNull AppCompatTextView tvData1,
      @NonNull AppCompatTextView tvData2, @NonNull AppCompatTextView tvData3,
      @NonNull AppCompatTextView tvData4, @NonNull AppCompatTextView tvInput,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvNum1,
      @NonNull AppCompatTextView tvNum2, @NonNull AppCompatTextView tvNum3,
      @NonNull AppCompatTextView tvNum4, @NonNull AppCompatTextView tvRecord,
      @NonNull AppCompatTextView tvScanCode, @NonNull AppCompatTextView tvTitle1,
      @NonNull AppCompatTextView tvWallet, @NonNull ShadowLayout viewBg1,
      @NonNull ShadowLayout viewBg2, @NonNull ShadowLayout viewBg3, @NonNull ShadowLayout viewBg4,
      @NonNull ShadowLayout viewBg6) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.ivIcon3 = ivIcon3;
    this.ivIcon4 = ivIcon4;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvData1 = tvData1;
    this.tvData2 = tvData2;
    this.tvData3 = tvData3;
    this.tvData4 = tvData4;
    this.tvInput = tvInput;
    this.tvName = tvName;
    this.tvNum1 = tvNum1;
    this.tvNum2 = tvNum2;
    this.tvNum3 = tvNum3;
    this.tvNum4 = tvNum4;
    this.tvRecord = tvRecord;
    this.tvScanCode = tvScanCode;
    this.tvTitle1 = tvTitle1;
    this.tvWallet = tvWallet;
    this.viewBg1 = viewBg1;
    this.viewBg2 = viewBg2;
    this.viewBg3 = viewBg3;
    this.viewBg4 = viewBg4;
    this.viewBg6 = viewBg6;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMerchantMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMerchantMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; a non-null parent only shapes the root's layout params,
    // and attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_merchant_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMerchantMineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run top to bottom and id is set before each one, so the error names the first absent
    // view in this sequence; for example, with iv_head and iv_icon_1 present but iv_icon_2
    // missing, id ends as R.id.iv_icon_2 and the 25 later ids are never searched.
    missingId: {
      id = R.id.iv_head;
      AppCompatImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_icon_1;
      AppCompatImageView ivIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon1 == null) {
        break missingId;
      }

      id = R.id.iv_icon_2;
      AppCompatImageView ivIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon2 == null) {
        break missingId;
      }

      id = R.id.iv_icon_3;
      AppCompatImageView ivIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon3 == null) {
        break missingId;
      }

      id = R.id.iv_icon_4;
      AppCompatImageView ivIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon4 == null) {
        break missingId;
      }

      // Only the earliest absent view is reported, so a layout missing both tv_2 and tv_data_3
      // names tv_2 first and shows tv_data_3 only on a later run.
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

      id = R.id.tv_3;
      AppCompatTextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      AppCompatTextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_data_1;
      AppCompatTextView tvData1 = ViewBindings.findChildViewById(rootView, id);
      if (tvData1 == null) {
        break missingId;
      }

      id = R.id.tv_data_2;
      AppCompatTextView tvData2 = ViewBindings.findChildViewById(rootView, id);
      if (tvData2 == null) {
        break missingId;
      }

      id = R.id.tv_data_3;
      AppCompatTextView tvData3 = ViewBindings.findChildViewById(rootView, id);
      if (tvData3 == null) {
        break missingId;
      }

      id = R.id.tv_data_4;
      AppCompatTextView tvData4 = ViewBindings.findChildViewById(rootView, id);
      if (tvData4 == null) {
        break missingId;
      }

      id = R.id.tv_input;
      AppCompatTextView tvInput = ViewBindings.findChildViewById(rootView, id);
      if (tvInput == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // A view behind tv_num_1 to tv_num_4 that is not an AppCompatTextView fails with
      // ClassCastException at its assignment instead of taking the break.
      id = R.id.tv_num_1;
      AppCompatTextView tvNum1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum1 == null) {
        break missingId;
      }

      id = R.id.tv_num_2;
      AppCompatTextView tvNum2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum2 == null) {
        break missingId;
      }

      id = R.id.tv_num_3;
      AppCompatTextView tvNum3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum3 == null) {
        break missingId;
      }

      id = R.id.tv_num_4;
      AppCompatTextView tvNum4 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum4 == null) {
        break missingId;
      }

      id = R.id.tv_record;
      AppCompatTextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tv_scan_code;
      AppCompatTextView tvScanCode = ViewBindings.findChildViewById(rootView, id);
      if (tvScanCode == null) {
        break missingId;
      }

      id = R.id.tv_title_1;
      AppCompatTextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_wallet;
      AppCompatTextView tvWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvWallet == null) {
        break missingId;
      }

      // The ShadowLayout lookups come last, so a layout missing both a background container and
      // any text view reports the text view.
      id = R.id.view_bg_1;
      ShadowLayout viewBg1 = ViewBindings.findChildViewById(rootView, id);
      if (viewBg1 == null) {
        break missingId;
      }

      id = R.id.view_bg_2;
      ShadowLayout viewBg2 = ViewBindings.findChildViewById(rootView, id);
      if (viewBg2 == null) {
        break missingId;
      }

      id = R.id.view_bg_3;
      ShadowLayout viewBg3 = ViewBindings.findChildViewById(rootView, id);
      if (viewBg3 == null) {
        break missingId;
      }

      id = R.id.view_bg_4;
      ShadowLayout viewBg4 = ViewBindings.findChildViewById(rootView, id);
      if (viewBg4 == null) {
        break missingId;
      }

      id = R.id.view_bg_6;
      ShadowLayout viewBg6 = ViewBindings.findChildViewById(rootView, id);
      if (viewBg6 == null) {
        break missingId;
      }

      // Reached only after all 28 lookups succeed; the root cast runs here, after the child
      // searches, so a wrong root class is reported only when every child exists.
      return new FragmentMerchantMineBinding((QMUIConstraintLayout) rootView, ivHead, ivIcon1,
          ivIcon2, ivIcon3, ivIcon4, tv1, tv2, tv3, tv4, tvData1, tvData2, tvData3, tvData4, tvInput,
          tvName, tvNum1, tvNum2, tvNum3, tvNum4, tvRecord, tvScanCode, tvTitle1, tvWallet, viewBg1,
          viewBg2, viewBg3, viewBg4, viewBg6);
    }
    // getResourceName turns the stored int back into its package:type/entry name, for example one
    // ending in id/tv_num_3 when that view is absent, and the name goes into the thrown
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
