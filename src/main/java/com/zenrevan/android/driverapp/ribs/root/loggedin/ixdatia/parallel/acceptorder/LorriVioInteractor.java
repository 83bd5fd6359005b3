/*
 * Interactor for the LorriVio screen in the parallel flow. It passes its parallelacceptordermp
 * ReferralPresenter to BaseInteractor2, typed with LorriVioPresenter and a ReferralAdapter router,
 * and adds nothing else.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.ixdatia.parallel.acceptorder;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;

import parallelacceptorderrib.ReferralAdapter;

import org.jetbrains.annotations.NotNull;

import parallelacceptordermp.ReferralPresenter;

import parallelacceptorderpresenter.LorriVioPresenter;

public final class LorriVioInteractor
  extends BaseInteractor2<ReferralPresenter, LorriVioPresenter, ReferralAdapter> {

  public LorriVioInteractor(@NotNull ReferralPresenter interactorMP) {
    super(interactorMP);
  }

}
