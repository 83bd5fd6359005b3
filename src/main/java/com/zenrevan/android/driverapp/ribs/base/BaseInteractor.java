package com.zenrevan.android.driverapp.ribs.base;

import com.uber.rib.core.Interactor;

import routing.ChildRouter;

/**
 * Root [BaseInteractor] for all the interactors.
 * @param <P> Presenter
 * @param <R> Corresponding router
 */
public abstract class BaseInteractor<P, R extends ChildRouter>
  extends Interactor<P, R> {

}
