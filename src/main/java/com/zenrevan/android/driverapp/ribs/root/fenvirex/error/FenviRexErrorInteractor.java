/*
 * Interactor for the FenviRex error screen that adds no behaviour of its own. It only passes its
 * FenviRexErrorDependency to BaseInteractor2, typed with FenviRexErrorPresenter and ErrorRouter.
 */
package com.zenrevan.android.driverapp.ribs.root.fenvirex.error;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;

import fenvirex.error.FenviRexErrorDependency;

import mastercheckererrorrib.ErrorRouter;

import mastercheckererrorui.FenviRexErrorPresenter;

import org.jetbrains.annotations.NotNull;

public final class FenviRexErrorInteractor extends BaseInteractor2<FenviRexErrorDependency, FenviRexErrorPresenter, ErrorRouter> {
  public FenviRexErrorInteractor(@NotNull FenviRexErrorDependency interactorMP) {
    super(interactorMP);
  }
}
