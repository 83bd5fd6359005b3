package com.ixtelin.androidsdk.core.ce.models;

import com.ixtelin.androidsdk.core.ce.ApxUtils;
import com.ixtelin.androidsdk.core.ce.ContextEvaluator;
import com.ixtelin.androidsdk.core.ce.ExecutionListener;
import com.ixtelin.androidsdk.core.utils.Logger;

import java.util.ArrayList;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Condition built from child conditions, which may themselves be groups. Satisfaction is an
 * expression over childConditions, childValues and childIndexes.
 */
public class GroupCondition extends ConditionValidator {

    // reset counter to keep track of number of child conditions reset is called on when parent condition is been checked by child
    private int                 resetCounter = 0;

    public GroupCondition(Condition condition, String configId, boolean configOrder, int type, boolean isNotifAction,
                             int pInterval, ApxUtils.ConditionListener listener, String requestGUID) {
        super(condition, configId, configOrder, type, isNotifAction, pInterval, listener, requestGUID);
    }

    @Override
    public void resetState (boolean recursive) {
        // Returns to the unsatisfied, untriggered baseline, with -1 times and count, before the
        // trigger is reapplied in config flow.
        satisfied = false;
        triggered = false;
        satisfyTime = -1;
        condition.getTrigger().timestamp = -1;
        triggerCount = -1;

        if (configFlow)
            applyTrigger();

        if ("group".equals(condition.getConditionType())) {
            for (ConditionValidator condition: childConditions) {
                condition.prepareChildren();
                // Children get a recursive reset only when the config is unordered or this group
                // sits at index 0.
                condition.resetState(recursive && (!configOrder || index == 0));
            }
        }
    }

    @Override
    public void evaluate(int v, int tabId) {
        Runnable checkAll = new Runnable() {
            @Override
            public void run() {
                // The whole expression is re-evaluated each time the child evaluation completes.
                satisfied = ApxUtils.isExpressionSatisfied(childConditions, childValues, childIndexes);
                // Notification is immediate only when satisfied and the config id is already
                // known. Otherwise it is deferred to the config-parse callback.
                if (satisfied && ContextEvaluator.getInstance().hasConfigID(configId))
                    notifyListener(listener, index, configId, type);
                else {
                    // Notify once the configuration is parsed
                    ContextEvaluator.getInstance().registerToConfigParse(configId, new ExecutionListener() {
                        @Override
                        public void onAfterExecute(Object data, boolean parsed) {
                            notifyListener(listener, index, configId, type);
                        }
                    });
                }
            }
        };
        Logger.debug(TAG, "Evaluating the group condition " + condition.getId());
        // separator is only for tabbed condition
        String sepa = (type == 4) ? separator : "";
        // Strict ordering is requested only when childOrder is strictly_ordered.
        ApxUtils.evaluateAllConditions(childConditions, checkAll, v, ordered, sepa, "strictly_ordered".equals(childOrder));
    }

    /**
     * Group condition will reset only when all the child conditions of group are also reset.
     */
    @Override
    public void incrementResetCount () {
        // Example: with three children, the third call resets the group and sets the counter back
        // to 0.
        resetCounter++;
        //When all conditions of group are reset -> then reset the group condition
        if (resetCounter >= childConditions.size()) {
            resetCounter = 0;
            reset();
        }
    }

    @Override
    public void reset () {
        // An AND group hands the reset to the parent listener. Otherwise the children restart and
        // the count goes up one level.
        if ("AND".equals(getCombineOperator())) {
            //trying to reset the parent configuration for which can group condition belongs to
            listener.reset();
        } else {
            //Resetting all the child as group has to trigger again
            for (ConditionValidator condition : childConditions) {
                condition.prepareChildren();
                condition.resetState(true);
            }
            listener.incrementResetCount();
        }
    }

    @Override
    public void clearChildren () {
        // Nested groups are cleared first so the whole subtree is emptied, not just this level.
        for (ConditionValidator condition : childConditions) {
            if ("group".equals(condition.getConditionType()))
                condition.clearChildren ();
        }
        childConditions.clear();
    }

    @Override
    public void checkChildren(boolean strict) {
        // Child state is refreshed before satisfaction is inspected.
        prepareChildren();
        if (!childConditions.isEmpty()) {
            if (ordered) {
                // In ordered mode, progress is judged from the first child.
                if (childConditions.get(0).isSatisfied()) {
                    //Now the sequence is: go and validate the subsequent child conditions
                    //Stop at the condition which is not satisfied
                    ConditionValidator condition;
                    int idx = 0;
                    for (; idx < childConditions.size(); idx++) {
                        condition = childConditions.get(idx);
                        if (!condition.isSatisfied()) {
                            break;
                        }
                        // Satisfied children are re-evaluated in order. idx is passed as the value
                        // and the child's own type as the tab id.
                        condition.evaluate(idx, condition.type);
                    }
                } else { // the sequence has to go back
                    // Only the first child is rechecked; strictness follows strictly_ordered.
                    childConditions.get(0).checkChildren(childOrder.equals("strictly_ordered"));
                }
            } else { // check for all the conditions to see where the event can be validated
                for (ConditionValidator condition : childConditions) {
                    condition.checkChildren(false);
                }
            }
        }
        // Runs on every path, including when there are no children.
        applyTrigger();
    }

    @Override
    public boolean initializeChildren (boolean strict) {
        // With no child JSON nothing is built, and the call still reports success.
        JSONArray childrenJson = condition.getConditionsV2();
        if (childrenJson != null) {
            try {
                childOrder = condition.getSequenceType();
                // Any sequence type other than unordered, including strictly_ordered, counts as
                // ordered.
                ordered = !"unordered".equals(childOrder);
                // Children get the strict flag only under the same unordered-or-index-0 rule used
                // in resetState.
                ApxUtils.initializeConditionsFor(type, childrenJson, childConditions, childValues, childIndexes, configId, ordered, configFlow, this, true, (strict && (!configOrder || index == 0)), this.separator, childOrder.equals("strictly_ordered"));
            }catch (JSONException e) {
                Logger.debug(TAG, "Failed to initialize child conditions due to " + e.getMessage());
                // A malformed child list reports failure to the caller.
                return false;
            }
        }
        return true;
    }

    @Override
    public void prepareChildren () {
        if ("group".equals(condition.getConditionType())) {
            for (ConditionValidator child: childConditions)
                child.prepareChildren();
        }
    }

    @Override
    public void collectEventNames(Set<String> eventNames) {
        // Collects this group's own event name as well as those of all descendants.
        eventNames.add(getEventName());
        for (ConditionValidator child: childConditions)
            child.collectEventNames(eventNames);
    }

    protected final ArrayList<ConditionValidator>   childConditions = new ArrayList<>();
    protected final ArrayList<Object>               childValues     = new ArrayList<>();
    protected final ArrayList<Integer>              childIndexes    = new ArrayList<>();
    protected String                                childOrder      = "unordered"; // default set to unordered always
    protected boolean                               ordered         = false;
}
