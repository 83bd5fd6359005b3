/*
 * Exposes a DummyOrderAssistant as the ViewEventHandler for its Event2 type by returning the very
 * same object, unchanged.
 */
package com.zenrevan.android.driverapp.assistant.dummy_order;

import app.assistant.ViewEventHandler;

public class DummyOrderAssistantModule {

  ViewEventHandler<DummyOrderAssistant.Event2> asAssistant(DummyOrderAssistant dummyOrderAssistant) {
    return dummyOrderAssistant;
  }

}
