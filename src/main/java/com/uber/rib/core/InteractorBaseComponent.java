package com.uber.rib.core;

/**
 * The Dagger component of a RIB, which fills the members of its interactor.
 *
 * @param <T> the interactor type
 */
public interface InteractorBaseComponent<T> {

  void inject(T interactor);
}
