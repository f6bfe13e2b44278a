/*
 * Binds fragment_friend_home, a ConstraintLayout root with four text views and a ViewPager2, each
 * exposed as a public field. inflate inflates the layout and passes its root to bind. bind finds
 * the five children in a fixed order and constructs the binding only when all exist; the first
 * missing one is reported in a NullPointerException.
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
import androidx.viewpager2.widget.ViewPager2;

import com.cn.caltenor.android.R;

public final class FragmentFriendHomeBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; the public fields are views found below it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvFans;

  @NonNull
  public final AppCompatTextView tvFansNum;

  @NonNull
  public final AppCompatTextView tvFriend;

  @NonNull
  public final AppCompatTextView tvLike;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentFriendHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvFans, @NonNull AppCompatTextView tvFansNum,
      @NonNull AppCompatTextView tvFriend, @NonNull AppCompatTextView tvLike,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tvFans = tvFans;
    this.tvFansNum = tvFansNum;
    this.tvFriend = tvFriend;
    this.tvLike = tvLike;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFriendHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the caller adds the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFriendHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; addView below performs the attach and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_friend_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFriendHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Each lookup sets id first, so a break leaves it on the missing view; if tv_friend is
      // absent, tv_fans and tv_fansNum are found and id ends as R.id.tv_friend.
      id = R.id.tv_fans;
      AppCompatTextView tvFans = ViewBindings.findChildViewById(rootView, id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tv_fansNum;
      AppCompatTextView tvFansNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFansNum == null) {
        break missingId;
      }

      id = R.id.tv_friend;
      AppCompatTextView tvFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvFriend == null) {
        break missingId;
      }

      id = R.id.tv_like;
      AppCompatTextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new FragmentFriendHomeBinding((ConstraintLayout) rootView, tvFans, tvFansNum,
          tvFriend, tvLike, viewPager);
    }
    // The resource name of the failing id goes into the message so the missing view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
