/*
 * Constructs a new DodFailureReporter from an EventRecorder2 on every get(), calling the
 * constructor directly rather than a module method.
 */
package app.orderflow3;

import analytics7.EventRecorder2;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OrderFlowComponentFactory implements Factory<DodFailureReporter> {
  private final Provider<EventRecorder2> dependencyProvider;

  public OrderFlowComponentFactory(Provider<EventRecorder2> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  public static OrderFlowComponentFactory create(Provider<EventRecorder2> dependencyProvider) {
    return new OrderFlowComponentFactory(dependencyProvider);
  }

  /**
   * No null check on the result, since a constructor cannot return null.
   */
  public static DodFailureReporter newInstance(EventRecorder2 dependency) {
    return new DodFailureReporter(dependency);
  }

  @Override
  public DodFailureReporter get() {
    return newInstance(dependencyProvider.get());
  }
}
