/*
 * Creates DummyOrderGate objects for injection by passing the single TrainingSyncCondition from
 * the stored provider to the constructor on each get(). Nothing is cached, so every call returns a
 * new instance.
 */
package app.assistant;

import training.data.TrainingSyncCondition;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ComponentFactory implements Factory<DummyOrderGate> {
  private final Provider<TrainingSyncCondition> presenterProvider;

  public ComponentFactory(Provider<TrainingSyncCondition> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static ComponentFactory create(Provider<TrainingSyncCondition> presenterProvider) {
    return new ComponentFactory(presenterProvider);
  }

  public static DummyOrderGate newInstance(TrainingSyncCondition component) {
    return new DummyOrderGate(component);
  }

  @Override
  public DummyOrderGate get() {
    return newInstance(presenterProvider.get());
  }
}
