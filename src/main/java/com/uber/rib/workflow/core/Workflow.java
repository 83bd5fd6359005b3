package com.uber.rib.workflow.core;

import com.google.common.base.Optional;

import io.reactivex.Single;

import com.uber.rib.workflow.core.ActionableItem;

/**
 * Entry point to a Workflow.
 *
 * @param <TReturnValue> The return type for the Workflow.
 * @param <TRootActionableItem> The starting actionable item for the Workflow.
 */
public abstract class Workflow<TReturnValue, TRootActionableItem extends ActionableItem> {

  /**
   * Subclasses build the step chain from the root item; createSingle calls this once per Single it
   * builds.
   */
  public abstract Step<TReturnValue, ? extends ActionableItem> getSteps(
      TRootActionableItem workflow);

  /** Creates the RxJava Single that emits the single result of this workflow's steps. */
  public Single<Optional<TReturnValue>> createSingle(
      TRootActionableItem rootActionableItem) {
    return getSteps(rootActionableItem).asResultObservable().singleOrError();
  }
}
