/*
 * Condition validator driven by SDK events. When listenAllEvents is false it registers itself for
 * the single event named by the condition. Otherwise it registers an EventDispatcher2 for every
 * known event except the excluded ones, so unrelated events can reset the campaign. startTimer
 * posts a reset runnable for the time to satisfy and registers the listeners, and a satisfying
 * event that arrives first cancels that runnable and applies the trigger. onTrigger counts
 * triggers, resets once the time limit value is reached, and registers again.
 */
package com.ixtelin.androidsdk.core.ce.models;

import com.ixtelin.androidsdk.core.ce.ApxUtils;
import com.ixtelin.androidsdk.core.ce.Constants;
import com.ixtelin.androidsdk.core.ce.ContextEvaluator;
import com.ixtelin.androidsdk.core.ce.EventFilter;
import com.ixtelin.androidsdk.core.ce.ExecutionListener;
import com.ixtelin.androidsdk.core.utils.Logger;

import java.util.HashSet;

public class EventBasedCondition extends ConditionValidator {

    public EventBasedCondition(Condition condition, String configId, boolean configOrder, int type, boolean isNotifAction,
                               int pInterval, ApxUtils.ConditionListener listener, String requestGUID) {
        super(condition, configId, configOrder, type, isNotifAction, pInterval, listener, requestGUID);
    }

    public EventBasedCondition(Condition2 condition, String configId, int type, boolean configOrder, boolean configFlow) {
        super(condition, configId, type, configOrder, configFlow);
    }

    public EventBasedCondition(String configId, boolean configOrder, AttributesConfig attributesConfig, String attributes, String imageUrl) {
        super(configId, configOrder, attributesConfig, attributes, imageUrl);
    }

    protected EventFilter registerEventListener(final Runnable runnable) {
        EventFilter dispatcher;
        if (!listenAllEvents) {
            // Set eventtypes and eventname to trigger the condition only when that event occur, not all ixtelin events
            String eventCategory = condition.getEventCategory();
            String event = eventCategory;

            // A specific event registers under its type and name joined by "___", e.g. type T and
            // name N give "T___N"; any other category registers under the category itself.
            if (eventCategory.equals("specific_event")) {
                event = condition.eventType.concat("___").concat(condition.getEventName());
            }
            registerForEvent(event, this);

            // Called after the condition handles an event: a true result cancels the pending reset
            // runnable, clears satisfyTime and applies the trigger, while a false result does
            // nothing.
            afterExecuteListener = new ExecutionListener() {
                @Override
                public void onAfterExecute(Object data, boolean result) {
                    if ((boolean) data) {
                        if (runnable != null)
                            handler.removeCallbacks(runnable);
                        satisfyTime = -1;
                        applyTrigger();
                    }
                }
            };
            dispatcher = this;
        } else {
            // Adding separate listener with filters based on the condition.
            dispatcher = registerEventListeners(runnable);
        }
        return dispatcher;
    }

    protected EventFilter registerEventListeners (Runnable runnable) {

        HashSet<String> excludeEvents = condition.getExcludeEvents();
        // A new HashSet copy, so the removals below leave Constants.ALL_EVENTS untouched.
        HashSet<String> includeEvents = new HashSet<>(Constants.ALL_EVENTS);

        String eventCategory = condition.getEventCategory(),
                eventToTrigger = "";


        // Unlike the single-event path, the bare event name is used here without the type prefix.
        if ("specific_event".equals(eventCategory))
            eventToTrigger = condition.getEventName();
        else {
            eventToTrigger = eventCategory;
        }

        // The dispatcher receives the exclude set itself, which ResetOnEventListener later checks
        // received events against.
        EventDispatcher2 dispatcher = new EventDispatcher2(this, runnable, eventToTrigger, excludeEvents);

        // Three group names remove their whole Constants list; any other entry removes only that
        // one event name.
        for (String event : excludeEvents) {
            if ("navigation_event".equals(event)) {
                includeEvents.removeAll(Constants.NAVIGATION_EVENTS);
            } else if ("ixtelin_event".equals(event)) {
                includeEvents.removeAll(Constants.IXTELIN_EVENTS);
            } else if ("customer_event".equals(event)) {
                includeEvents.removeAll(Constants.CUSTOMER_EVENTS);
            } else {
                includeEvents.remove(event);
            }
        }

        for (String event : includeEvents) {
            registerForEvent(event, dispatcher);
        }
        return dispatcher;
    }

    @Override
    protected void startTimer() {
        ContextEvaluator.getInstance().setTimeBasedConditionPresentForConfig(configId, true);
        long after = getTimeToSatisfy();
        Logger.debug(TAG, "time to satisfy condition " + condition.getId() + " is " + satisfyTime);
        final Runnable runnable = new Runnable() {
            @Override
            public void run() {
                Logger.debug(TAG, "reset campaign " + configId + " state as validation time reached for condition " + condition.getId());
                // Runs only if no satisfying event removed this runnable from handler before the
                // delay expired.
                reset();
            }
        };

        // The events are listened by trigger function
        registerEventListener(runnable);

        timerRunnables.add(runnable);
        handler.postDelayed(runnable, after);

    }

    @Override
    protected void onTrigger() {
        // Example: with a time limit value of 3, the call that brings triggerCount to 3 resets;
        // listeners are registered again whether or not a reset happened, with no runnable to
        // cancel.
        triggerCount ++;
        if (triggerCount >= condition.getTimeLimit().getValue()) {
            reset();
        }
        // Registering for event listeners
        registerEventListener(null);
    }

    @Override
    public void activate () {
        // Registers listeners without starting a timer.
        registerEventListener(null);
    }

}
