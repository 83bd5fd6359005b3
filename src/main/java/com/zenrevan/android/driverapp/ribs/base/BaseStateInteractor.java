package com.zenrevan.android.driverapp.ribs.base;

import routing.ChildRouter;

/**
 * Base interactor that additionally carries a State type parameter.
 */
public abstract class BaseStateInteractor<P, R extends ChildRouter, State> extends BaseInteractor<P, R> {

  /**
   * Any subclass that does not override this throws a NullPointerException when the interactor
   * resigns active.
   */
  @Override
  public void willResignActive() {
    throw null;
  }
}
