/*
 * Binds the club-details layout to typed fields so callers reach its views without looking each
 * one up themselves. A caller either inflates R.layout.activity_club_details through one of the
 * two inflate overloads, both of which end in bind, or passes an already-inflated root straight to
 * bind. bind resolves 35 child views by id in a fixed order and stops at the first one that is
 * absent. Otherwise it hands all of them to the private constructor, which only stores them. An
 * instance holds final references and no other state, and getRoot exposes the layout root, which
 * must be a QMUIConstraintLayout.
 */
package com.cn.caltenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.caltenor.android.R;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.willy.ratingbar.ScaleRatingBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityClubDetailsBinding implements ViewBinding {
  /**
   * Kept private and typed as QMUIConstraintLayout so getRoot can return the narrower type instead
   * of plain View; its value comes from the cast at the end of bind.
   */
  @NonNull
  private final QMUIConstraintLayout rootView;

  /**
   * Each public field is final and set once from bind, so it refers to the view that was in the
   * hierarchy when binding ran; views added or replaced later are not reflected in these fields.
   */
  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatImageView ivPlayVideo;

  /**
   * Typed as MagicIndicator, like magicIndicatorTeam; the view at R.id.magic_indicator_goods must
   * really be that class, because the generic lookup in bind casts on assignment and throws
   * ClassCastException otherwise.
   */
  @NonNull
  public final MagicIndicator magicIndicatorGoods;

  @NonNull
  public final MagicIndicator magicIndicatorTeam;

  /**
   * Typed as the library's ScaleRatingBar rather than a platform rating widget, so the layout must
   * declare that class under R.id.ratingBar for bind to succeed.
   */
  @NonNull
  public final ScaleRatingBar ratingBar;

  @NonNull
  public final AppCompatTextView ratingBarNum;

  /**
   * The four RecyclerView fields only reference the lists; nothing here sets an adapter or layout
   * manager, so the caller must attach those before any rows are shown.
   */
  @NonNull
  public final RecyclerView recyclerViewClub;

  @NonNull
  public final RecyclerView recyclerViewComment;

  @NonNull
  public final RecyclerView recyclerViewGoods;

  @NonNull
  public final RecyclerView recyclerViewTeam;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvAddressDetails;

  @NonNull
  public final AppCompatTextView tvAlbumNum;

  @NonNull
  public final AppCompatTextView tvAllComment;

  @NonNull
  public final AppCompatTextView tvAllGoods;

  @NonNull
  public final AppCompatTextView tvAllTeam;

  @NonNull
  public final AppCompatTextView tvAreaTitle;

  @NonNull
  public final AppCompatTextView tvBusinessTime;

  @NonNull
  public final AppCompatTextView tvBusinessTimeTitle;

  @NonNull
  public final AppCompatTextView tvCommentNum;

  @NonNull
  public final AppCompatTextView tvIntroduction;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvStartTeam;

  @NonNull
  public final AppCompatTextView tvStoreArea;

  @NonNull
  public final AppCompatTextView tvTag;

  @NonNull
  public final AppCompatTextView tvTaxi;

  @NonNull
  public final AppCompatTextView tvTel;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvUserCommentTitle;

  /**
   * The viewLine fields are declared as plain View, so any view class at their ids binds, and only
   * View API is reachable through them without a cast.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final View viewLine4;

  /**
   * Receives views that bind has already resolved and null-checked, and only assigns them; since
   * the constructor is private, every instance has passed all of bind's lookups.
   */
  private ActivityClubDetailsBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull ConstraintLayout clInfo, @NonNull AppCompatImageView ivImage,
      @NonNull AppCompatImageView ivPlayVideo, @NonNull MagicIndicator magicIndicatorGoods,
      @NonNull MagicIndicator magicIndicatorTeam, @NonNull ScaleRatingBar ratingBar,
      @NonNull AppCompatTextView ratingBarNum, @NonNull RecyclerView recyclerViewClub,
      @NonNull RecyclerView recyclerViewComment, @NonNull RecyclerView recyclerViewGoods,
      @NonNull RecyclerView recyclerViewTeam, @NonNull AppCompatTextView tv1,
      @NonNull AppCompatTextView tvAddress, @NonNull AppCompatTextView tvAddressDetails,
      @NonNull AppCompatTextView tvAlbumNum, @NonNull AppCompatTextView tvAllComment,
      @NonNull AppCompatTextView tvAllGoods, @NonNull AppCompatTextView tvAllTeam,
      @NonNull AppCompatTextView tvAreaTitle, @NonNull AppCompatTextView tvBusinessTime,
      @NonNull AppCompatTextView tvBusinessTimeTitle, @NonNull AppCompatTextView tvCommentNum,
      @NonNull AppCompatTextView tvIntroduction, @NonNull AppCompatTextView tvPrice,
      @NonNull AppCompatTextView tvStartTeam, @NonNull AppCompatTextView tvStoreArea,
      @NonNull AppCompatTextView tvTag, @NonNull AppCompatTextView tvTaxi,
      @NonNull AppCompatTextView tvTel, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvUserCommentTitle, @NonNull View viewLine1,
      @NonNull View viewLine2, @NonNull View viewLine3, @NonNull View viewLine4) {
    this.rootView = rootView;
    this.clInfo = clInfo;
    this.ivImage = ivImage;
    this.ivPlayVideo = ivPlayVideo;
    this.magicIndicatorGoods = magicIndicatorGoods;
    this.magicIndicatorTeam = magicIndicatorTeam;
    this.ratingBar = ratingBar;
    this.ratingBarNum = ratingBarNum;
    this.recyclerViewClub = recyclerViewClub;
    this.recyclerViewComment = recyclerViewComment;
    this.recyclerViewGoods = recyclerViewGoods;
    this.recyclerViewTeam = recyclerViewTeam;
    this.tv1 = tv1;
    this.tvAddress = tvAddress;
    this.tvAddressDetails = tvAddressDetails;
    this.tvAlbumNum = tvAlbumNum;
    this.tvAllComment = tvAllComment;
    this.tvAllGoods = tvAllGoods;
    this.tvAllTeam = tvAllTeam;
    this.tvAreaTitle = tvAreaTitle;
    this.tvBusinessTime = tvBusinessTime;
    this.tvBusinessTimeTitle = tvBusinessTimeTitle;
    this.tvCommentNum = tvCommentNum;
    this.tvIntroduction = tvIntroduction;
    this.tvPrice = tvPrice;
    this.tvStartTeam = tvStartTeam;
    this.tvStoreArea = tvStoreArea;
    this.tvTag = tvTag;
    this.tvTaxi = tvTaxi;
    this.tvTel = tvTel;
    this.tvTitle = tvTitle;
    this.tvUserCommentTitle = tvUserCommentTitle;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewLine4 = viewLine4;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClubDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClubDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params from parent
    // while still returning the inflated root; with true it would return parent instead, and bind
    // would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_club_details, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so if a required view is missing the exception is thrown
    // after the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityClubDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // The labeled block gives failure a single exit: every break lands after the block with id
    // still holding the lookup that failed, while success returns from inside, so the code after
    // the block runs only when a view is missing.
    missingId: {
      // The order of these assignments decides which id is reported; for example, if both
      // R.id.tv_tel and R.id.view_line_2 are absent, id equals R.id.tv_tel when the break fires,
      // so the message names tv_tel and view_line_2 is never checked.
      id = R.id.cl_info;
      // ViewBindings.findChildViewById searches the views under rootView, and its generic result
      // is cast to the declared local type, so a view of the wrong class throws ClassCastException
      // here instead of reaching the missing-view path.
      ConstraintLayout clInfo = ViewBindings.findChildViewById(rootView, id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_play_video;
      AppCompatImageView ivPlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayVideo == null) {
        break missingId;
      }

      id = R.id.magic_indicator_goods;
      MagicIndicator magicIndicatorGoods = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicatorGoods == null) {
        break missingId;
      }

      id = R.id.magic_indicator_team;
      MagicIndicator magicIndicatorTeam = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicatorTeam == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      ScaleRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.ratingBarNum;
      AppCompatTextView ratingBarNum = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarNum == null) {
        break missingId;
      }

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

      id = R.id.recyclerView_goods;
      RecyclerView recyclerViewGoods = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewGoods == null) {
        break missingId;
      }

      id = R.id.recyclerView_team;
      RecyclerView recyclerViewTeam = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTeam == null) {
        break missingId;
      }

      id = R.id.tv_1;
      AppCompatTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_address;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_details;
      AppCompatTextView tvAddressDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDetails == null) {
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

      id = R.id.tv_all_goods;
      AppCompatTextView tvAllGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvAllGoods == null) {
        break missingId;
      }

      id = R.id.tv_all_team;
      AppCompatTextView tvAllTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvAllTeam == null) {
        break missingId;
      }

      id = R.id.tv_area_title;
      AppCompatTextView tvAreaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaTitle == null) {
        break missingId;
      }

      id = R.id.tv_business_time;
      AppCompatTextView tvBusinessTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessTime == null) {
        break missingId;
      }

      id = R.id.tv_business_time_title;
      AppCompatTextView tvBusinessTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      AppCompatTextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_introduction;
      AppCompatTextView tvIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_start_team;
      AppCompatTextView tvStartTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTeam == null) {
        break missingId;
      }

      id = R.id.tv_store_area;
      AppCompatTextView tvStoreArea = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreArea == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      AppCompatTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_taxi;
      AppCompatTextView tvTaxi = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxi == null) {
        break missingId;
      }

      id = R.id.tv_tel;
      AppCompatTextView tvTel = ViewBindings.findChildViewById(rootView, id);
      if (tvTel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_comment_title;
      AppCompatTextView tvUserCommentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCommentTitle == null) {
        break missingId;
      }

      id = R.id.view_line_1;
      // Because the local is declared as plain View, this lookup cannot fail on type; only the
      // absence of R.id.view_line_1 stops binding here.
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line_2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.view_line_3;
      View viewLine3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine3 == null) {
        break missingId;
      }

      id = R.id.view_line_4;
      View viewLine4 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine4 == null) {
        break missingId;
      }

      // Reached only when all 35 lookups returned non-null; the cast also requires the root itself
      // to be a QMUIConstraintLayout, and any other root class throws ClassCastException even
      // though every child was found.
      return new ActivityClubDetailsBinding((QMUIConstraintLayout) rootView, clInfo, ivImage,
          ivPlayVideo, magicIndicatorGoods, magicIndicatorTeam, ratingBar, ratingBarNum,
          recyclerViewClub, recyclerViewComment, recyclerViewGoods, recyclerViewTeam, tv1, tvAddress,
          tvAddressDetails, tvAlbumNum, tvAllComment, tvAllGoods, tvAllTeam, tvAreaTitle,
          tvBusinessTime, tvBusinessTimeTitle, tvCommentNum, tvIntroduction, tvPrice, tvStartTeam,
          tvStoreArea, tvTag, tvTaxi, tvTel, tvTitle, tvUserCommentTitle, viewLine1, viewLine2,
          viewLine3, viewLine4);
    }
    // Turns the int id back into its resource name, in package:type/entry form, so the message
    // names the view by its layout id rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing rather than returning null, so bind never hands back
    // a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
