/*
 * Holds one campaign configuration parsed from JSON and runs its lifecycle. initialize calls
 * parseConfig, which checks enablement, version, schedule, frequency, audience, retention and
 * sequencing, and then initConditions. initConditions uses ApxUtils to build the action,
 * pre-check, terminate and dismiss validator groups, and initializeTerminationConditions builds a
 * fifth group. Each group keeps parallel lists of validators, expression values and value indices.
 * When a validator changes, the evaluate callback routes by check type to a Runnable that tests
 * that group's expression and dispatches a MessageEvent (the show event, PRE_, DROP or DISMISS_).
 * The show path also gates on frequency limits, an interval break, a repetition gap and anonymity,
 * while updateShowCount persists counts and can rebuild badge and card conditions.
 */
package com.ixtelin.androidsdk.core.ce.models;

import android.content.ContentValues;

import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.ce.ApxUtils;
import com.ixtelin.androidsdk.core.ce.ContextEvaluator;
import com.ixtelin.androidsdk.core.utils.DateTimeUtils;
import com.ixtelin.androidsdk.core.utils.Logger;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConfigItem implements ApxUtils.ConditionListener {

    private static final String TAG = ConfigItem.class.getSimpleName();
    /**
     * Sub-configurations are created once and filled in place by parseConfig, so a repeated
     * initialize parses into the same instances.
     */
    private final MetaInfo metaInfo = new MetaInfo();
    private final AudienceFilter audienceFilter = new AudienceFilter();
    private final ValidityConfig validityConfig = new ValidityConfig();
    private final RetentionCriteria retentionCriteria = new RetentionCriteria();
    private final DisplayLimit frequencyConfig = new DisplayLimit();
    /**
     * Set from the config's _id in parseConfig. It keys every ContextEvaluator lookup and every
     * MessageEvent, so initConditions must only run after it is set.
     */
    public String uuid;
    /**
     * Created only when ses_cfg is present; while null, the session-event gate in
     * isReadyToEvaluateExpression and isDismissCheckPassed is skipped.
     */
    private EventFilterRegistrar sessionEventConfig;
    /**
     * Action (show) group, check type 0. ApxUtils.initializeConditionsFor fills the three lists
     * together: values holds the expression passed to isExpressionSatisfied, and indices holds,
     * per validator, the position of its boolean inside values, which resetValidatorValues relies
     * on.
     */
    private final ArrayList<ConditionValidator> actionValidators = new ArrayList<>();
    private final ArrayList<Object> actionValues = new ArrayList<>();
    private final ArrayList<Integer> actionIndices = new ArrayList<>();
    /**
     * Terminate group, check type 2; a satisfied expression dispatches DROP.
     */
    private final ArrayList<ConditionValidator> terminateValidators = new ArrayList<>();
    private final ArrayList<Object> terminateValues = new ArrayList<>();
    private final ArrayList<Integer> terminateIndices = new ArrayList<>();
    /**
     * Pre-check group, check type 1; a satisfied expression dispatches a PRE_ event.
     */
    private final ArrayList<ConditionValidator> preCheckValidators = new ArrayList<>();
    private final ArrayList<Object> preCheckValues = new ArrayList<>();
    private final ArrayList<Integer> preCheckIndices = new ArrayList<>();
    /**
     * Dismiss group, check type 3; a satisfied expression dispatches a DISMISS_ event.
     */
    private final ArrayList<ConditionValidator> dismissValidators = new ArrayList<>();
    private final ArrayList<Object> dismissValues = new ArrayList<>();
    private final ArrayList<Integer> dismissIndices = new ArrayList<>();
    /**
     * Termination group, check type 4, built by initializeTerminationConditions. Its values list
     * is rebuilt on each evaluation by evaluateValidators and cleared afterwards.
     */
    private final ArrayList<ConditionValidator> terminationValidators = new ArrayList<>();
    private final ArrayList<Object> terminationEventValues = new ArrayList<>();
    private final EventConfig terminationParser = new EventConfig();
    private String actionType;
    /**
     * True from a show until resetIntervalRunnable fires after the frequency time interval; while
     * it is true, checkAndShow refuses to show.
     */
    private boolean intervalActive = false;
    /**
     * Counts shows in the current run; recordShowCount increments it and parseConfig resets it to
     * zero.
     */
    private int sessionShowCount = 0;
    private boolean respectSequence = false;
    /**
     * "unordered" disables sequencing; "strictly_ordered" is passed to ApxUtils as a separate flag
     * for the action group.
     */
    private String sequenceType = "unordered";
    private boolean preCheckSequenceEnabled = false;
    private boolean terminateSequenceEnabled = false;
    private boolean terminationSorted = false;
    private boolean dismissSequenceEnabled = false;
    /**
     * Scheduled on the background thread after each show to end the interval break.
     */
    private final Runnable resetIntervalRunnable = new Runnable() {
        @Override
        public void run() {
            clearIntervalBreak();
        }
    };
    /**
     * Filled from terminate_info.time_based in initializeTerminationConditions; checkAndShow uses
     * them to expire "relative" campaigns a number of days after the first show.
     */
    private boolean timeBasedEnabled = false;
    private String timeBasedType;
    private int timeBasedDays;
    private String displayType = "";
    private String activityName = "";
    private boolean noContextEnabled = false;
    private JSONObject terminationConfig;
    /**
     * Guards initializeTerminationConditions so the termination validators are built at most once
     * for this instance.
     */
    private boolean terminationInitialized = false;
    private boolean acrossSessions = false;
    private JSONObject terminateInfo;
    private JSONArray terminateConditions;
    private boolean timeBasedConditionPresent = false;
    /**
     * Counts incrementResetCount calls and returns to zero once it reaches the number of action
     * validators.
     */
    private int resetCount = 0;
    /**
     * Runs the full show check. It is the action group's callback in evaluate, and initConditions
     * also invokes it directly.
     */
    private final Runnable timeTerminationRunnable = new Runnable() {
        @Override
        public void run() {
            checkAndShow();
        }
    };

    /**
     * Ends the interval break, either when the scheduled runnable fires or when scheduling it
     * fails.
     */
    private void clearIntervalBreak() {
        intervalActive = false;
    }

    private void checkAndShow() {
        try {
            SDKController sdkController = SDKController.getInstance();
            // A terminated campaign (state 1) never shows again, so every other check is skipped.
            if (ContextEvaluator.getInstance().isTerminated(uuid) == 1) {
                Logger.debug(TAG, "Campaign " + uuid + " is already terminated");
                return;
            }

            // Zero means never shown. That disables the time-to-live check below and, for badges
            // and cards, lets the one-time logging through.
            long firstShown = ContextEvaluator.getInstance().getFirstShown(uuid);
            // Relative time-to-live: the deadline is the first-show time, converted through
            // DateTimeUtils, plus timeBasedDays. For example, with timeBasedDays 3, any check more
            // than three days past that date terminates the campaign.
            if(timeBasedEnabled && timeBasedType != null && firstShown != 0
                    && timeBasedType.equals("relative")){
                DateTimeUtils dateTimeUtils = SDKController.getInstance().getDateTimeUtils();
                Date termDate = ApxUtils.addDaysToDate(
                        dateTimeUtils.getDateFromTimeStamp(dateTimeUtils
                                .getTimeStampFromMilliSeconds(firstShown)),timeBasedDays);

                if(System.currentTimeMillis() > termDate.getTime()){
                    Logger.debug(TAG, "Termination Condition Satisfied: "+metaInfo.getName());
                    // The terminated flag is persisted before the events are dispatched, so any
                    // later check returns at the isTerminated test above.
                    ApxUtils.setTerminated(uuid);
                    SDKController.getInstance().dispatchEvent(new MessageEvent("DISMISS_" + metaInfo.getMessageType(), uuid, metaInfo.getName()));
                    SDKController.getInstance().dispatchEvent(new MessageEvent("DROP", uuid, metaInfo.getName()));
                    ApxUtils.logNudgeTerminated(uuid, metaInfo,getDisplayType(),"time_to_live_expired");
                    return;
                }
            }

            if (ApxUtils.isExpressionSatisfied(actionValidators, actionValues, actionIndices)) {
                Logger.i(TAG, "onConditionSatisfied: " + metaInfo.getName());
                // Badge and card campaigns log the trigger only until they are first shown; every
                // other display type logs each time the expression is satisfied.
                if ("badge".equals(displayType) || "cards".equals(displayType)) {
                    if (firstShown == 0)
                        ApxUtils.logTriggerSatisfied(getMetaInfo(), uuid);
                } else
                    ApxUtils.logTriggerSatisfied(getMetaInfo(), uuid);

                // Audience, validity and retention gates, with metric logging. Returning here
                // happens before the values are reset, so the satisfied expression is kept.
                if (!isReadyToEvaluateExpression(true, 0)) {
                    return;
                }

                // Sets the expression values back to false and re-arms the validators, so the next
                // show needs the conditions to be met again.
                resetValidatorValues(actionValidators, actionValues, actionIndices);
                resetValidatorsState();

                // A show needs no active interval break and a session count below
                // frequencyConfig.getCount(); otherwise the else branch logs a reason.
                if (!intervalActive && (sessionShowCount < frequencyConfig.getCount())) {
                    // With a session limit of 2 and sessionShowCount at 2, this removes the
                    // validators, and the item stops evaluating.
                    if (sessionShowCount >= frequencyConfig.getSessionLimit()) {
                        Logger.e(TAG, "Maximum limit reached per session", null);
                        remove();
                        ApxUtils.logNonEligibleUser(getMetaInfo(), uuid, "Session limit reached");
                        return;
                    }
                    int todayShowActual = frequencyConfig.getDayShownCount();
                    int todayShowLimit = frequencyConfig.getDayLimit();
                    // The day limit applies only with non-session validity, and Integer.MAX_VALUE
                    // is treated here as no day limit.
                    if (frequencyConfig.hasNonSessionValidity() && (todayShowLimit != Integer.MAX_VALUE && todayShowActual >= todayShowLimit)) {
                        Logger.e(TAG, "Maximum limit reached", null);
                        remove();
                        ApxUtils.logNonEligibleUser(getMetaInfo(), uuid, "Day limit reached");
                        return;
                    }
                    // With non-session validity the action type must also pass
                    // ContextEvaluator.isTime. This return neither logs nor removes, so a later
                    // trigger can try again.
                    if ((!frequencyConfig.getValidity().equals("SESSION") && !ContextEvaluator.getInstance().isTime(actionType))) {
                        Logger.e(TAG, "Not the right time to act", null);
                        return;
                    }

                    // For a session unit with a gap of 2 and a last show in session 5, session 7
                    // is blocked because 7-5 is not above 2, while session 8 passes. Other units
                    // are converted to milliseconds, and the elapsed time must be at least the
                    // gap.
                    if (frequencyConfig.getRepetitionGap().isLoaded()) {
                        if ("session".equals(frequencyConfig.getRepetitionGap().getUnit())) {
                            long storedSession = (long) frequencyConfig.getRepetitionGap().getValue();
                            long lastUUIDShownSession = ContextEvaluator.getInstance().getLastShownSession(uuid);
                            if (SDKController.getInstance().getLong("session_id", 0L) - lastUUIDShownSession <= storedSession) {
                                Logger.e(TAG, "Config does not satisfy session difference", null);
                                ApxUtils.logNonEligibleUser(getMetaInfo(), uuid, "Config does not satisfy session difference");
                                return;
                            }
                        } else {
                            long storedTime = ApxUtils.convertToMillis(frequencyConfig.getRepetitionGap().getUnit(), frequencyConfig.getRepetitionGap().getValue());

                            long currentTime = System.currentTimeMillis();
                            long lastUUIDShownTime = ContextEvaluator.getInstance().getLastShownTime(uuid);

                            if (currentTime - lastUUIDShownTime < storedTime) {
                                Logger.e(TAG, "Config does not satisfy time difference", null);
                                ApxUtils.logNonEligibleUser(getMetaInfo(), uuid, "Config does not satisfy time difference");
                                return;
                            }
                        }
                    }

                    // Null when custom_user_id is absent; the anonymity filters below test only
                    // whether it is present.
                    String cUserId = SDKController.getInstance().getUserAttributes().optString("custom_user_id", null);
                    if (audienceFilter.isAnonymousOnly() && cUserId != null) {
                        Logger.e(TAG, "Only Anonymous users are audience for this campaign: " + metaInfo.getName(), null);
                        ApxUtils.logNonEligibleUser(getMetaInfo(), uuid, "Only Anonymous users are audience for this campaign");
                        return;
                    }
                    if (audienceFilter.isNonAnonymousOnly() && cUserId == null) {
                        Logger.e(TAG, "Only Non Anonymous users are audience for this campaign: " + metaInfo.getName(), null);
                        ApxUtils.logNonEligibleUser(getMetaInfo(), uuid, "Only Non Anonymous users are audience for this campaign");
                        return;
                    }
                    if ("badge".equals(displayType) || "cards".equals(displayType)) {
                        if (firstShown == 0)
                            ApxUtils.logContextEvaluated(getMetaInfo(), uuid);
                    } else
                        ApxUtils.logContextEvaluated(getMetaInfo(), uuid);

                    // Context-only campaigns record their show count through ContextEvaluator at
                    // dispatch time.
                    if (getMetaInfo().isOnlyContext()) {
                        ContextEvaluator.getInstance().updateShowCount(uuid);
                    }

                    sdkController.dispatchEvent(new MessageEvent(metaInfo.getMessageType(), uuid, metaInfo.getName()));

                    // The break starts before its end is scheduled. If scheduling throws, the
                    // break is cleared at once so the campaign is not left blocked with no end
                    // scheduled.
                    intervalActive = true;
                    try {
                        sdkController.dispatchToBackgroundThread(resetIntervalRunnable, frequencyConfig.getTimeInterval());
                    } catch (Exception e) {
                        SDKController.getInstance().logException("cfgi_handler", e);
                        clearIntervalBreak();
                    }
                } else {
                    // Reached during an interval break, or when sessionShowCount has reached
                    // getCount().
                    if (intervalActive) {
                        Logger.e(TAG, "Interval Break is not completed yet" + "", null);
                    } else {
                        // Chooses the logged reason: the day limit first; a session count still
                        // under the session limit means the overall count blocked; anything else
                        // is the session limit.
                        if (frequencyConfig.hasNonSessionValidity()) {
                            if (frequencyConfig.getDayShownCount() >= frequencyConfig.getDayLimit())
                                ApxUtils.logNonEligibleUser(getMetaInfo(), uuid, "Day limit reached");
                            else if (sessionShowCount < frequencyConfig.getSessionLimit())
                                ApxUtils.logNonEligibleUser(getMetaInfo(), uuid, "Overall limit reached");
                            else
                                ApxUtils.logNonEligibleUser(getMetaInfo(), uuid, "Session limit reached");
                        } else
                            ApxUtils.logNonEligibleUser(getMetaInfo(), uuid, "Session limit reached");

                        Logger.e(TAG, "Maximum display limit exhausted for: " + uuid, null);
                        remove();
                    }
                }
            }
        } catch(Exception e) {
            // Any failure in the show path is logged under this key and never leaves the method.
            SDKController.getInstance().logException("vACs", e);
        }
    }

    /**
     * Check type 1: gates run without metric logging. On success a PRE_ event is dispatched and
     * the values are cleared, but validator states are not reset.
     */
    private final Runnable preCheckRunnable = new Runnable() {
        @Override
        public void run() {
            if (isReadyToEvaluateExpression(false, 1) && ApxUtils.isExpressionSatisfied(preCheckValidators, preCheckValues, preCheckIndices)) {
                Logger.debug(TAG, "Pre Check is satisfied " + metaInfo.getName());
                SDKController.getInstance().dispatchEvent(new MessageEvent("PRE_" + metaInfo.getMessageType(), uuid, metaInfo.getName()));
                resetValidatorValues(preCheckValidators, preCheckValues, preCheckIndices);
            }
        }
    };
    /**
     * Check type 2: dispatches DROP when the terminate expression holds. Unlike the other
     * runnables, it does not clear the expression values.
     */
    private final Runnable deleteCheckRunnable = new Runnable() {
        @Override
        public void run() {
            if (isReadyToEvaluateExpression(false, 2) && ApxUtils.isExpressionSatisfied(terminateValidators, terminateValues, terminateIndices)) {
                Logger.debug(TAG, "Delete condition is satisfied " + metaInfo.getName());
                SDKController.getInstance().dispatchEvent(new MessageEvent("DROP", uuid, metaInfo.getName()));
            }
        }
    };
    /**
     * Check type 3: gated by isDismissCheckPassed instead of the full readiness check, and clears
     * the dismiss values after dispatching.
     */
    private final Runnable dismissCheckRunnable = new Runnable() {
        @Override
        public void run() {
            if (isDismissCheckPassed() && ApxUtils.isExpressionSatisfied(dismissValidators, dismissValues, dismissIndices)) {
                Logger.debug(TAG, "Dismiss Check is satisfied " + metaInfo.getName());
                SDKController.getInstance().dispatchEvent(new MessageEvent("DISMISS_" + metaInfo.getMessageType(), uuid, metaInfo.getName()));
                resetValidatorValues(dismissValidators, dismissValues, dismissIndices);
            }
        }
    };

    /**
     * A reduced readiness check: one audience match over both attribute sets plus validity and the
     * session-event filter, with no retention criteria and no metric logging.
     */
    private boolean isDismissCheckPassed(){
        SDKController sdkController = SDKController.getInstance();
        JSONObject userAttributes = sdkController.getUserAttributes();
        JSONObject sessionAttributes = sdkController.getSessionAttributes();
        boolean audienceCheckPassed = audienceFilter.matches(userAttributes, sessionAttributes);
        TextSetting validityTextSetting = validityConfig.checkValidity();
        if (!validityTextSetting.isValid() || !audienceFilter.isValid() || !audienceCheckPassed) {
            return false;
        }

        if(sessionEventConfig != null && !sessionEventConfig.isActive()) {
            Logger.e(TAG,"Cur Event Check failed", null);
            return false;
        }

        return true;
    }

    private final Runnable eventTerminationRunnable = new Runnable() {
        @Override
        public void run() {
            checkEventTermination();
        }
    };

    /**
     * Check type 4: builds a fresh expression from the termination validators and clears it
     * afterwards, so nothing carries over between evaluations. The terminated flag is persisted
     * before the DISMISS_ and DROP events.
     */
    private void checkEventTermination(){
        if(ContextEvaluator.getInstance().isTerminated(uuid) == 1)
            return;

        if(evaluateValidators(terminationValidators, terminationEventValues)){
            ApxUtils.setTerminated(uuid);
            SDKController.getInstance().dispatchEvent(new MessageEvent("DISMISS_" + metaInfo.getMessageType(), uuid, metaInfo.getName()));
            SDKController.getInstance().dispatchEvent(new MessageEvent("DROP", uuid, metaInfo.getName()));
            Logger.debug(TAG, "Termination Condition Satisfied: "+metaInfo.getName());
            ApxUtils.logNudgeTerminated(uuid, metaInfo,getDisplayType(),"event_satisfied");
        }
        terminationEventValues.clear();
    }

    /*
     * Generate event conditions for the async evaluation
     * on any activity open
     */
    private JSONArray buildScreenActivityConditions(String displayType) throws JSONException {
        // Reads the stored termination_state for this uuid and display type from non-terminated
        // activity rows. Only the first row is used, as the name for both the screen event and the
        // activity event. No rows gives an empty array, which initConditions treats as no
        // override.
        JSONArray conditions = new JSONArray();

        String query = " where uuid = ? and display_type = ? and terminated != ?";
        String [] args = new String[] {uuid, displayType, "1"};
        ArrayList<String> whens = ContextEvaluator.getInstance().getColumnFromTable("activity", "termination_state", query, args);
        if(!whens.isEmpty()){
            conditions.put(buildEventCondition("screen_event", "", whens.get(0)));
            conditions.put(buildEventCondition("activity_event", whens.get(0), whens.get(0)));
        }

        return conditions;
    }

    /**
     * Builds one "did" condition: the event must occur at least once (GTE 1), unsequenced (-1),
     * within bounds 0 to 6000000, OR-combined, with an app_start trigger. Screen events pass an
     * empty activity, and activity events pass the activity name.
     */
    private JSONObject buildEventCondition(String eventType, String activity, String name) throws JSONException {
        JSONObject condition = new JSONObject();
        condition.put("event_type", eventType);
        condition.put("type", "did");
        condition.put("sequence", -1);

        JSONObject timeBounds = new JSONObject();
        timeBounds.put("lower", 0);
        timeBounds.put("upper", 6000000);
        condition.put("time_bounds", timeBounds);

        JSONObject countConfig = new JSONObject();
        countConfig.put("count", 1);
        countConfig.put("operator", "GTE");
        condition.put("count_config", countConfig);

        condition.put("combine_operator", "OR");
        condition.put("activity", activity);

        JSONObject details = new JSONObject();
        details.put("name", name);

        JSONObject additionalInfo = new JSONObject();
        // The same additionalInfo and timeBounds objects are also placed in the trigger below.
        details.put("additional_info", additionalInfo);

        condition.put("details", details);

        JSONObject trigger = new JSONObject();
        trigger.put("event_type", "app_start");
        trigger.put("activity", "");

        JSONObject triggerDetails = new JSONObject();
        triggerDetails.put("name", "");
        triggerDetails.put("additional_info", additionalInfo);
        trigger.put("details", triggerDetails);

        trigger.put("time_bounds", timeBounds);

        condition.put("trigger", trigger);

        return condition;
    }

    /**
     * Clears each validator's value through resetValue; resetValues uses it for the action,
     * pre-check and terminate groups.
     */
    private void resetValuesOf(ArrayList<ConditionValidator> validators) {
        int size = validators.size();
        for (int i = 0; i < size; i++) {
            validators.get(i).resetValue();
        }
    }

    private boolean parseConfig(final JSONObject config) {
        try {
            // Counters are reset on every parse, so initializing again starts a fresh session
            // count and clears any interval break.
            sessionShowCount = 0;
            intervalActive = false;
            // A missing enabled flag reads as false and rejects the config without logging.
            boolean enabled = config.optBoolean("enabled");
            if (!enabled) return false;
            // A min_version above 179 rejects the config; a missing key gives -1 and passes.
            int minSDKVersion = config.optInt("min_version", -1);
            if (179 < minSDKVersion) {
                Logger.e(TAG, "Minimum version check failed", null);
                ApxUtils.logNonEligibleUser(getMetaInfo(), uuid, "Minimum version check failed");
                return false;
            }
            // An empty or missing _id rejects the config before uuid is assigned, so uuid keeps
            // its previous value.
            String attrId = config.optString("_id");
            if (attrId.isEmpty()) return false;
            uuid = attrId;

            this.acrossSessions = config.optBoolean("across_sessions", false);

            // meta must be read first: parseUiInfo reads the campaign version from it, and every
            // logNonEligibleUser call below reports it. getJSONObject throws on a missing key,
            // which makes the method return false.
            metaInfo.initialize(config.getJSONObject("meta"));
            parseUiInfo(config);

            if(!validityConfig.isWithinSchedule(config)){
                Logger.e(TAG, "Configuration is not in fall between provided dates", null);
                ApxUtils.logNonEligibleUser(getMetaInfo(), attrId, "not in the scheduled time");
                return false;
            }

            // The frequency block is required. It is parsed with the campaign id before any limit
            // is read.
            JSONObject frequencyConfig = config.getJSONObject("frequency");
            this.frequencyConfig.parse(frequencyConfig, attrId);

            if (this.frequencyConfig.getCount() < 1) {
                Logger.e(TAG, "Frequency count reached it's maximum", null);
                ApxUtils.logNonEligibleUser(getMetaInfo(), attrId, "Overall limit reached");
                return false;
            }

            int dayLimit = this.frequencyConfig.getDayLimit();
            int todayShownCount = this.frequencyConfig.getDayShownCount();

            // For example, a day limit of 3 with 3 shows today rejects the config.
            if (todayShownCount >= dayLimit) {
                Logger.e(TAG, "Maximum limit reached", null);
                ApxUtils.logNonEligibleUser(getMetaInfo(), attrId, "Day limit reached");
                return false;
            }

            // A day limit of 0 already returned above, because any count is at least 0, so in
            // practice this mainly rejects a session limit below 1.
            if (dayLimit < 1 || this.frequencyConfig.getSessionLimit() < 1) {
                Logger.e(TAG, "Count can't be zero", null);
                return false;
            }

            JSONObject audienceFilterConfig = config.getJSONObject("audience");
            TextSetting audienceTxtSetting = this.audienceFilter.parse(audienceFilterConfig);

            if (!audienceTxtSetting.isValid()) {
                Logger.e(TAG, "Invalid config", null);
                ApxUtils.logNonEligibleUser(getMetaInfo(), attrId, audienceTxtSetting.getMessage());
                return false;
            }

            // Retention criteria are read from the whole config, not from a sub-object.
            retentionCriteria.parse(config);

            JSONArray serConfigArr = config.optJSONArray("ses_cfg");
            if (serConfigArr!=null) {
                this.sessionEventConfig = new EventFilterRegistrar();
                this.sessionEventConfig.registerFilters(serConfigArr);
            }

            // v2 conditions take sequencing from sequence_type, and any value other than
            // "unordered" enables it. Legacy configs use the sequence_enabled boolean and leave
            // sequenceType unchanged.
            if (config.optBoolean("enable_conditions_v2") && config.has("conditions_v2")) {
                sequenceType = config.optString("sequence_type", "unordered");
                respectSequence = !sequenceType.equals("unordered");
            } else
                respectSequence = config.optBoolean("sequence_enabled");

            Logger.debug(TAG, "Respect Sequence For Conditions of config "+attrId+ " " + respectSequence);

            return true;
        } catch (JSONException | ParseException e) {
            SDKController.getInstance().logException("cfgi_rtm_init", e);
        }
        return false;
    }

    private boolean initConditions(JSONObject config) {
        try {
            // Existing action, terminate and pre-check validators are unregistered first; dismiss
            // validators are not cleared by remove.
            remove();
            parseUiInfo(config);
            noContextEnabled = config.optBoolean("no_context_enabled", true);
            acrossSessions = config.optBoolean("across_sessions", false);
            JSONArray conditionsArray = new JSONArray();
            // v2 conditions take precedence when enabled and present, then the legacy conditions
            // array, and otherwise the array stays empty.
            if (config.optBoolean("enable_conditions_v2") && config.has("conditions_v2")) {
                conditionsArray = config.optJSONArray("conditions_v2");
            } else if (config.has("conditions") && config.optJSONArray("conditions")!=null) {
                conditionsArray = config.optJSONArray("conditions");
            }

            /* Override the availability conditions for
            badge campaigns, which are related to ui */
            if(displayType!=null && (displayType.equals("badge") || displayType.equals("cards"))){
                // When a non-terminated termination_state row exists, its screen and activity
                // event conditions replace the configured ones and sequencing is turned off.
                JSONArray overrideConditions = buildScreenActivityConditions(displayType);
                if(overrideConditions.length() > 0) {
                    conditionsArray = overrideConditions;
                    respectSequence = false;
                }
            }
            boolean contextShown = false;
            // isContextSatisfied reports 1 once the context has been met; any other value builds
            // the action conditions as usual.
            if(displayType!=null && displayType.equals("stories")) {
                /* if context already shown, then don't add condition */
                int csd = ContextEvaluator.getInstance().isContextSatisfied(uuid);
                if(csd == 1)
                    contextShown = true;
            }

            if (!contextShown) {
                // With no conditions and no_context_enabled (default true), the target activity
                // becomes a screen-event and an activity-event condition. If that activity is
                // already current, the show check runs immediately, before these validators are
                // built.
                if(conditionsArray.length() == 0 && noContextEnabled) {
                    if(activityName != null && !activityName.isEmpty()) {
                        if (activityName.equals(ContextEvaluator.getInstance().getCurrentActivity().getClass().getName()))
                            timeTerminationRunnable.run();

                        conditionsArray.put(buildEventCondition("screen_event", "", activityName));
                        conditionsArray.put(buildEventCondition("activity_event", activityName, activityName));
                    }
                }
                // Check type 0. This item is passed as the listener, so validator changes come
                // back through evaluate with that check type.
                ApxUtils.initializeConditionsFor(0, conditionsArray, actionValidators, actionValues, actionIndices, uuid, respectSequence, acrossSessions, this, false, true, displayType, sequenceType.equals("strictly_ordered"));
            }

            /* Pre condition initialization */
            JSONArray pcArr = config.optJSONArray("pre_cs");
            // Pre-checks are optional, with their own sequencing flag that defaults to false.
            if(pcArr != null) {
                preCheckSequenceEnabled = config.optBoolean("pre_cs_seq_enabled", false);
                ApxUtils.initializeConditionsFor(1, pcArr, preCheckValidators, preCheckValues, preCheckIndices, uuid, preCheckSequenceEnabled, acrossSessions, this, false, true, displayType, false);
            }

            // terminate_info is required. A missing key throws, fails the whole initialization and
            // clears the validators in the catch block.
            terminateInfo = config.getJSONObject("terminate_info");
            /* Delete/Terminate condition init */
            terminateConditions = terminateInfo.optJSONArray("conditions");
            if (terminateConditions != null) {
                terminateSequenceEnabled = terminateInfo.optBoolean("sequence_enabled", false);
                ApxUtils.initializeConditionsFor(2, terminateConditions, terminateValidators, terminateValues, terminateIndices, uuid, terminateSequenceEnabled, acrossSessions, this, false, true, displayType, false);
            }

            /* Dismiss condition init */
            JSONObject dismissInfo = config.optJSONObject("dismiss_info");
            if (dismissInfo != null) {
                JSONArray dismissConditions = dismissInfo.optJSONArray("conditions");
                if (dismissConditions != null) {
                    dismissSequenceEnabled = dismissInfo.optBoolean("sequence_enabled", false);
                    ApxUtils.initializeConditionsFor(3, dismissConditions, dismissValidators, dismissValues, dismissIndices, uuid, dismissSequenceEnabled, acrossSessions, this, false, true, displayType, false);
                }
            }

            // Time and event termination is set up here only for a campaign already shown, not
            // terminated, and without explicit terminate conditions. Otherwise it waits for
            // updateLastShownAndInitializeConditions.
            terminationConfig = config.optJSONObject("terminate_info");
            if( ContextEvaluator.getInstance().getFirstShown(uuid) != 0
                && ContextEvaluator.getInstance().isTerminated(uuid) != 1
                && !terminationInitialized
                && terminationConfig!=null) {
                if(terminateConditions == null || terminateConditions.length() == 0) {
                    initializeTerminationConditions();
                    terminationInitialized = true;
                }
            }
            return true;

        } catch (JSONException | IndexOutOfBoundsException e) {
            // On failure the action, pre-check, terminate and dismiss validators are all
            // unregistered and emptied.
            Logger.e(TAG, "Failed to initialize the conditions", e);
            SDKController.getInstance().logException("cfgi_rtm_init", e);

            clearValidators(actionValidators);
            clearValidators(preCheckValidators);
            clearValidators(terminateValidators);
            clearValidators(dismissValidators);
            return false;
        }
    }

    /**
     * Event type 0 counts a show: the session counter always, and the persisted count only with
     * non-session validity. The stored value is the overall count, or today's count when a finite
     * day limit applies; for example, one show today with a day limit of 2 stores 1 under today's
     * date.
     */
    private void recordShowCount(String uuid, int eventType) {
        if (eventType == 0) {
            sessionShowCount++;
        }
        if (!frequencyConfig.getValidity().equals("SESSION")) {
            if (eventType == 0) {
                frequencyConfig.incrementShownCount();
            }
            DateTimeUtils dateTimeUtils = SDKController.getInstance().getDateTimeUtils();
            String date = dateTimeUtils.getDateString(new Date());
            ContentValues contentValues = new ContentValues();
            contentValues.put("uuid", uuid);
            contentValues.put("date", date);
            int storedCountToUpdate = frequencyConfig.getShownCount();
            int dayLimit = frequencyConfig.getDayLimit();
            if (frequencyConfig.hasNonSessionValidity() && dayLimit != Integer.MAX_VALUE)
                storedCountToUpdate = frequencyConfig.getDayShownCount();
            contentValues.put("count", storedCountToUpdate);
            ContextEvaluator.getInstance().saveCount(contentValues);
        }
    }

    /**
     * Unregisters each validator and then empties the list; the matching value and index lists are
     * not touched.
     */
    private void clearValidators(ArrayList<ConditionValidator> validators) {
        int len = validators.size();
        for (int i = 0; i < len; ++i) {
            ConditionValidator validator = validators.get(i);
            validator.unregister();
        }
        validators.clear();
    }

    /**
     * Puts each validator's slot back to false at its recorded index. idx is an int, so remove
     * works by position, and the add at the same index replaces it in place; for example, indices
     * [0,2] turn [true, AND, true] into [false, AND, false].
     */
    private void resetValidatorValues(ArrayList<ConditionValidator> validators, ArrayList<Object> expValues, ArrayList<Integer> expIndices) {
        int len = validators.size();
        for (int i = 0; i < len; ++i) {
            int idx = expIndices.get(i);
            expValues.remove(idx);
            expValues.add(idx, false);
        }
    }

    /**
     * Version 4 campaigns use the first entry of uis, and others use ui. A missing UI object
     * leaves displayType and activityName unchanged, while missing keys inside it read as empty
     * strings.
     */
    private void parseUiInfo(JSONObject campaign) {
        JSONObject uiObj;

        if(metaInfo.getCampaignVersion() == 4){
            JSONArray uis = campaign.optJSONArray("uis");
            if(uis == null || uis.length() <= 0)
                return;

            uiObj = uis.optJSONObject(0);
            if(uiObj == null)
                return;

        } else {
            uiObj = campaign.optJSONObject("ui");
            if(uiObj == null) return;
        }

        displayType = uiObj.optString("display_type");
        activityName = uiObj.optString("activity");
    }

    /**
     * Appends value, operator, value and so on: three validators give [s0, op0, s1, op1, s2], with
     * no trailing operator. The list is appended to, not cleared, so the caller must clear it
     * between calls.
     */
    private boolean evaluateValidators(ArrayList<ConditionValidator> validators, ArrayList<Object> values){
        int length = validators.size();
        for (int i = 0; i < length; ++i) {
            values.add(validators.get(i).isSatisfied());
            if (i != length - 1)
                values.add(validators.get(i).getCombineOperator());
        }
        return ApxUtils.evaluateExpression(values.toArray());
    }

    /**
     * Unlike remove, this also empties the action values and indices, so a rebuild starts from
     * empty lists.
     */
    public void clearActionConditionValidatorsState() {
        clearValidators(actionValidators);
        actionIndices.clear();
        actionValues.clear();
    }

    /**
     * Listener callback that routes check types 0 to 4 to their group and runnable and ignores any
     * other type. It is synchronized so evaluations of this item never overlap. Only the
     * termination group passes displayType.
     */
    @Override
    synchronized public void evaluate(int index, int checkType) {
        Logger.debug(TAG, "Evaluating the conditions for " +metaInfo.getName());
        if (checkType == 0) {
            ApxUtils.evaluateAllConditions(actionValidators, timeTerminationRunnable, index, respectSequence, "", sequenceType.equals("strictly_ordered"));
        } else if (checkType == 1) {
            ApxUtils.evaluateAllConditions(preCheckValidators, preCheckRunnable, index, preCheckSequenceEnabled, "", false);
        } else if (checkType == 2) {
            ApxUtils.evaluateAllConditions(terminateValidators, deleteCheckRunnable, index, terminateSequenceEnabled, "", false);
        } else if (checkType == 3) {
            ApxUtils.evaluateAllConditions(dismissValidators, dismissCheckRunnable, index, dismissSequenceEnabled, "", false);
        } else if (checkType == 4) {
            ApxUtils.evaluateAllConditions(terminationValidators, eventTerminationRunnable, index, terminationSorted, displayType, false);
        }
    }

    public String getActionType() {
        return actionType;
    }

    /**
     * Maps internal names to reported ones, inline to tooltip and cards to embed-card. Comparisons
     * elsewhere in the class use the raw field.
     */
    public String getDisplayType() {
        if("inline".equals(displayType)){
            return "tooltip";
        } else if("cards".equals(displayType)){
            return "embed-card";
        } else {
            return displayType;
        }
    }

    public MetaInfo getMetaInfo() {
        return metaInfo;
    }

    public String getSequenceType() {
        return sequenceType;
    }

    public ValidityConfig getValidityConfig() {
        return validityConfig;
    }

    /**
     * With three action validators, the third call sets the counter back to 0 and re-arms the
     * validators through reset; with no action validators, every call does.
     */
    @Override
    public void incrementResetCount() {
        /*
         * If the reset count for any config goes beyond
         * the number of its conditions, then it will be reset
         */
        if (++resetCount >= actionValidators.size()) {
            resetCount = 0;
            reset();
        }
    }

    /**
     * parseConfig must succeed first, because initConditions depends on the uuid, metaInfo and
     * sequencing it sets. A failure in either step is logged and returns false.
     */
    public boolean initialize(JSONObject config) {
        if (parseConfig(config)) {
            if (initConditions(config)) return true;
        }
        Logger.e(TAG, "Failed to initialize the config item for " + metaInfo.getName(), null);
        return false;
    }

    /**
     * Builds the check type 4 validators from the goal events in terminate_info, plus an
     * attribute-based condition, only when no explicit terminate conditions exist.
     */
    public void initializeTerminationConditions() {
        try {
            if (terminationInitialized || terminationConfig == null)
                return;
            if (terminateConditions != null && terminateConditions.length() != 0)
                return;
            this.timeBasedEnabled = terminationConfig.optBoolean("enable_time_based");
            if (timeBasedEnabled) {
                JSONObject timeBasedConfig = terminationConfig.optJSONObject("time_based");
                if (timeBasedConfig != null) {
                    this.timeBasedType = timeBasedConfig.optString("type");
                    this.timeBasedDays = timeBasedConfig.optInt("days");
                }
            }
            terminationParser.load(terminationConfig);
            // Rebuilt from empty; the previous entries are dropped without being unregistered.
            terminationValidators.clear();
            if (terminationParser.isLoaded()) {
                EventSequence goalEvents = terminationParser.getGoalEvents();
                if (terminationParser.isGoalEventsEnabled() && goalEvents != null && goalEvents.isParsed()) {
                    terminationSorted = goalEvents.isSequenceEnabled();
                    ArrayList<Condition2> cList = goalEvents.getConditions();
                    int size = cList.size();
                    // Sequenced goal events are sorted by ascending sequence, so the index i given
                    // to each validator is its position after sorting.
                    if (terminationSorted) {
                        Collections.sort(cList, new Comparator<Condition2>() {
                            @Override
                            public int compare(Condition2 cd1, Condition2 cd2) {
                                int cd1Value = cd1.getSequence();
                                int cd2Value = cd2.getSequence();
                                return cd1Value < cd2Value ? -1 : (cd1Value == cd2Value ? 0 : 1);
                            }
                        });
                    }
                    for (int i = 0; i < size; ++i) {
                        ConditionValidator validator = new EventBasedCondition(cList.get(i), uuid, i, terminationSorted, true);
                        validator.register();
                        terminationValidators.add(validator);
                    }
                }
                if (terminationParser.isAttributesEnabled() && terminationParser.getAttributes() != null && terminationParser.getAttributes().isValid()) {
                    // The attribute condition is registered but not added to
                    // terminationValidators, so it takes no part in evaluateValidators.
                    ConditionValidator validator = new EventBasedCondition(uuid, terminationParser.isAttributesEnabled(), terminationParser.getAttributes(), metaInfo.getName(), metaInfo.getMessageType());
                    ((EventBasedCondition) validator).registerAttributes();
                }
            }
            // Marked initialized even when the parser did not load, so later calls return early.
            terminationInitialized = true;
        } catch (JSONException e) {
            // A JSONException leaves terminationInitialized false, so a later call tries again.
            Logger.e(TAG, "Unable to initialize termination Conditions " + e.getMessage(), null);
        }
    }

    /*
     * Method used for checking wheather config satisfies
     * all the rules configured or not
     */
    public boolean isReadyToEvaluateExpression(boolean logMetrics, int testType) {
        // Gates in order: user attributes, session attributes, validity and audience validity,
        // three retention checks, and then the session-event filter. The first failure returns
        // false and logs its metric only when logMetrics is set.
        SDKController sdkController = SDKController.getInstance();
        JSONObject userAttributes = sdkController.getUserAttributes();
        JSONObject sessionAttributes = sdkController.getSessionAttributes();

        if(!audienceFilter.matchesUserAttributes(userAttributes)) {
            if(logMetrics)
                ApxUtils.logNonEligibleUser(getMetaInfo(), uuid, "User property filter not met");
            return false;
        }
        if(!audienceFilter.matchesSessionAttributes(sessionAttributes)) {
            if(logMetrics)
                ApxUtils.logNonEligibleUser(getMetaInfo(), uuid, "Session property filter not met");
            return false;
        }

        TextSetting validityTextSetting = validityConfig.checkValidity();
        if (!validityTextSetting.isValid() || !audienceFilter.isValid()) {
            if(logMetrics)
                ApxUtils.logNonEligibleUser(getMetaInfo(), uuid, validityTextSetting.getMessage());
            return false;
        }

        if (!retentionCriteria.isRetainedDayCriteriaMet()) {
            if(logMetrics)
                ApxUtils.logNonEligibleUser(getMetaInfo(), uuid, "Retained day criteria not met");
            return false;
        }
        if (!retentionCriteria.isUserSessionCriteriaMet()) {
            if(logMetrics)
                ApxUtils.logNonEligibleUser(getMetaInfo(), uuid, "User session criteria not met");
            return false;
        }
        if (!retentionCriteria.isEventDoneCriteriaMet()) {
            if(logMetrics)
                ApxUtils.logNonEligibleUser(getMetaInfo(), uuid, "event done in life time");
            return false;
        }

        // This failure goes to Logger regardless of logMetrics and is never recorded as a
        // non-eligible metric.
        if(sessionEventConfig != null && !sessionEventConfig.isActive()) {
            Logger.e(TAG,"Cur Event Check failed", null);
            return false;
        }
        return true;
    }

    /**
     * Unregisters the action, terminate and pre-check validators; the dismiss and termination
     * validators stay registered.
     */
    public void remove() {
        clearValidators(actionValidators);
        clearValidators(terminateValidators);
        clearValidators(preCheckValidators);
    }

    @Override
    public void reset() {
        resetValidatorsState();
    }

    /**
     * Re-arms each action validator by clearing its state and marking it ready again.
     */
    public void resetValidatorsState() {
        for (ConditionValidator validator : actionValidators) {
            validator.resetState();
            validator.setReady(true);
        }
    }

    public void resetValues() {
        resetValuesOf(actionValidators);
        resetValuesOf(preCheckValidators);
        resetValuesOf(terminateValidators);
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public void setTimeBasedConditionPresent(boolean timeBasedConditionPresent){
        this.timeBasedConditionPresent = timeBasedConditionPresent;
    }

    /* Update the last shown date and, on the first show,
    * record it and rebuild the screen and activity
    * conditions for badge and card campaigns*/
    public void updateLastShownAndInitializeConditions(String uuid) {
        // On the first show, badge and card campaigns replace their action conditions with
        // unsequenced screen and activity event conditions on activityName.
        try {
            ContextEvaluator.getInstance().updateLastShown(uuid);
            if (ContextEvaluator.getInstance().getFirstShown(uuid) == 0) {
                ApxUtils.setFirstShown(uuid, displayType, activityName);
                if (displayType != null && (displayType.equals("badge") || displayType.equals("cards"))) {

                    // The value and index lists are cleared as well, so the new conditions index
                    // from zero.
                    clearValidators(actionValidators);

                    respectSequence = false;
                    actionIndices.clear();
                    actionValues.clear();
                    JSONArray conditions = new JSONArray();
                    conditions.put(buildEventCondition("screen_event", "", activityName));
                    conditions.put(buildEventCondition("activity_event", activityName, activityName));
                    ApxUtils.initializeConditionsFor(0, conditions, actionValidators, actionValues, actionIndices, uuid, respectSequence, acrossSessions, this, false, true, displayType, false);
                }
            }
        } catch (JSONException e){
            Logger.e(TAG,"Unable to prepare screen and activity event conditions , unable to show badge "+e.getMessage(), null);
        }
        // Runs even when building the conditions failed. Subject to its own guards, it sets up
        // time and event termination for the now-shown campaign.
        initializeTerminationConditions();
    }

    /**
     * Records a show (event type 0) first and then updates the last-shown data and conditions.
     */
    public void updateShowCount(String uuid) {
        recordShowCount(uuid, 0);
        updateLastShownAndInitializeConditions(uuid);
    }
}
