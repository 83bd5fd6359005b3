package com.ixtelin.androidsdk.core.ce;

import android.content.ContentValues;

import com.ixtelin.androidsdk.core.ce.models.ConfigItem;
import com.ixtelin.androidsdk.core.utils.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The parsed campaigns by id. Parsing a response stores each config, builds its ConfigItem (which
 * starts its conditions) and runs the listeners waiting for that id.
 */
class ConfigStore {
    private final HashMap<String, ConfigItem> items = new HashMap<>();
    private final HashMap<String, String> publishTimes = new HashMap<>();
    private final HashMap<String, ArrayList<ExecutionListener>> parseListeners = new HashMap<>();

    void parse(JSONObject configuration) {
        JSONArray configs = configuration.optJSONArray("configs");
        if (configs == null) return;
        String actionType = configuration.optString("at", configuration.optString("type"));
        ContextEvaluator evaluator = ContextEvaluator.getInstance();
        for (int i = 0; i < configs.length(); i++) {
            JSONObject config = configs.optJSONObject(i);
            String id = config == null ? "" : config.optString("_id");
            if (id.isEmpty()) continue;
            ContentValues values = new ContentValues();
            values.put("uuid", id);
            values.put("action_type", actionType);
            values.put("config", config.toString());
            evaluator.saveConfig(values);
            ConfigItem item = new ConfigItem();
            item.setActionType(actionType);
            ArrayList<ExecutionListener> waiting;
            synchronized (this) {
                ConfigItem old = items.remove(id);
                if (old != null) old.remove();
                if (!item.initialize(config)) {
                    Logger.debug("A", "Config " + id + " is not applicable");
                    continue;
                }
                items.put(id, item);
                publishTimes.put(id, config.optString("published_at"));
                waiting = parseListeners.remove(id);
            }
            if (waiting != null) {
                for (ExecutionListener listener : waiting) listener.onAfterExecute(id, true);
            }
        }
    }

    synchronized ConfigItem getConfigItem(String configId) {
        return items.get(configId);
    }

    synchronized boolean hasConfigId(String configId) {
        return items.containsKey(configId);
    }

    synchronized long getEndDateInMillis(String configId) {
        ConfigItem item = items.get(configId);
        return item == null ? -1 : item.getValidityConfig().getEndDateInMillis();
    }

    synchronized ArrayList<String> sortByPublishTime(ArrayList<String> configIds) {
        ArrayList<String> sorted = new ArrayList<>(configIds);
        Collections.sort(sorted, (a, b) -> String.valueOf(publishTimes.get(a)).compareTo(String.valueOf(publishTimes.get(b))));
        return sorted;
    }

    void registerToConfigParse(String configId, ExecutionListener listener) {
        synchronized (this) {
            if (!items.containsKey(configId)) {
                ArrayList<ExecutionListener> list = parseListeners.get(configId);
                if (list == null) parseListeners.put(configId, list = new ArrayList<>());
                list.add(listener);
                return;
            }
        }
        listener.onAfterExecute(configId, true);
    }

    void registerToTerminationConditions(String configId) {
        ConfigItem item = getConfigItem(configId);
        if (item != null) item.initializeTerminationConditions();
    }

    void removeTriggerConditions(String configId) {
        ConfigItem item = getConfigItem(configId);
        if (item != null) item.clearActionConditionValidatorsState();
    }

    synchronized void reset() {
        for (ConfigItem item : items.values()) item.resetValues();
    }

    void resetStateForConfig(String configId) {
        ConfigItem item = getConfigItem(configId);
        if (item != null) item.resetValidatorsState();
    }

    void setTimeBasedConditionPresent(String configId, boolean present) {
        ConfigItem item = getConfigItem(configId);
        if (item != null) item.setTimeBasedConditionPresent(present);
    }

    synchronized void stop() {
        for (ConfigItem item : items.values()) item.remove();
        items.clear();
    }

    void updateLastShownAndInitializeConditions(String configId) {
        ConfigItem item = getConfigItem(configId);
        if (item != null) item.updateLastShownAndInitializeConditions(configId);
    }

    void updateShowCount(String configId) {
        ConfigItem item = getConfigItem(configId);
        if (item != null) item.updateShowCount(configId);
    }

    void validate(String configId, int value, int count) {
        ConfigItem item = getConfigItem(configId);
        if (item != null) item.evaluate(value, count);
    }

    boolean validateConfigItem(String configId) {
        ConfigItem item = getConfigItem(configId);
        return item != null && item.isReadyToEvaluateExpression(false, 0);
    }
}
