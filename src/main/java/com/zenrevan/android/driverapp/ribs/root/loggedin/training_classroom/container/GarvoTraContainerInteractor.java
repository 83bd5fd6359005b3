/*
 * Handles back presses for the training container by offering them first to its child router and
 * then passing unconsumed ones on to the shared interactor.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.training_classroom.container;

import classroomcontainer.GarvoTraContainerContract;

import app.garvotra.GarvoTraContainerRouter;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;
import com.uber.rib.core.EmptyPresenter;

import routing.ChildRouter;

import org.jetbrains.annotations.NotNull;

public final class GarvoTraContainerInteractor extends
    BaseInteractor2<GarvoTraContainerContract, EmptyPresenter, GarvoTraContainerRouter> {

  public GarvoTraContainerInteractor(@NotNull GarvoTraContainerContract interactor) {
    super(interactor);
  }

  @Override
  public boolean handleBackPress() {
    ChildRouter garvoTraRouter = getRouter().getGarvoTraRouter();
    boolean didRecycleRouterHandleIt = false;
    if (garvoTraRouter != null) {
      didRecycleRouterHandleIt = garvoTraRouter.handleBackPress();
    }
    // The shared interactor's onBackPressed runs both when there is no child router and when the
    // child declines. The method still returns false in both cases, telling the caller the press
    // was not consumed here.
    if (!didRecycleRouterHandleIt) {
      getSharedInteractor().onBackPressed();
    }
    return didRecycleRouterHandleIt;
  }
}
