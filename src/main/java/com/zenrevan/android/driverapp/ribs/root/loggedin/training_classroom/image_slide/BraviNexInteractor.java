/*
 * Interactor for the training image slide screen; it adds nothing to BaseInteractor2 and only
 * passes the shared TrainingImageSlideContract up to it.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.training_classroom.image_slide;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;

import imageslide.TrainingImageSlideContract;

import app.bravinex.BraviNexRouter;

import in.porter.driverapp.shared.root.loggedin.training_classroom.image_slide.BraviNexPresenter;

import org.jetbrains.annotations.NotNull;

public final class BraviNexInteractor
    extends
        BaseInteractor2<TrainingImageSlideContract, BraviNexPresenter, BraviNexRouter> {
  public BraviNexInteractor(@NotNull TrainingImageSlideContract interactor) {
    super(interactor);
  }
}
