/*
 * Links an event dispatcher to a transformer. On onDone it registers one receiver for each of the
 * fourteen Marker subtypes listed in getEventTypes. Each received event is turned into a
 * NetworkRequest2 by the transformer and dispatched on the same bus. Nothing is registered until
 * onDone runs.
 */
package com.alvotia.core;

import java.util.Arrays;
import java.util.List;

public class EventRegistry implements Listener3 {
  private final EventDispatcher2 eventBus;
  public EventRegistration<Marker> receiver;

  public EventRegistry(EventDispatcher2 bus, Transformer transformer) {
    this.eventBus = bus;
    this.receiver = new EventRegistration<>(CoreConstants.EVENT_OWNER,
        EventRegistry.class.getSimpleName(),
        new ResultListener2<Marker>() {
          @Override public void onResult(Marker event) {
            NetworkRequest2 outputEvent = transformer.buildPayload(event);

            // Events the transformer maps to null are dropped without dispatch.
            if (outputEvent != null) {
              EventRegistry.getEventBus(EventRegistry.this).dispatch(outputEvent);
            }
          }
        });
  }

  @Override public void onDone() {
    // Adding a type to getEventTypes is enough to route it through the transformer on the next
    // onDone.
    for (Class<? extends Marker> type : getEventTypes()) {
      eventBus.registerHandler(type, receiver);
    }
  }

  public List<Class<? extends Marker>> getEventTypes() {
    return Arrays.asList(ErrorDetails.class,
        LabeledAttributes.class,
        ValueHolder6.class,
        EventRecord3.class,
        FirstOpeningEvent.class,
        ValueWrapper.class,
        ConfigValues.class,
        SignalParams.class,
        WrappedValue2.class,
        ScanRecord.class,
        EndpointPair.class,
        Payload.class,
        ValueHolder.class,
        ValueHolder3.class);
  }

  public static EventDispatcher2 getEventBus(EventRegistry observer) {
    return observer.eventBus;
  }
}
