/*
 * Binds the activity_goods_details layout: a QMUIConstraintLayout root holding a buy button, an
 * image, two containers, a tab indicator, a scroll view, a rating bar, two lists, many text views
 * and two plain views. Both inflate overloads produce the view tree and then call bind. bind looks
 * up every child by id, in a fixed order, inside one labeled block. If every lookup succeeds, the
 * private constructor stores the views in public final fields that keep the same references for
 * the binding's lifetime. Otherwise the first absent id aborts the block and is reported by
 * resource name in a NullPointerException.
 */
package com.cn.caltenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.caltenor.android.R;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.willy.ratingbar.ScaleRatingBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityGoodsDetailsBinding implements ViewBinding {
  /**
   * Top of the inflated tree; every field below is a descendant found under it by bind, and
   * getRoot is the only way callers reach it.
   */
  @NonNull
  private final QMUIConstraintLayout rootView;

  /**
   * Each public field is assigned exactly once by the constructor. Because bind refuses to
   * construct when a lookup returns null, each field is non-null for the life of the binding.
   */
  @NonNull
  public final AppCompatButton btBuy;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final LinearLayoutCompat ll1;

  @NonNull
  public final ConstraintLayout ll2;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ScaleRatingBar ratingBar;

  @NonNull
  public final AppCompatTextView ratingBarNum;

  @NonNull
  public final RecyclerView recyclerViewClub;

  @NonNull
  public final RecyclerView recyclerViewComment;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tvAdded;

  @NonNull
  public final AppCompatTextView tvAddedTitle;

  @NonNull
  public final AppCompatTextView tvAlbumNum;

  @NonNull
  public final AppCompatTextView tvAllComment;

  @NonNull
  public final AppCompatTextView tvApplyNum;

  @NonNull
  public final AppCompatTextView tvApplyNumTitle;

  @NonNull
  public final AppCompatTextView tvMonthSales;

  @NonNull
  public final AppCompatTextView tvOldPrice;

  @NonNull
  public final AppCompatTextView tvOldPrice1;

  @NonNull
  public final AppCompatTextView tvPrice1;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvUseRule;

  @NonNull
  public final AppCompatTextView tvUseRuleTitle;

  @NonNull
  public final AppCompatTextView tvUseTime;

  @NonNull
  public final AppCompatTextView tvUseTimeTitle;

  @NonNull
  public final AppCompatTextView tvUserCommentTitle;

  @NonNull
  public final AppCompatTextView tvValidity;

  @NonNull
  public final AppCompatTextView tvValidityTitle;

  /**
   * Typed as plain View, so any widget class carrying this id satisfies the lookup; only its
   * presence is checked.
   */
  @NonNull
  public final View viewBg1;

  @NonNull
  public final View viewBottom;

  /**
   * Parameters follow the field order, and bind passes them positionally; many share the
   * AppCompatTextView type, so reordering either side still compiles but wires text into the wrong
   * view.
   */
  private ActivityGoodsDetailsBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull AppCompatButton btBuy, @NonNull AppCompatImageView ivImage,
      @NonNull LinearLayoutCompat ll1, @NonNull ConstraintLayout ll2,
      @NonNull MagicIndicator magicIndicator, @NonNull NestedScrollView nestedScrollView,
      @NonNull ScaleRatingBar ratingBar, @NonNull AppCompatTextView ratingBarNum,
      @NonNull RecyclerView recyclerViewClub, @NonNull RecyclerView recyclerViewComment,
      @NonNull AppCompatTextView tv1, @NonNull AppCompatTextView tvAdded,
      @NonNull AppCompatTextView tvAddedTitle, @NonNull AppCompatTextView tvAlbumNum,
      @NonNull AppCompatTextView tvAllComment, @NonNull AppCompatTextView tvApplyNum,
      @NonNull AppCompatTextView tvApplyNumTitle, @NonNull AppCompatTextView tvMonthSales,
      @NonNull AppCompatTextView tvOldPrice, @NonNull AppCompatTextView tvOldPrice1,
      @NonNull AppCompatTextView tvPrice1, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvUseRule, @NonNull AppCompatTextView tvUseRuleTitle,
      @NonNull AppCompatTextView tvUseTime, @NonNull AppCompatTextView tvUseTimeTitle,
      @NonNull AppCompatTextView tvUserCommentTitle, @NonNull AppCompatTextView tvValidity,
      @NonNull AppCompatTextView tvValidityTitle, @NonNull View viewBg1,
      @NonNull View viewBottom) {
    this.rootView = rootView;
    this.btBuy = btBuy;
    this.ivImage = ivImage;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.magicIndicator = magicIndicator;
    this.nestedScrollView = nestedScrollView;
    this.ratingBar = ratingBar;
    this.ratingBarNum = ratingBarNum;
    this.recyclerViewClub = recyclerViewClub;
    this.recyclerViewComment = recyclerViewComment;
    this.tv1 = tv1;
    this.tvAdded = tvAdded;
    this.tvAddedTitle = tvAddedTitle;
    this.tvAlbumNum = tvAlbumNum;
    this.tvAllComment = tvAllComment;
    this.tvApplyNum = tvApplyNum;
    this.tvApplyNumTitle = tvApplyNumTitle;
    this.tvMonthSales = tvMonthSales;
    this.tvOldPrice = tvOldPrice;
    this.tvOldPrice1 = tvOldPrice1;
    this.tvPrice1 = tvPrice1;
    this.tvTitle = tvTitle;
    this.tvUseRule = tvUseRule;
    this.tvUseRuleTitle = tvUseRuleTitle;
    this.tvUseTime = tvUseTime;
    this.tvUseTimeTitle = tvUseTimeTitle;
    this.tvUserCommentTitle = tvUserCommentTitle;
    this.tvValidity = tvValidity;
    this.tvValidityTitle = tvValidityTitle;
    this.viewBg1 = viewBg1;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no parent layout params and stays detached, so the
    // caller must place getRoot() itself, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot false lets the inflater build layout params from
    // parent without adding the view; the add happens next only when asked, and a true flag with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_goods_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the same lookups apply whether or not the tree has a
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsDetailsBinding bind(@NonNull View rootView) {
    // 必须通过ID解析缺失的视图
    int id;
    // The labeled block is the single failure exit: each step writes id before its lookup, so a
    // break leaves id holding the absent view's id. Lookups run in this order, so only the first
    // absent view is reported; if both tv_added and tv_validity are missing, the message names
    // tv_added.
    missingId: {
      id = R.id.bt_buy;
      // The lookup is generic and its result is cast to the variable's type, so if the layout's
      // bt_buy is not an AppCompatButton this throws ClassCastException instead of taking the
      // missing-id path.
      AppCompatButton btBuy = ViewBindings.findChildViewById(rootView, id);
      if (btBuy == null) {
        break missingId;
      }

      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayoutCompat ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_2;
      ConstraintLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      // MagicIndicator here and ScaleRatingBar below are library widget types; the layout must
      // declare those classes or subclasses of them for these casts to hold.
      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      ScaleRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.ratingBar_num;
      AppCompatTextView ratingBarNum = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarNum == null) {
        break missingId;
      }

      // The two lists are told apart only by id; swapping recyclerView_club and
      // recyclerView_comment in the layout would bind each field to the other list without any
      // error.
      id = R.id.recyclerView_club;
      RecyclerView recyclerViewClub = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewClub == null) {
        break missingId;
      }

      id = R.id.recyclerView_comment;
      RecyclerView recyclerViewComment = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewComment == null) {
        break missingId;
      }

      id = R.id.tv_1;
      AppCompatTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_added;
      AppCompatTextView tvAdded = ViewBindings.findChildViewById(rootView, id);
      if (tvAdded == null) {
        break missingId;
      }

      id = R.id.tv_added_title;
      AppCompatTextView tvAddedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddedTitle == null) {
        break missingId;
      }

      id = R.id.tv_album_num;
      AppCompatTextView tvAlbumNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumNum == null) {
        break missingId;
      }

      id = R.id.tv_all_comment;
      AppCompatTextView tvAllComment = ViewBindings.findChildViewById(rootView, id);
      if (tvAllComment == null) {
        break missingId;
      }

      id = R.id.tv_apply_num;
      AppCompatTextView tvApplyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyNum == null) {
        break missingId;
      }

      id = R.id.tv_apply_num_title;
      AppCompatTextView tvApplyNumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyNumTitle == null) {
        break missingId;
      }

      id = R.id.tv_month_sales;
      AppCompatTextView tvMonthSales = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthSales == null) {
        break missingId;
      }

      id = R.id.tv_old_price;
      AppCompatTextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_old_price_1;
      AppCompatTextView tvOldPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice1 == null) {
        break missingId;
      }

      id = R.id.tv_price_1;
      AppCompatTextView tvPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice1 == null) {
        break missingId;
      }

      // This id is read from io.rong.imkit.R rather than the app's R; the lookup succeeds only if
      // a view in this layout carries that same integer id.
      id = io.rong.imkit.R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_use_rule;
      AppCompatTextView tvUseRule = ViewBindings.findChildViewById(rootView, id);
      if (tvUseRule == null) {
        break missingId;
      }

      id = R.id.tv_use_rule_title;
      AppCompatTextView tvUseRuleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUseRuleTitle == null) {
        break missingId;
      }

      id = R.id.tv_use_time;
      AppCompatTextView tvUseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUseTime == null) {
        break missingId;
      }

      id = R.id.tv_use_time_title;
      AppCompatTextView tvUseTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUseTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_comment_title;
      AppCompatTextView tvUserCommentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCommentTitle == null) {
        break missingId;
      }

      id = R.id.tv_validity;
      AppCompatTextView tvValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvValidity == null) {
        break missingId;
      }

      id = R.id.tv_validity_title;
      AppCompatTextView tvValidityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvValidityTitle == null) {
        break missingId;
      }

      id = R.id.view_bg_1;
      // A lookup typed as View needs no narrower cast, so it can fail only by absence.
      View viewBg1 = ViewBindings.findChildViewById(rootView, id);
      if (viewBg1 == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // Reached only when all thirty-one lookups returned non-null; the root cast requires the
      // layout's top element to be a QMUIConstraintLayout, otherwise ClassCastException is thrown
      // here.
      return new ActivityGoodsDetailsBinding((QMUIConstraintLayout) rootView, btBuy, ivImage, ll1,
          ll2, magicIndicator, nestedScrollView, ratingBar, ratingBarNum, recyclerViewClub,
          recyclerViewComment, tv1, tvAdded, tvAddedTitle, tvAlbumNum, tvAllComment, tvApplyNum,
          tvApplyNumTitle, tvMonthSales, tvOldPrice, tvOldPrice1, tvPrice1, tvTitle, tvUseRule,
          tvUseRuleTitle, tvUseTime, tvUseTimeTitle, tvUserCommentTitle, tvValidity, tvValidityTitle,
          viewBg1, viewBottom);
    }
    // Reached only through a break; getResourceName turns the integer into a readable
    // package:type/name form, so for bt_buy the name ends in ":id/bt_buy".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, not as an inflation exception, so a
    // handler must catch that type to react to a layout lacking one of these views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
