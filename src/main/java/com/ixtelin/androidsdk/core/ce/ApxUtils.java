/*
 * Static helpers for a JSON-driven condition engine: they parse condition configs into validators
 * and flatten them into a token list of booleans, AND/OR connectors and parentheses, which a
 * two-stack evaluator reduces to one result. initializeConditionsFor builds the validator list,
 * the token list and the placeholder positions together, and isExpressionSatisfied later rewrites
 * those placeholders with fresh states before evaluating, so both must be given the same three
 * lists. evaluateAllConditions drives a step-by-step trigger chain by arming the next validator.
 * The remaining helpers compare attributes, build view-lookup queries, send analytics events
 * through SDKController and persist per-uuid flags through the ContextEvaluator singleton.
 */
package com.ixtelin.androidsdk.core.ce;

import android.content.ContentValues;
import android.content.Context;

import com.ixtelin.androidsdk.core.Attributes;
import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.ce.models.Condition;
import com.ixtelin.androidsdk.core.ce.models.ConditionValidator;
import com.ixtelin.androidsdk.core.ce.models.EventBasedCondition;
import com.ixtelin.androidsdk.core.ce.models.GroupCondition;
import com.ixtelin.androidsdk.core.ce.models.MetaInfo;
import com.ixtelin.androidsdk.core.ce.models.NkpiCondition;
import com.ixtelin.androidsdk.core.utils.Logger;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.EmptyStackException;
import java.util.HashSet;
import java.util.Stack;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ApxUtils {

    /**
     * Callback handed to every validator; initializeConditionsFor calls evaluate with a
     * condition's index and nesting level for each leading satisfied condition.
     */
    public interface ConditionListener {
        void evaluate(int cIdx, int level);

        void incrementResetCount();

        void reset();
    }

    /**
     * Uses a default-locale Calendar and adds calendar days, so the wall-clock time is kept; a
     * negative duration moves the date back.
     */
    public static Date addDaysToDate(Date date, int duration) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DATE, duration);
        return calendar.getTime();
    }

    /**
     * Every config entry must match (AND across entries); within one entry the listed values are
     * ORed, except for NEQ where all of them must hold. A missing attribute fails at once, and an
     * exception is logged and gives false. An empty config leaves evalSat false, which is why
     * compareAttributesAndGetResult treats an empty config as satisfied before calling this.
     */
    public static boolean compareAttributes(JSONObject compAttribs, JSONArray config) {

        boolean evalSat = false;

        if (compAttribs == null) {
            return false;
        }

        try {
            int condLen = config.length();
            for (int i = 0; i < condLen; ++i) {

                JSONObject condition = config.getJSONObject(i);
                String attribName = condition.getString("name");

                if (!compAttribs.has(attribName)) {
                    return false;
                }

                Object attribValues = compAttribs.get(attribName);
                // A scalar attribute is wrapped in a one-element array so compareValues always
                // gets an array and its length.
                JSONArray value = attribValues instanceof JSONArray ? (JSONArray) attribValues :
                        new JSONArray().put(attribValues);
                int attrLen = value.length();

                String op = condition.getString("operator");
                String dataType = condition.optString("type");
                JSONArray indConConfig = condition.getJSONArray("value");
                int valLen = indConConfig.length();

                boolean op_neq = "NEQ".equals(op);
                // for NEQ every value has to match
                boolean allSat = true;
                // Example: operator NEQ, values ["a","b"], attribute "c": both compareValues calls
                // run, and allSat stays true only if both pass. For other operators the loop stops
                // at the first value that passes.
                for (int j = 0; j < valLen; ++j) {
                    JSONObject eval = new JSONObject();
                    eval.put("value", indConConfig.get(j));
                    evalSat = ContextEvaluator.getInstance().compareValues(eval, value, dataType, op, "value", attrLen);
                    // Once one NEQ comparison fails, allSat stays false, so evalSat remains false
                    // for the rest of the values.
                    if (op_neq) {
                        allSat = evalSat && allSat;
                        evalSat = allSat;
                    }

                    if (evalSat && !op_neq) {
                        break;
                    }
                }

                if (!evalSat) {
                    return false;
                }
            }
            // Reaching here means every entry passed, so this is true whenever config had at least
            // one entry.
            return evalSat;
        } catch (Exception e) {
            SDKController.getInstance().logException("attr_comp", e);
        }
        return false;
    }

    /*
     * returns true when
     *      - conditions are not found
     *      - conditions are satisfied
     * returns false when
     *      - given conditions are not satisfied
     * */
    public static boolean compareAttributesAndGetResult(JSONArray config, JSONObject cAttribs) {
        // A null cAttribs with a non-empty config yields false, because compareAttributes rejects
        // null attributes.
        return config == null || config.length() < 1 || compareAttributes(cAttribs, config);
    }

    /**
     * The cases fall through on purpose: each unit multiplies and drops into the next smaller one.
     * Example: "hour", 1.5 gives 90, then 5400 seconds, then 5,400,000 ms. An unknown key returns
     * 0, and a null key throws NullPointerException from the String switch.
     */
    public static long convertToMillis(String key, double value) {
        long val = 0;
        switch (key) {
            case "day":
                value *= 24;
            case "hour":
                value *= 60;
            case "minute":
                value *= 60;
            case "second":
                val = (long) (value * 1000);
        }

        return val;
    }

    public static ConditionValidator createConditionValidator(
            Condition condition,
            String prefix, boolean doReset,
            int cIdx, boolean doReEval,
            int level, ConditionListener conListener,
            String uuid
    ) {
        ConditionValidator validator;
        // The group check runs first, so a group condition is never built as an event or KPI
        // validator, whatever its type. Any type other than "did" falls back to NkpiCondition.
        if ("group".equals(condition.getConditionType())) {
            validator = new GroupCondition(condition, prefix, doReset, cIdx, doReEval, level, conListener, uuid);
        } else if ("did".equals(condition.getType())) {
            validator = new EventBasedCondition(condition, prefix, doReset, cIdx, doReEval, level, conListener, uuid);
        } else {
            validator = new NkpiCondition(condition, prefix, doReset, cIdx, doReEval, level, conListener, uuid);
        }
        return validator;
    }

    public static JSONObject createFindConfig(String subject, String typ) {
        JSONObject config = new JSONObject();
        JSONArray searchCriteria = new JSONArray();
        try {
            String attrName;
            // "p" searches by view path; any other type sets both view_id and view_tag to the
            // subject and searches by id and then tag. A null typ throws inside the try, so it is
            // logged and a config without a search_criteria key is returned.
            if (typ.equals("p")) {
                config.put("view_path", subject);
                attrName = "path";
            } else {
                config.put("view_id", subject);
                config.put("view_tag", subject);
                searchCriteria.put("id");
                attrName = "tag";
            }

            searchCriteria.put(attrName);
            config.put("search_criteria", searchCriteria);
        } catch (Exception e) {
            Logger.debug("Ixtelin", "Failed to create find config due to " + e.getMessage());
        }
        return config;
    }

    /*
     * true => callback ran (not an initial trigger, or the last condition is satisfied)
     * false => otherwise
     */
    public static boolean evaluateAllConditions(
            ArrayList<ConditionValidator> conditions, Runnable callback,
            int triggerIdx, boolean isInitialTrigger, String wt, boolean reset) {
        // A non-initial trigger skips the ordering checks and runs the callback at once.
        if (!isInitialTrigger) {
            if (callback != null) {
                callback.run();
            }
            return true;
        }

        try {
            // An index outside the list throws IndexOutOfBoundsException, which the outer catch
            // turns into false.
            ConditionValidator triggerCondition = conditions.get(triggerIdx);

            if (triggerCondition == null || !triggerCondition.isSatisfied()) {
                return false;
            }

            // For triggerIdx 0, get(-1) throws and is ignored, so the first condition needs no
            // satisfied predecessor.
            try {
                // previous check
                ConditionValidator previousCondition = conditions.get(triggerIdx - 1);
                if (previousCondition != null && !previousCondition.isSatisfied()) {
                    return false;
                }
            } catch (IndexOutOfBoundsException ignored) {
            }

            // The trigger is the last condition and its predecessor holds, so the whole chain is
            // complete.
            if (triggerIdx + 1 >= conditions.size()) {
                //Campaign is Satisfied.
                if (callback != null) {
                    callback.run();
                }
                return true;
            }

            // Otherwise the next condition is armed instead of running the callback. Here
            // triggerIdx is a valid index, so triggerIdx + 1 is at least 1 and the flag passed to
            // register equals reset.
            ConditionValidator next = conditions.get(triggerIdx + 1);
            if (next != null) {
                // For "badge" and "cards" the next condition is activated directly. Other types
                // register it only when it is not active and not already persistently satisfied,
                // so it is not registered twice.
                if (wt.equals("badge") || wt.equals("cards")) {
                    next.activate();
                } else {
                    if (!next.isActive() && !(next.isPersistent() && next.isSatisfied())) {
                        next.register(reset && triggerIdx + 1 != 0);
                    }
                }
            }
        } catch (IndexOutOfBoundsException ignored) {
        }
        return false;
    }

    /*
     * true => if condition expression satisfied
     * false => no satisfied/invalid expression
     * */
    public static boolean evaluateExpression(Object[] exp) {
        // Operators wait on one stack and booleans on the other. Each boolean is combined at once
        // with a pending AND/OR, so evaluation runs left to right and AND does not bind tighter
        // than OR. Example: [true, "OR", false, "AND", false] gives true||false = true, then
        // true&&false = false.
        Stack<String> operators = new Stack<>();
        Stack<Boolean> operands = new Stack<>();
        boolean status = false;
        try {
            for (Object e : exp) {
                if (e instanceof String) {
                    // Strings other than these four, such as empty tokens from split on double
                    // spaces, fall through the switch and are ignored.
                    switch ((String) e) {
                        case "(":
                        case "OR":
                        case "AND":
                            operators.push((String) e);
                            break;
                        case ")":
                            // Example: ["(", true, "OR", false, ")", "AND", true]: OR is already
                            // applied when false arrives, so ")" only pops "("; AND then gives
                            // true.
                            while (true) {
                                String op = operators.pop();
                                if (op.equals("(")) {
                                    break;
                                } else {
                                    // Pop operands and perform the operation
                                    performOperation(operands, op);
                                }
                            }
                            break;
                    }
                } else if (e instanceof Boolean) {
                    operands.push((Boolean) e);
                    // A "(" on top means the boolean opens a group, so nothing is combined until
                    // the next operand or ")".
                    if (operators.size() >= 1 && !operators.peek().equals("(")) {
                        String op = operators.pop();
                        if (op.equals("AND") || op.equals("OR")) {
                            performOperation(operands, op);
                        }
                    }
                } else {
                    // Null or non-String, non-Boolean elements throw out of the method, because
                    // only EmptyStackException is caught.
                    throw new IllegalArgumentException("Invalid type: " + e);
                }
            }

            // Handles an operator left pending before a group that closed at the end. Example:
            // [true, "AND", "(", false, "OR", true, ")"] leaves AND with operands true and true,
            // giving true.
            if (operators.size() == 1 && operands.size() == 2) {
                boolean rightOperand = operands.pop();
                boolean leftOperand = operands.pop();
                String op = operators.pop();
                if (op.equals("AND")) {
                    status = rightOperand && leftOperand;
                } else if (op.equals("OR")) {
                    status = rightOperand || leftOperand;
                }
            } else if (operands.size() == 1 && operators.empty()) {
                status = operands.pop();
            }
        } catch (EmptyStackException ignored) {
        } finally {
            operands.clear();
            operators.clear();
        }
        return status;
    }

    public static Finder getFinder(final String id, final String type, final JSONObject advancedQ) {
        Finder finder;
        // An empty id returns the caller's advanced query unchanged. Otherwise the id name is
        // resolved to a resource identifier once, at creation, from the current activity's
        // application context.
        if (id.equals("")) {
            finder = new Finder() {
                @Override
                public JSONObject getQ() {
                    return advancedQ;
                }

                @Override
                public String getT() {
                    return "advanced";
                }
            };
        } else {
            Context appContext = ContextEvaluator.getInstance().getCurrentActivity().getApplicationContext();
            final int identifier = appContext.getResources().getIdentifier(id, "id", appContext.getPackageName());
            // Each getQ call builds a new JSON object with the resolved identifier, the original
            // id text and the type.
            finder = new Finder() {
                @Override
                public JSONObject getQ() throws JSONException {
                    JSONObject qFindConfig = new JSONObject();
                    qFindConfig.put("id", identifier);
                    qFindConfig.put("search", id);
                    qFindConfig.put("type", type);
                    return qFindConfig;
                }

                @Override
                public String getT() {
                    return "simple";
                }
            };

        }
        return finder;
    }

    /**
     * Return Parsed Condition if exists else return null
     */
    public static Condition initializeCondition(JSONObject config) {
        // Callers treat null as an unparsable entry and skip it.
        Condition condition = new Condition();
        if (!condition.parse(config)) return null;
        return condition;
    }

    public static void initializeConditionsFor(
            int level, JSONArray config, ArrayList<ConditionValidator> conditions,
            ArrayList<Object> expression, ArrayList<Integer> expPlcHolders,
            String prefix, boolean doReset,
            boolean doReEval, ConditionListener conListener,
            boolean resetCache, boolean doValidate, String uuid, boolean override) throws JSONException {

        // Only conditions is cleared; expression and expPlcHolders are appended to, so callers
        // pass them empty or the new tokens land after old content and the stored placeholder
        // positions follow it.
        conditions.clear();
        ArrayList<JSONObject> list = new ArrayList<>();
        HashSet<String> ids = new HashSet<>();
        for (int i = 0; i < config.length(); ++i) {
            list.add(config.getJSONObject(i));
        }
        // With reset on, entries are ordered by "sequence" ascending; a missing sequence counts as
        // 0 through optInt, and the stable sort keeps config order among equal values.
        if (doReset) {
            Collections.sort(list, new Comparator<JSONObject>() {
                @Override
                public int compare(JSONObject first, JSONObject second) {
                    int n1 = first.optInt("sequence");
                    int n2 = second.optInt("sequence");
                    return Integer.compare(n1, n2);
                }
            });
        }
        int conListLength = list.size();
        ConditionValidator previous = null;
        for (int i = 0; i < conListLength; ++i) {
            Condition condition = ApxUtils.initializeCondition(list.get(i));
            if (condition == null) {
                Logger.e("Ixtelin", "Failed to initialize conditions for " + prefix, null);
            } else {
                // cIdx is the index among accepted validators, not the raw config index, so
                // skipped entries leave no gaps.
                ConditionValidator validator = ApxUtils.createConditionValidator(condition, prefix, doReset, conditions.size(), doReEval, level, conListener, uuid);
                // A validator that fails validation adds no tokens and does not become previous,
                // so the connectors stay aligned.
                if (!validator.validate(doValidate)) {
                    continue;
                }
                conditions.add(validator);
                // Ids are collected only at level 0, so a nested call with doReEval passes an
                // empty set below.
                if (level == 0 && doReEval) {
                    validator.collectConditionIds(ids);
                }
                // Pre and post expressions are split on single spaces, so parentheses must be
                // separated by spaces to become separate tokens.
                // The previous condition's connector is added only once another condition
                // follows, so the expression never ends in a dangling AND or OR.
                if (previous != null) {
                    expression.add(previous.getConnector());
                }
                String preExp = validator.getPreExpression();
                if (!preExp.isEmpty()) {
                    String[] e = preExp.split(" ");
                    Collections.addAll(expression, e);
                }
                // The slot holds the current state, and its position is recorded for
                // isExpressionSatisfied. Example: A with pre "(" and B with post ")" give ["(", a,
                // A's connector, b, ")"] with placeholders [1, 3].
                expression.add(validator.isSatisfied());
                expPlcHolders.add(expression.size() - 1);
                String postExp = validator.getPostExpression();
                if (!postExp.isEmpty()) {
                    String[] e = postExp.split(" ");
                    Collections.addAll(expression, e);
                }

                previous = validator;
            }
        }

        // The collected ids go to ContextEvaluator along with the prefix, unless the cache is
        // being reset.
        if (!resetCache && doReEval) {
            ContextEvaluator.getInstance().removeStateExceptForConditionIds(prefix, ids);
        }

        // Notifies the listener in order for the leading run of satisfied conditions and stops at
        // the first unsatisfied one, matching the chain order used by evaluateAllConditions.
        if (doReset || doReEval) {
            for (int i = 0; i < conditions.size(); ++i) {
                if (conditions.get(i).isSatisfied()) {
                    conListener.evaluate(i, level);
                } else {
                    break;
                }
            }
        }
    }

    /**
     * expPlcHolders must hold a position for each condition, in the order initializeConditionsFor
     * built them.
     */
    public static boolean isExpressionSatisfied(ArrayList<ConditionValidator> conditions, ArrayList<Object> expression, ArrayList<Integer> expPlcHolders) {
        int conListLength = conditions.size();
        for (int i = 0; i < conListLength; ++i) {
            // idx is unboxed to int, so remove deletes by position, not by matching an Integer
            // value. Removing and re-adding at the same index keeps every other token in place, so
            // the list can be reused on each call.
            int idx = expPlcHolders.get(i);
            expression.remove(idx);
            expression.add(idx, conditions.get(i).isSatisfied());
        }

        // Perform logic for To be evaluated condition
        // Pass this to Evaluator
        return evaluateExpression(expression.toArray());
    }


    /**
     * Sends no extra properties, unlike the other log helpers.
     */
    public static void logConfigReceived(String cvId, String id, String name, String vc, String step, String templateName) {
        Attributes attributes = new Attributes();
        attributes.putAttribute("apx_nudge_id", id);
        attributes.putAttribute("apx_nudge_name", name);
        attributes.putAttribute("apx_variant_code", vc);
        attributes.putAttribute("apx_step", step);
        attributes.putAttribute("apx_template_name", templateName);
        SDKController.getInstance().logIxtelinAppEvent("apx_config_received", attributes, null);
    }

    /**
     * The id is sent under both "id" and "apx_nudge_id". A message type of "survey" gives
     * survey_event; any other value, including null, gives campaign_event.
     */
    public static void logContextEvaluated(MetaInfo metaInfo, String id) {
        Attributes attributes = new Attributes();
        attributes.putAttribute("id", id);
        attributes.putAttribute("message_name", metaInfo.getName());
        attributes.putAttribute("apx_nudge_id", id);
        attributes.putAttribute("apx_template_name", ContextEvaluator.getInstance().getDisplayTypeForConfig(id));
        attributes.putAttribute("apx_variant_code", metaInfo.getVariantCode());
        attributes.putAttribute("apx_nudge_name", metaInfo.getName());
        attributes.putAttribute("apx_step", metaInfo.getStep());
        JSONObject props = new JSONObject();
        try {
            props.put("apx_nudge_type",
                    "survey".equals(metaInfo.getMessageType()) ? "survey_event" : "campaign_event");
        } catch (JSONException e) {
            Logger.debug("Ixtelin", "Failed to put nudge type for " + metaInfo.getName() + "as " +
                    "campaign event due to " + e.getMessage());
        }
        SDKController.getInstance().logIxtelinAppEvent("apx_context_evaluated", attributes, props);
    }

    /**
     * The template name comes from the caller, and the step is read from the stored config item
     * rather than the given metaInfo.
     */
    public static void logNudgeTerminated(String id, MetaInfo metaInfo, String templateName, String terminationType) {
        Attributes attributes = new Attributes();
        attributes.putAttribute("apx_nudge_id", id);
        attributes.putAttribute("apx_nudge_name", metaInfo.getName());
        attributes.putAttribute("apx_variant_code", metaInfo.getVariantCode());
        attributes.putAttribute("apx_template_name", templateName);
        // apx_step is left out when no config item or meta info is stored for this id.
        if(ContextEvaluator.getInstance().getConfigItem(id) != null && ContextEvaluator.getInstance().getConfigItem(id).getMetaInfo() != null){
            attributes.putAttribute("apx_step",ContextEvaluator.getInstance().getConfigItem(id).getMetaInfo().getStep());
        }
        attributes.putAttribute("apx_termination_type", terminationType);

        JSONObject props = new JSONObject();
        try {
            props.put("apx_nudge_type",
                    "survey".equals(metaInfo.getMessageType()) ? "survey_event" : "campaign_event");
        } catch (JSONException e) {
            Logger.debug("Ixtelin", "Failed to put nudge type for " + metaInfo.getName() + "as " +
                    "campaign event due to " + e.getMessage());
        }

        SDKController.getInstance().logIxtelinAppEvent("apx_nudge_terminated", attributes, props);
    }

    /**
     * The caller's status is sent as the reason, and the not-shown type is always "warn".
     */
    public static void logNonEligibleUser(MetaInfo metaInfo, String id, String status) {
        Attributes attributes = new Attributes();
        attributes.putAttribute("apx_nudge_id", id);
        attributes.putAttribute("apx_nudge_name", metaInfo.getName());
        attributes.putAttribute("apx_reason", status);
        attributes.putAttribute("apx_template_name", ContextEvaluator.getInstance().getDisplayTypeForConfig(id));
        attributes.putAttribute("apx_variant_code", metaInfo.getVariantCode());
        attributes.putAttribute("apx_step", metaInfo.getStep());
        attributes.putAttribute("apx_not_shown_type", "warn");

        JSONObject props = new JSONObject();
        try {
            props.put("apx_nudge_type",
                    "survey".equals(metaInfo.getMessageType()) ? "survey_event" : "campaign_event");
        } catch (JSONException e) {
            Logger.debug("Ixtelin", "Failed to put nudge type for " + metaInfo.getName() + "as " +
                    "campaign event due to " + e.getMessage());
        }
        SDKController.getInstance().logIxtelinAppEvent("apx_non_eligible_user", attributes, props);
    }

    /**
     * Same attributes and nudge type as logContextEvaluated, minus the extra id and message name
     * keys.
     */
    public static void logTriggerSatisfied(MetaInfo metaInfo, String id) {
        Attributes attributes = new Attributes();
        attributes.putAttribute("apx_nudge_id", id);
        attributes.putAttribute("apx_nudge_name", metaInfo.getName());
        attributes.putAttribute("apx_variant_code", metaInfo.getVariantCode());
        attributes.putAttribute("apx_template_name", ContextEvaluator.getInstance().getDisplayTypeForConfig(id));
        attributes.putAttribute("apx_step", metaInfo.getStep());
        JSONObject props = new JSONObject();
        try {
            props.put("apx_nudge_type",
                    "survey".equals(metaInfo.getMessageType()) ? "survey_event" : "campaign_event");
        } catch (JSONException e) {
            Logger.debug("Ixtelin", "Failed to put nudge type for " + metaInfo.getName() + "as " +
                    "campaign event due to " + e.getMessage());
        }
        SDKController.getInstance().logIxtelinAppEvent("apx_trigger_satisfied", attributes, props);
    }

    /**
     * With fewer than two operands the stack is left unchanged. Any operator other than "AND" is
     * applied as OR.
     */
    public static void performOperation(Stack<Boolean> operands, String op) {
        if (operands.size() >= 2) {
            boolean rightOperand = operands.pop();
            boolean leftOperand = operands.pop();
            if (op.equals("AND")) {
                operands.push(rightOperand && leftOperand);
            } else {
                operands.push(rightOperand || leftOperand);
            }
        }
    }

    /**
     * Each of these writers keys a ContentValues row by uuid, sets one or more columns and passes
     * it to saveConfig with the same second argument, 2.
     */
    public static void setAsContextSatisfied(String uuid) {
        ContentValues values = new ContentValues();
        values.put("uuid", uuid);
        values.put("context_satisfied", 1);
        ContextEvaluator.getInstance().saveConfig(values, 2);
    }

    public static void setFirstShown(String uuid, String displayType, String activityName) {
        ContentValues values = new ContentValues();
        values.put("uuid", uuid);
        // Stores the current wall-clock time in epoch milliseconds.
        values.put("first_shown", System.currentTimeMillis());
        values.put("display_type", displayType);
        values.put("activity", activityName);
        ContextEvaluator.getInstance().saveConfig(values, 2);
    }

    public static void setTerminated(String uuid) {
        ContentValues values = new ContentValues();
        values.put("uuid", uuid);
        values.put("terminated", 1);

        ContextEvaluator.getInstance().saveConfig(values, 2);
    }

    public static void updateTargetClickCount(String uuid, int count) {
        ContentValues values = new ContentValues();
        values.put("uuid", uuid);
        values.put("target_clicks", count);
        ContextEvaluator.getInstance().saveConfig(values, 2);
    }

    /**
     * Missing "op", "t" or "val", or an "indexes" array with fewer than two entries, throws
     * JSONException and returns false, as do number parse failures.
     */
    public static boolean validateText(String text, JSONObject validateQuery) {
        try {
            JSONArray index = validateQuery.optJSONArray("indexes");
            String op = validateQuery.getString("op");
            String aType = validateQuery.getString("t");
            Object value = validateQuery.get("val");

            if (index != null) {
                // The inclusive range [si, ei] is cut only when it fits. Example: "ABC123" with
                // [3, 5] gives "123"; with ei 6 the full text is compared.
                int si = index.getInt(0), ei = index.getInt(1);
                if (si >= 0 && ei >= 0 && si <= ei && ei < text.length())
                    text = text.substring(si, ei + 1);
            }

            if (aType.equals("a")) {
                // MATCH_ANY returns true on the first equal value, MATCH_NONE returns false on it,
                // and no match gives true only for MATCH_NONE. Any other op, or a non-array value,
                // gives false.
                if ((op.equals("MATCH_ANY") || op.equals("MATCH_NONE")) && value instanceof JSONArray) {
                    JSONArray vArray = (JSONArray) value;
                    int vLen = vArray.length();
                    for (int i = 0; i < vLen; ++i) {
                        if (text.equals(vArray.getString(i)))
                            return op.equals("MATCH_ANY");
                    }
                    return op.equals("MATCH_NONE");
                }
                return false;
            }
        /*
         * Compare and return
         * Handle NumberFormatException
         * */

            ContextEvaluator instance = ContextEvaluator.getInstance();
            if (aType.equals("s")) {
                // Strings pass the text first, while the long and double cases below pass the
                // configured value first.
                return instance.compareStrings(text, (String) value, op);
            }

            if (aType.equals("l")) {
                return instance.compareLongValues(Long.parseLong(value.toString()), Long.parseLong(text), op);
            }

            if (aType.equals("f")) {
                return instance.compareDoubleValues(Double.parseDouble(value.toString()), Double.parseDouble(text), op);
            }
        } catch (Exception e) {
            Logger.debug("Ixtelin", "Failed to validate text due to " + e.getMessage());
        }
        // Unknown type codes also end here with false.
        return false;
    }
}
