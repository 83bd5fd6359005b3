/*
 * Forwards back presses from the training slides container to whichever child router is currently
 * attached to it, so that child decides the returned result.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.training_classroom.slides_container;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;

import routing.ChildRouter;

import org.jetbrains.annotations.NotNull;

import slidescontainer.TrainingSlidesContainerContract;
import slidescontainer.TrainingSlidesContainerPresenter;

import slidescontainerrib.TrainingSlidesContainerRouter;

public final class TrainingSlidesContainerInteractor
    extends BaseInteractor2<
        TrainingSlidesContainerContract,
        TrainingSlidesContainerPresenter,
        TrainingSlidesContainerRouter> {
  public TrainingSlidesContainerInteractor(
      @NotNull
          TrainingSlidesContainerContract interactor) {
    super(interactor);
  }

  @Override
  public boolean handleBackPress() {
    ChildRouter routerAttachedToContainer = getRouter().getRouterAttachedToContainer();
    if (routerAttachedToContainer != null) {
      return routerAttachedToContainer.handleBackPress();
    }
    // With no attached child the press is reported as unhandled, leaving the caller to fall back.
    // Unlike the container interactor, nothing is sent to the shared interactor here.
    return false;
  }
}
