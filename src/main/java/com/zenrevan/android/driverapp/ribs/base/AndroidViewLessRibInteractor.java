/*
 * Base for interactors that have no presenter of their own. It fixes the presenter type to
 * EmptyPresenter and stores the shared interactor given to the constructor. getSharedInteractor
 * returns that same instance unchanged.
 */
package com.zenrevan.android.driverapp.ribs.base;

import com.uber.rib.core.EmptyPresenter;

import routing.ChildRouter;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public abstract class AndroidViewLessRibInteractor<I extends in.porter.kmputils.flux.base.interactorv2.BaseInteractor, R extends ChildRouter<?, ?>>
  extends BaseInteractor<I, EmptyPresenter, R> {

  @NotNull
  public final I sharedInteractor;

  public AndroidViewLessRibInteractor(@NotNull I sharedInteractor) {
    super(sharedInteractor);
    Intrinsics.checkNotNullParameter(sharedInteractor, "sharedInteractor");
    this.sharedInteractor = sharedInteractor;
  }

  @NotNull
  @Override
  public I getSharedInteractor() {
    return sharedInteractor;
  }
}
