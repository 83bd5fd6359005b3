/*
 * Wraps a WithdrawMoneyFlowView root in a binding that exposes only that root; bind rejects null
 * and casts, with no child lookups.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zenrevan.android.driverapp.ribs.root.loggedin.wallet.withdraw.withdraw_money_flow.WithdrawMoneyFlowView;

public final class WithdrawMoneyFlowBinding implements ViewBinding {
  @NonNull
  private final WithdrawMoneyFlowView rootView;

  private WithdrawMoneyFlowBinding(@NonNull final WithdrawMoneyFlowView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public WithdrawMoneyFlowView getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawMoneyFlowBinding bind(@NonNull final View rootView) {
    // Without child lookups, this check is the only guard, and it names rootView in the exception
    // message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    return new WithdrawMoneyFlowBinding((WithdrawMoneyFlowView) rootView);
  }
}
