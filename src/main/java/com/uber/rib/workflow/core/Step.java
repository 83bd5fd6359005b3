package com.uber.rib.workflow.core;

import com.google.common.base.Optional;
import com.uber.rib.core.lifecycle.InteractorEvent;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.BiFunction;

/**
 * One step of a workflow: a value and the actionable item the next step acts on. The next step
 * runs only once that item is active.
 *
 * @param <T> the value type
 * @param <A> the actionable item type
 */
public class Step<T, A extends ActionableItem> {

  private final Single<Optional<Data<T, A>>> stepDataSingle;

  private Step(Single<Optional<Data<T, A>>> stepDataSingle) {
    this.stepDataSingle = stepDataSingle;
  }

  public static <T, A extends ActionableItem> Step<T, A> from(Single<Data<T, A>> stepDataSingle) {
    return new Step<>(stepDataSingle.map(Optional::of));
  }

  /**
   * Chains the next step. When this step ended without data, the chained one ends without data
   * too and func is not called.
   */
  public <T2, A2 extends ActionableItem> Step<T2, A2> onStep(
      final BiFunction<T, A, Step<T2, A2>> func) {
    return new Step<>(
        asObservable()
            .flatMap(
                data -> {
                  if (data.isPresent()) {
                    return func.apply(data.get().value, data.get().actionableItem).asObservable();
                  }
                  return Observable.just(Optional.<Data<T2, A2>>absent());
                })
            .singleOrError());
  }

  /**
   * The data is passed on once its actionable item reports ACTIVE.
   */
  public Observable<Optional<Data<T, A>>> asObservable() {
    final Observable<Optional<Data<T, A>>> cached = stepDataSingle.toObservable().cache();
    return cached.flatMap(
        data -> {
          if (data.isPresent()) {
            return data.get().actionableItem
                .lifecycle()
                .filter(event -> event == InteractorEvent.ACTIVE)
                .take(1)
                .map(event -> data);
          }
          return Observable.just(data);
        });
  }

  public Observable<Optional<T>> asResultObservable() {
    return asObservable()
        .map(data -> data.isPresent() ? Optional.fromNullable(data.get().value) : Optional.<T>absent());
  }

  /**
   * The value of a step and the actionable item it hands on.
   */
  public static class Data<T, A extends ActionableItem> {

    private final T value;
    private final A actionableItem;

    public Data(T value, A actionableItem) {
      this.value = value;
      this.actionableItem = actionableItem;
    }

    public static <A extends ActionableItem> Data<NoValue, A> toActionableItem(A actionableItem) {
      return new Data<>(NoValue.NONE, actionableItem);
    }
  }

  /**
   * The value of a step that has none.
   */
  public enum NoValue {
    NONE
  }
}
