/*
 * Sends back presses on the training classroom to the slides container router of the training
 * content currently in focus.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.training_classroom.view;

import classroom.TrainingClassroomContract;
import classroom.TrainingClassroomPresenter;

import app.lanvazo.GarvoTraRouter;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import slidescontainerrib.TrainingSlidesContainerRouter;

public final class GarvoTraInteractor
    extends BaseInteractor2<TrainingClassroomContract, TrainingClassroomPresenter, GarvoTraRouter> {

  public GarvoTraInteractor(@NotNull TrainingClassroomContract interactor) {
    super(interactor);
  }

  @Override
  public boolean handleBackPress() {
    List<TrainingSlidesContainerRouter> torreFenContainerRouters = getRouter().getTorreFenContainerRouters();
    // A null list means no slide containers exist yet, so the press is reported as unhandled.
    if (torreFenContainerRouters == null) {
      return false;
    }
    // The shared interactor's focused index picks the router; for example, index 2 sends the press
    // to the third container. An index outside the list makes get throw IndexOutOfBoundsException.
    return torreFenContainerRouters
        .get(getSharedInteractor().getFocusedTrainingContentIndex())
        .handleBackPress();
  }
}
