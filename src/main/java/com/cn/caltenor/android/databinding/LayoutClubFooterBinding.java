/*
 * Binds the club footer layout, exposing a RecyclerView, a text view and two plain views. inflate
 * builds the view tree and hands its root to bind, which resolves the four children in order and
 * creates the binding only when each is present.
 */
package com.cn.caltenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.caltenor.android.R;

public final class LayoutClubFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewClub;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  private LayoutClubFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewClub, @NonNull AppCompatTextView tv1, @NonNull View view1,
      @NonNull View view2) {
    this.rootView = rootView;
    this.recyclerViewClub = recyclerViewClub;
    this.tv1 = tv1;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClubFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClubFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the parent only supplies layout params. addView needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_club_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClubFooterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order, and the first miss breaks out with id still set to that child.
    // If recyclerView_club is found but tv_1 is not, tv_1 is named and view_1 and view_2 are never
    // checked.
    missingId: {
      id = R.id.recyclerView_club;
      RecyclerView recyclerViewClub = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewClub == null) {
        break missingId;
      }

      id = R.id.tv_1;
      AppCompatTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      // Assigning id inside the argument keeps it current for the error path, the same as the
      // separate assignments above.
      View view1 = ViewBindings.findChildViewById(rootView, id = R.id.view_1);
      if (view1 == null) {
        break missingId;
      }

      View view2 = ViewBindings.findChildViewById(rootView, id = R.id.view_2);
      if (view2 == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout fails this cast with ClassCastException.
      return new LayoutClubFooterBinding((ConstraintLayout) rootView, recyclerViewClub, tv1, view1,
          view2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
