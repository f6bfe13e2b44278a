/*
 * Binds the activity_wallet_withdraw_cash layout: a button, an editable text field and five text
 * views under a QMUIConstraintLayout root. inflate inflates the layout and passes its root to
 * bind. bind looks up all seven ids in a fixed order, and only when every one is present does it
 * build the holder. Otherwise it throws a NullPointerException with the first missing id's name.
 * No view is read or changed here; the holder only stores references for the calling screen.
 */
package com.cn.caltenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.caltenor.android.R;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;

public final class ActivityWalletWithdrawCashBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btConfirm;

  /**
   * This field is declared as AppCompatEditText, so the view with id et_price must be that class
   * or a subclass. The lookup in bind is where a type mismatch would throw.
   */
  @NonNull
  public final AppCompatEditText etPrice;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tv2;

  @NonNull
  public final AppCompatTextView tvAccount;

  @NonNull
  public final AppCompatTextView tvBalance;

  @NonNull
  public final AppCompatTextView tvEdit;

  /**
   * Five of the parameters are AppCompatTextView, so their order must match bind's call exactly. A
   * swap would compile and bind the wrong label.
   */
  private ActivityWalletWithdrawCashBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull AppCompatButton btConfirm, @NonNull AppCompatEditText etPrice,
      @NonNull AppCompatTextView tv1, @NonNull AppCompatTextView tv2,
      @NonNull AppCompatTextView tvAccount, @NonNull AppCompatTextView tvBalance,
      @NonNull AppCompatTextView tvEdit) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.etPrice = etPrice;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvAccount = tvAccount;
    this.tvBalance = tvBalance;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletWithdrawCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false and attaches by hand afterwards. Passing attachToParent true
   * with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ActivityWalletWithdrawCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wallet_withdraw_cash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The seven lookups run from bt_confirm to tv_edit. The first null result ends the search, so a
   * layout missing both et_price and tv_balance reports et_price.
   */
  @NonNull
  public static ActivityWalletWithdrawCashBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.bt_confirm;
      AppCompatButton btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.et_price;
      AppCompatEditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      // tv_1 and tv_2 are shared id names, and they resolve only inside this root. The same ids in
      // other layouts have no effect here.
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

      id = R.id.tv_account;
      AppCompatTextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      AppCompatTextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      AppCompatTextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      return new ActivityWalletWithdrawCashBinding((QMUIConstraintLayout) rootView, btConfirm,
          etPrice, tv1, tv2, tvAccount, tvBalance, tvEdit);
    }
    // The message uses the qualified resource name, such as one ending in id/tv_edit. If the id
    // cannot be resolved, getResourceName itself throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
