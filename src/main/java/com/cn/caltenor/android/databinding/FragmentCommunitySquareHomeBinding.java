/*
 * Binds fragment_community_square_home, a FrameLayout root whose seven child views, among them an
 * AppBarLayout, a ConvenientBanner and a RecyclerviewAtParentLayout, are kept as public fields.
 * inflate builds the tree and passes its root to bind. bind resolves each child in a fixed order
 * and builds the binding only when all are present; otherwise it throws naming the first missing
 * id.
 */
package com.cn.caltenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.cn.caltenor.android.R;
import com.cn.caltenor.base.view.RecyclerviewAtParentLayout;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentCommunitySquareHomeBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConvenientBanner convenientBanner;

  @NonNull
  public final AppCompatImageView ivAllType;

  @NonNull
  public final AppCompatImageView ivReleaseDynamic;

  @NonNull
  public final RecyclerView recyclerViewLabel;

  @NonNull
  public final RecyclerView recyclerViewList;

  @NonNull
  public final RecyclerviewAtParentLayout recyclerViewTopic;

  private FragmentCommunitySquareHomeBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConvenientBanner convenientBanner,
      @NonNull AppCompatImageView ivAllType, @NonNull AppCompatImageView ivReleaseDynamic,
      @NonNull RecyclerView recyclerViewLabel, @NonNull RecyclerView recyclerViewList,
      @NonNull RecyclerviewAtParentLayout recyclerViewTopic) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.convenientBanner = convenientBanner;
    this.ivAllType = ivAllType;
    this.ivReleaseDynamic = ivReleaseDynamic;
    this.recyclerViewLabel = recyclerViewLabel;
    this.recyclerViewList = recyclerViewList;
    this.recyclerViewTopic = recyclerViewTopic;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunitySquareHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunitySquareHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds with addView only when asked, so a true attachToParent with a
    // null parent fails there.
    View root = inflater.inflate(R.layout.fragment_community_square_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunitySquareHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is overwritten before each search, so after a break it names exactly the view that was
      // not found; with convenientBanner missing, the search stops after appBarLayout and id is
      // R.id.convenientBanner.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.convenientBanner;
      ConvenientBanner convenientBanner = ViewBindings.findChildViewById(rootView, id);
      if (convenientBanner == null) {
        break missingId;
      }

      id = R.id.iv_all_type;
      AppCompatImageView ivAllType = ViewBindings.findChildViewById(rootView, id);
      if (ivAllType == null) {
        break missingId;
      }

      id = R.id.iv_release_dynamic;
      AppCompatImageView ivReleaseDynamic = ViewBindings.findChildViewById(rootView, id);
      if (ivReleaseDynamic == null) {
        break missingId;
      }

      id = R.id.recyclerView_label;
      RecyclerView recyclerViewLabel = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLabel == null) {
        break missingId;
      }

      id = R.id.recyclerView_list;
      RecyclerView recyclerViewList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewList == null) {
        break missingId;
      }

      id = R.id.recyclerView_topic;
      // Must be a RecyclerviewAtParentLayout in the layout; a different view class with this id
      // throws ClassCastException at this assignment instead of a missing-id error.
      RecyclerviewAtParentLayout recyclerViewTopic = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTopic == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast needs a FrameLayout root element.
      return new FragmentCommunitySquareHomeBinding((FrameLayout) rootView, appBarLayout,
          convenientBanner, ivAllType, ivReleaseDynamic, recyclerViewLabel, recyclerViewList,
          recyclerViewTopic);
    }
    // Converts the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
