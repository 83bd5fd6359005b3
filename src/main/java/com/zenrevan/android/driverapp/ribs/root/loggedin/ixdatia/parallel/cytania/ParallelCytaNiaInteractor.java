/*
 * Interactor for the parallel CytaNia screen. It only forwards its nonpremiumbuffermp
 * ReferralPresenter to BaseInteractor2, typed with ParallelCytaNiaPresenter and the
 * nonpremiumbufferrib ReferralAdapter router.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.ixdatia.parallel.cytania;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;

import nonpremiumbufferrib.ReferralAdapter;

import org.jetbrains.annotations.NotNull;

import nonpremiumbuffermp.ReferralPresenter;

import nonpremiumbufferpresenter.ParallelCytaNiaPresenter;

public final class ParallelCytaNiaInteractor
  extends BaseInteractor2<ReferralPresenter, ParallelCytaNiaPresenter, ReferralAdapter> {

  public ParallelCytaNiaInteractor(@NotNull ReferralPresenter interactorMP) {
    super(interactorMP);
  }

}
