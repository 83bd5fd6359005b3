/*
 * Gets the ViewEventHandler for OrderEvent from IxdaTiaModule.providesNormalOrderAssistant,
 * feeding it an EncounterTracker and a TrainingSyncCondition. The factory is built only through
 * its public constructor, and get() resolves both providers on every call.
 */
package ixdatia;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.assistant.ViewEventHandler;
import app.assistant.normalorder.OrderEvent;
import encounter.EncounterTracker;
import training.data.TrainingSyncCondition;

/**
 * Supplies the ViewEventHandler for OrderEvent from IxdaTiaModule, resolving both
 * providers on every call.
 */
public final class NormalOrderAssistantProvider implements Factory<ViewEventHandler<OrderEvent>> {
  private final Provider<EncounterTracker> encounterTracker;

  private final Provider<TrainingSyncCondition> trainingSyncCondition;

  public NormalOrderAssistantProvider(
      Provider<EncounterTracker> encounterTracker,
      Provider<TrainingSyncCondition> trainingSyncCondition) {
    this.encounterTracker = encounterTracker;
    this.trainingSyncCondition = trainingSyncCondition;
  }

  /**
   * The module result is wrapped in checkNotNullFromProvides. A null handler therefore becomes a
   * NullPointerException instead of reaching callers.
   */
  public static ViewEventHandler<OrderEvent> providesNormalOrderAssistant(
      EncounterTracker encounterTracker, TrainingSyncCondition trainingSyncCondition) {
    return Preconditions.checkNotNullFromProvides(IxdaTiaModule.providesNormalOrderAssistant(encounterTracker, trainingSyncCondition));
  }

  @Override
  public ViewEventHandler<OrderEvent> get() {
    return providesNormalOrderAssistant(encounterTracker.get(), trainingSyncCondition.get());
  }
}
