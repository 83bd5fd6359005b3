package com.alvotia.core;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * The stored form of a job's settings (ConfigSnapshot2), field by field in its order, written and
 * read by DeviceInfoJson.
 */
public class ThrowableRecord implements JsonSerializable {
    public int threadId;
    public long timestampMillis;
    public long durationMillis;
    public long uptimeMillis;
    public String className;
    public String message;
    public String stackTrace;
    public Map<String, Object> extras;
    public int severity;
    public int count;
    public boolean fatal;
    public long parentId;
    public boolean handled;
    public boolean debuggable;

    public ThrowableRecord() {
    }

    public ThrowableRecord(ConfigSnapshot2 config) {
        threadId = config.getSampleRate();
        timestampMillis = config.getDurationMillis();
        durationMillis = config.getIntervalMillis();
        uptimeMillis = config.getTimeoutMillis();
        className = config.getTargetClass() != null ? config.getTargetClass().getName() : null;
        message = config.getLabel();
        stackTrace = config.getName();
        extras = config.getPolicy() != null ? new HashMap<>(config.getPolicy().getMap()) : null;
        severity = config.getMaxRetries();
        count = config.getBatchSize();
        fatal = config.isEnabled();
        parentId = config.getDeadline() != null ? config.getDeadline() : 0L;
        handled = config.isRetryable();
        debuggable = config.isVerbose();
    }

    public ThrowableRecord(JSONObject json) throws SerializationException2 {
        this();
        fromJson(json);
    }

    @Override
    public JSONObject toJson() throws SerializationException2 {
        return DeviceInfoJson.toJson(this);
    }

    @Override
    public void fromJson(JSONObject json) throws SerializationException2 {
        DeviceInfoJson.fromJson(this, json);
    }

    public ConfigSnapshot2 toRecord() {
        Class<?> target = null;
        try {
            target = className != null ? Class.forName(className) : null;
        } catch (ClassNotFoundException e) {
            // a job whose class is gone keeps no target
        }
        return new ConfigSnapshot2.ConfigSnapshotBuilder()
                .setSampleRate(threadId)
                .setDurationMillis(timestampMillis)
                .setIntervalMillis(durationMillis)
                .setTimeoutMillis(uptimeMillis)
                .setTargetClass(target)
                .setLabel(message)
                .setName(stackTrace)
                .setPolicy(extras != null ? new BundleMap(extras) : null)
                .setMaxRetries(severity)
                .setBatchSize(count)
                .setEnabled(fatal)
                .setDeadline(parentId != 0L ? parentId : null)
                .setRetryable(handled)
                .setVerbose(debuggable)
                .build();
    }
}
