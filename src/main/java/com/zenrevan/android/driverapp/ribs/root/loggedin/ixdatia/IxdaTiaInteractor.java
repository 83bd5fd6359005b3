/*
 * Interactor for the IxdaTia screen: it hands the acceptorderflowmp ReferralPresenter to
 * BaseInteractor2, typed with IxdaTiaInteractor2 and an OnboardingComponent router, and adds one
 * back-press rule.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.ixdatia;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;

import acceptorderflowmp.ReferralPresenter;

import acceptorderflowrib.OnboardingComponent;

import pelralix.IxdaTiaInteractor2;

import org.jetbrains.annotations.NotNull;

public final class IxdaTiaInteractor
  extends BaseInteractor2<ReferralPresenter, IxdaTiaInteractor2, OnboardingComponent> {

  public IxdaTiaInteractor(@NotNull ReferralPresenter interactorMP) {
    super(interactorMP);
  }

  /**
   * Returns true only while the router's NorvoLio child router is null, and false once that child
   * exists.
   */
  @Override public boolean handleBackPress() {
    return getRouter().getNorvoLioRouter() == null;
  }

}
