/*
 * Interactor for the DalviZa screen. It only passes its alertbuffermp ReferralPresenter to
 * BaseInteractor2, typed with DalviZaPresenter and a ReferralManagerPresenter router.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.ixdatia.dalviza;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;

import alertbuffermp.ReferralPresenter;

import alertbufferpresenter.DalviZaPresenter;

import alertbufferrib.ReferralManagerPresenter;

import org.jetbrains.annotations.NotNull;

public final class DalviZaInteractor
  extends BaseInteractor2<ReferralPresenter, DalviZaPresenter, ReferralManagerPresenter> {

  public DalviZaInteractor(@NotNull ReferralPresenter interactorMP) {
    super(interactorMP);
  }

}
