/*
 * Callback that EventDispatcher2 installs for each event to decide what the outcome means for the
 * campaign. A true result only cancels the dispatcher's pending timer runnable, if it has one. A
 * false result resets the owning condition, unless the dispatcher's target name equals the
 * condition's event name or the received event is in the dispatcher's set.
 */
package com.ixtelin.androidsdk.core.ce.models;

import com.ixtelin.androidsdk.core.ce.ExecutionListener;
import com.ixtelin.androidsdk.core.utils.Logger;

class ResetOnEventListener implements ExecutionListener {

    final EventDispatcher2    dispatcher;
    final String          eventName;

    ResetOnEventListener(EventDispatcher2 dispatcher, String eventName) {
        this.dispatcher = dispatcher;
        this.eventName = eventName;
    }

    @Override
    public void onAfterExecute(Object rdata, boolean result) {
        if ((Boolean) rdata) {
            if (dispatcher.runnable != null)
                ConditionValidator.handler.removeCallbacks(dispatcher.runnable);
        } else {
            //If we present a campaign on an event we don't reset the state of campaign when that event occurred on
            String requestedEvent = dispatcher.eventName;
            // Compares the dispatcher's target name with the condition's event name, not the
            // received event.
            String currentEvent = dispatcher.outer.condition.getEventName();
            if (requestedEvent.equals(currentEvent)) {
                return;
            }
            if (dispatcher.eventSet.contains(eventName))
                return;
            Logger.debug(ConditionValidator.TAG, "reset campaign " + dispatcher.outer.configId + " state as event( "+eventName+" ) received for condition " + dispatcher.outer.condition.getId());
            dispatcher.outer.reset();
        }
    }
}
