package com.uber.rib.core;

/**
 * Writes the presenter field of an interactor, as the generated member injectors of the RIBs do.
 */
public final class Interactor_MembersInjector {

  public static <P> void injectPresenter(Interactor<P, ?> instance, P presenter) {
    instance.a = presenter;
  }
}
