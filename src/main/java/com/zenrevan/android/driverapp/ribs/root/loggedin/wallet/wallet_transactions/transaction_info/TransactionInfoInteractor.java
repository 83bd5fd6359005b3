/*
 * Interactor for the transaction info screen; it holds the interactor model through its base class
 * and forwards back presses to the router's attached child.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.wallet.wallet_transactions.transaction_info;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import routing.ChildRouter;

import app.wallet.transactioninfo.TransactionInfoRouter;

import transactioninfomp.TransactionInfoInteractorMP;

import transactioninfopresenter.TransactionInfoPresenter;

public final class TransactionInfoInteractor extends BaseInteractor2<TransactionInfoInteractorMP, TransactionInfoPresenter, TransactionInfoRouter> {
  public TransactionInfoInteractor(@NotNull final TransactionInfoInteractorMP interactorMP) {
    super(interactorMP);
    Intrinsics.checkNotNullParameter(interactorMP, "interactorMP");
  }

  @Override
  public boolean handleBackPress() {
    final ChildRouter attachedRouter = getRouter().getAttachedRouter();
    // If the router has no attached child, false signals that the back press was not handled here.
    return attachedRouter != null ? attachedRouter.handleBackPress() : false;
  }
}
