package com.uber.rib.core;

import android.view.View;

import routing.ChildRouter;

/**
 * A router that also owns the view of its RIB.
 *
 * @param <V> the view type
 * @param <I> the interactor type
 * @param <C> the component type
 */
public abstract class ViewRouter<V extends View, I extends Interactor, C extends InteractorBaseComponent>
    extends ChildRouter<I, C> {

  private final V view;

  public ViewRouter(V view, I interactor, C component) {
    super(interactor, component);
    this.view = view;
  }

  public V getView() {
    return view;
  }
}
