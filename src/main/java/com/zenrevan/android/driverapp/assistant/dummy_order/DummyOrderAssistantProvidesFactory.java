/*
 * Supplies the ViewEventHandler binding for DummyOrderAssistant.Event2. get resolves an assistant
 * from the stored provider and passes it, together with the module instance fixed at construction,
 * through the module's asAssistant method.
 */
package com.zenrevan.android.driverapp.assistant.dummy_order;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.assistant.ViewEventHandler;

/**
 * @see DummyOrderAssistantModule#asAssistant(DummyOrderAssistant)
 */
public final class DummyOrderAssistantProvidesFactory implements Factory<ViewEventHandler<DummyOrderAssistant.Event2>> {
  @Override public ViewEventHandler<DummyOrderAssistant.Event2> get() {
    return providesDummyOrderAssistant(module, dummyOrderAssistant.get());
  }

  public static ViewEventHandler<DummyOrderAssistant.Event2> providesDummyOrderAssistant(
      DummyOrderAssistantModule instance, DummyOrderAssistant dummyOrderAssistant) {
    // checkNotNullFromProvides throws a NullPointerException if asAssistant returns null, so a
    // null binding fails at this point instead of surfacing later in a caller.
    return Preconditions.checkNotNullFromProvides(instance.asAssistant(dummyOrderAssistant));
  }

  private final DummyOrderAssistantModule module;

  private final Provider<DummyOrderAssistant> dummyOrderAssistant;

  private DummyOrderAssistantProvidesFactory(
      DummyOrderAssistantModule module,
      Provider<DummyOrderAssistant> dummyOrderAssistantProvider) {
    this.module = module;
    this.dummyOrderAssistant = dummyOrderAssistantProvider;
  }
}
