/*
 * Interactor for the NorvoLio screen. It passes the ordermissedmp ReferralPresenter to
 * BaseInteractor2, typed with NorvoLioPresenter and the ordermissedrib OnboardingComponent router.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.ixdatia.norvolio;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;

import ordermissedrib.OnboardingComponent;

import ordermissedmp.ReferralPresenter;

import org.jetbrains.annotations.NotNull;

import ordermissedpresenter.NorvoLioPresenter;

public final class NorvoLioInteractor
  extends BaseInteractor2<ReferralPresenter, NorvoLioPresenter, OnboardingComponent> {

  public NorvoLioInteractor(@NotNull ReferralPresenter interactorMP) {
    super(interactorMP);
  }

}
