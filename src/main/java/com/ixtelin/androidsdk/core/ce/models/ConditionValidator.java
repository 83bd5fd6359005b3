package com.ixtelin.androidsdk.core.ce.models;

import android.os.Handler;
import android.os.Looper;

import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.ce.ApxUtils;
import com.ixtelin.androidsdk.core.ce.ContextEvaluator;
import com.ixtelin.androidsdk.core.ce.EventFilter;
import com.ixtelin.androidsdk.core.ce.ExecutionListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import org.json.JSONObject;

/**
 * One campaign condition: it listens for its events, counts the matching ones and tells its
 * listener (the config item or the parent group) at its index and check type once satisfied.
 * The goal-event form (Condition2) ends a campaign, the attributes form ends it once the user's
 * attributes match.
 */
public abstract class ConditionValidator implements EventFilter, ApxUtils.ConditionListener {

    static final String TAG = "CV";
    static final Handler handler = new Handler(Looper.getMainLooper());

    protected Condition condition;
    private Condition2 goal;
    private AttributesConfig attributesConfig;
    private String messageName;
    private String messageType;
    protected String configId;
    protected boolean configOrder;
    protected int index;
    protected boolean configFlow;
    protected int type;
    protected ApxUtils.ConditionListener listener;
    protected String separator = "";
    protected boolean satisfied = false;
    protected boolean triggered = false;
    protected boolean listenAllEvents = false;
    protected double satisfyTime = -1;
    protected int triggerCount = -1;
    protected int occurrenceCount = 0;
    protected final ArrayList<Runnable> timerRunnables = new ArrayList<>();
    protected ExecutionListener afterExecuteListener;
    private final ArrayList<Object[]> registrations = new ArrayList<>();
    private boolean active = false;
    private boolean ready = true;

    protected ConditionValidator(Condition condition, String configId, boolean configOrder, int index, boolean configFlow,
                                 int type, ApxUtils.ConditionListener listener, String separator) {
        this.condition = condition;
        this.configId = configId;
        this.configOrder = configOrder;
        this.index = index;
        this.configFlow = configFlow;
        this.type = type;
        this.listener = listener;
        this.separator = separator == null ? "" : separator;
        this.listenAllEvents = !condition.getExcludeEvents().isEmpty();
    }

    /** A goal event of the termination config; it reports as check type 4 to its config item. */
    protected ConditionValidator(Condition2 goal, String configId, int index, boolean configOrder, boolean configFlow) {
        this.goal = goal;
        this.configId = configId;
        this.index = index;
        this.configOrder = configOrder;
        this.configFlow = configFlow;
        this.type = 4;
    }

    protected ConditionValidator(String configId, boolean enabled, AttributesConfig attributesConfig, String messageName, String messageType) {
        this.configId = configId;
        this.configFlow = enabled;
        this.attributesConfig = attributesConfig;
        this.messageName = messageName;
        this.messageType = messageType;
    }

    // ---- the lifecycle a config item drives ----

    /** Builds the children and registers the condition when it may listen from the start. */
    public boolean validate(boolean strict) {
        if (condition == null || !initializeChildren(strict)) return false;
        if (strict && (!configOrder || index == 0)) register(false);
        return true;
    }

    public void register() {
        register(false);
    }

    public void register(boolean reset) {
        if (reset) resetState(true);
        active = true;
        if (goal != null) {
            registerForEvent(goal.getEventType() + "___" + goal.getDetails().getName(), this);
        } else if (!"group".equals(getConditionType())) {
            applyTrigger();
        } else {
            for (Iterator<ConditionValidator> it = children().iterator(); it.hasNext(); ) {
                ConditionValidator child = it.next();
                if (!configOrder || child.index == 0) child.register(false);
            }
        }
    }

    public void unregister() {
        active = false;
        for (Object[] r : registrations) {
            ContextEvaluator.getInstance().deregisterFromEventFilter((String) r[0], (EventFilter) r[1]);
        }
        registrations.clear();
        for (Runnable r : timerRunnables) handler.removeCallbacks(r);
        timerRunnables.clear();
        for (ConditionValidator child : children()) child.unregister();
    }

    private ArrayList<ConditionValidator> children() {
        return this instanceof GroupCondition ? ((GroupCondition) this).childConditions : new ArrayList<ConditionValidator>();
    }

    protected void registerForEvent(String event, EventFilter filter) {
        for (Object[] r : registrations) {
            if (r[0].equals(event) && r[1] == filter) return;
        }
        registrations.add(new Object[]{event, filter});
        ContextEvaluator.getInstance().registerToEventFilter(event, filter);
    }

    /** Starts the condition's window: a timed condition arms its timer, others listen at once. */
    protected void applyTrigger() {
        triggered = true;
        condition.getTrigger().timestamp = SDKController.getInstance().getCurrentTime();
        if (!condition.isTimeEnabled()) {
            activate();
        } else if (ApxUtils.convertToMillis(condition.getTimeLimit().getUnit(), condition.getTimeLimit().getValue()) > 0) {
            startTimer();
        } else {
            onTrigger();
        }
    }

    protected void startTimer() {
        activate();
    }

    protected void onTrigger() {
        activate();
    }

    public void activate() {
    }

    protected long getTimeToSatisfy() {
        long after = ApxUtils.convertToMillis(condition.getTimeLimit().getUnit(), condition.getTimeLimit().getValue());
        satisfyTime = System.currentTimeMillis() + after;
        return after;
    }

    // ---- events ----

    @Override
    public void onEvent(double timeStamp, String eventName, String screenName, JSONObject details) {
        boolean matched;
        if (goal != null) {
            matched = eventName.equals(goal.getDetails().getName());
            if (matched) {
                satisfied = compareCount(++occurrenceCount, goal.getCountConfig().getCount(), goal.getCountConfig().getOperator());
            }
        } else {
            // A trigger taken before the session clock started (it reads 0.1 then) counts from
            // the clock's start.
            double elapsed = timeStamp - condition.getTrigger().timestamp;
            matched = eventName.equals(condition.getEventName()) && matchesScreen(condition.eventType, condition.activity, screenName)
                    && isWithinTimeBounds(elapsed < 0 ? timeStamp : elapsed, condition.getTimeBounds())
                    && matchesDetails(details, condition.getDetailsJson());
            if (matched) {
                satisfied = compareCount(++occurrenceCount, condition.getCount(), condition.getCountOperator());
            }
        }
        if (afterExecuteListener != null) {
            afterExecuteListener.onAfterExecute(matched && satisfied, matched);
        }
        if (matched && satisfied) {
            notifyListener(listener, index, configId, type);
        }
    }

    protected boolean matchesScreen(String eventType, String activity, String screenName) {
        if (activity == null || activity.isEmpty() || !("activity_event".equals(eventType) || "screen_event".equals(eventType))) {
            return true;
        }
        return activity.equals(screenName) || screenName == null || screenName.isEmpty();
    }

    protected boolean isWithinTimeBounds(double elapsed, Condition.TimeBounds bounds) {
        return bounds == null || bounds.upper <= 0 || (elapsed >= bounds.lower && elapsed <= bounds.upper);
    }

    /** Each key of the expected details must be in the event's details with the same value. */
    protected boolean matchesDetails(JSONObject details, JSONObject expected) {
        if (expected == null || expected.length() == 0) return true;
        if (details == null) return false;
        for (Iterator<String> keys = expected.keys(); keys.hasNext(); ) {
            String key = keys.next();
            if (!String.valueOf(expected.opt(key)).equals(String.valueOf(details.opt(key)))) return false;
        }
        return true;
    }

    protected boolean compareCount(int count, int target, String operator) {
        return ContextEvaluator.getInstance().compareLongValues(target, count, operator);
    }

    protected void notifyListener(ApxUtils.ConditionListener listener, int index, String configId, int type) {
        ApxUtils.ConditionListener target = listener != null ? listener : ContextEvaluator.getInstance().getConfigItem(configId);
        if (target != null) target.evaluate(index, type);
    }

    /** Ends the campaign when the user's attributes already match the configured rules. */
    public void registerAttributes() {
        if (attributesConfig == null || !attributesConfig.isValid()) return;
        if (ApxUtils.compareAttributes(SDKController.getInstance().getUserAttributes(), attributesConfig.getRules())) {
            ApxUtils.setTerminated(configId);
            SDKController.getInstance().dispatchEvent(new MessageEvent("DISMISS_" + messageType, configId, messageName));
            SDKController.getInstance().dispatchEvent(new MessageEvent("DROP", configId, messageName));
        }
    }

    // ---- ConditionListener: a leaf passes its own state up ----

    @Override
    public void evaluate(int cIdx, int level) {
        if (satisfied) notifyListener(listener, index, configId, type);
    }

    @Override
    public void incrementResetCount() {
        if (listener != null) listener.incrementResetCount();
    }

    @Override
    public void reset() {
        resetState(true);
        if (listener != null) listener.incrementResetCount();
    }

    // ---- state ----

    public void resetState() {
        resetState(true);
    }

    public void resetState(boolean recursive) {
        satisfied = false;
        triggered = false;
        satisfyTime = -1;
        triggerCount = -1;
        occurrenceCount = 0;
        for (Runnable r : timerRunnables) handler.removeCallbacks(r);
        timerRunnables.clear();
        if (condition != null) {
            condition.getTrigger().timestamp = -1;
            if (configFlow) applyTrigger();
        }
    }

    public void resetValue() {
        satisfied = false;
        occurrenceCount = 0;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public boolean isSatisfied() {
        return satisfied;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isPersistent() {
        return configFlow;
    }

    public void clearChildren() {
    }

    public void checkChildren(boolean strict) {
    }

    public boolean initializeChildren(boolean strict) {
        return true;
    }

    public void prepareChildren() {
    }

    public void collectEventNames(Set<String> eventNames) {
        eventNames.add(getEventName());
    }

    public void collectConditionIds(Set<String> ids) {
        if (condition != null) ids.add(condition.getId());
    }

    public String getEventName() {
        return goal != null ? goal.getDetails().getName() : condition.getEventName();
    }

    public String getConditionType() {
        return condition == null ? "single" : condition.getConditionType();
    }

    public String getCombineOperator() {
        return goal != null ? goal.getCombineOperator() : condition.combineOperator;
    }

    public String getConnector() {
        return getCombineOperator();
    }

    public String getPreExpression() {
        return condition == null || condition.preOp == null ? "" : condition.preOp;
    }

    public String getPostExpression() {
        return condition == null || condition.postOp == null ? "" : condition.postOp;
    }
}
