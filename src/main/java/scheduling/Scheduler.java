/*
 * Accepts an event for a transport context and reports the scheduling outcome through the
 * callback.
 */
package scheduling;

import runtime.EventInternal;
import runtime.TransportContext;

import callbacks.TransportCallback;

public interface Scheduler {
    void schedule(TransportContext transportContext, EventInternal event, TransportCallback callback);
}
