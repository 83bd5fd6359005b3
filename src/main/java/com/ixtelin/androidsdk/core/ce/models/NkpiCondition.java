/*
 * Condition validator that resets its campaign when the condition's event occurs often enough.
 * registerEventListener adds a filter that counts matching events; once the count comparison
 * holds, it cancels any pending timer runnable and resets. startTimer posts a runnable that, after
 * the time to satisfy, feeds the condition's own event through onEvent and applies the trigger.
 * onTrigger does the same feed once the trigger count reaches the time limit value, then registers
 * the filter again.
 */
package com.ixtelin.androidsdk.core.ce.models;

import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.ce.ApxUtils;
import com.ixtelin.androidsdk.core.ce.ContextEvaluator;
import com.ixtelin.androidsdk.core.ce.EventFilter;
import com.ixtelin.androidsdk.core.utils.Logger;

import org.json.JSONObject;

public class NkpiCondition extends ConditionValidator {

    public NkpiCondition(Condition condition, String configId, boolean configOrder, int type, boolean isNotifAction,
                         int pInterval, ApxUtils.ConditionListener listener, String requestGUID) {
        super(condition, configId, configOrder, type, isNotifAction, pInterval, listener, requestGUID);
    }

    protected EventFilter registerEventListener(final Runnable runnable) {

        // Set eventtypes and eventname to trigger the condition only when that event occur, not all ixtelin events
        String eventCategory = condition.getEventCategory();
        String event = eventCategory;

        if (eventCategory.equals("specific_event")) {
            event = condition.eventType.concat("___").concat(condition.getEventName());
        }

        EventFilter dispatcher = null;
        // Both branches above produce a non-null string unless getEventCategory returns null,
        // which would already have thrown on equals.
        if (event != null) {
            dispatcher = new EventFilter() {

                @Override
                public void onEvent(double timeStamp, String eventName, String screenName, JSONObject details) {

                    // All four checks must hold: exact event name, matching screen, elapsed time
                    // since the trigger timestamp within the time bounds, and matching details.
                    if (eventName.equals(condition.getEventName()) && matchesScreen(condition.eventType, condition.activity, screenName) &&
                            isWithinTimeBounds(timeStamp - condition.getTrigger().timestamp, condition.getTimeBounds()) && matchesDetails(details, condition.getDetailsJson())) {
                        // The pre-increment means the current event is included in the count
                        // compared with condition.getCount().
                        satisfied = compareCount(++occurrenceCount, condition.getCount(), condition.getCountOperator());
                        if (satisfied) {
                            Logger.debug(TAG, "reset campaign " + configId + " state as nkpi event received for condition " + condition.getId());
                            prepareChildren();
                            if (runnable != null)
                                handler.removeCallbacks(runnable);
                            reset();
                        }
                    }
                }
            };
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
                Logger.debug(TAG, "NKPI Time is satified for condition " + condition.getId());
                // Uses the condition's own event name and details, the current time and an empty
                // screen name.
                onEvent(SDKController.getInstance().getCurrentTime(), condition.getEventName(), "", condition.getDetailsJson());
                prepareChildren();
                satisfyTime = -1;
                applyTrigger();
            }
        };

        // The runnable is passed in so that a satisfying event can remove it from handler before
        // it fires.
        registerEventListener(runnable);
        timerRunnables.add(runnable);
        handler.postDelayed(runnable, after);
    }


    @Override
    protected void onTrigger() {
        triggerCount ++;
        if (triggerCount >= condition.getTimeLimit().getValue()) {
            // Reaching the limit feeds the condition's event through onEvent in the same way the
            // timer runnable does.
            onEvent(SDKController.getInstance().getCurrentTime(), condition.getEventName(), "", condition.getDetailsJson());
        }
        registerEventListener(null);
    }

    @Override
    public void activate () {
        registerEventListener(null);
    }

}
