package com.alvotia.core;

import java.util.Map;

import org.json.JSONObject;

public class EventRecord6 implements JsonSerializable {
    @Override
    public JSONObject toJson() throws SerializationException2 {
        return SignalJson.toJson(this);
    }

    public ScanRecord2 toEvent() {
        Map<String, Object> binder = extras;
        BundleMap myExtras = null;
        if (binder != null) {
            myExtras = new BundleMap(binder);
        }
        Class<?> mTargetClass = null;
        try {
            if (className != null)
                mTargetClass = Class.forName(className);
        } catch (ClassNotFoundException ignored) {}

        return (new ScanRecord2.RecordBuilder())
            .setKind(version)
            .setDuration(duration)
            .setStartTime(startTime)
            .setName(name)
            .setLabel(source)
            .setTargetClass(mTargetClass)
            .setConfig(myExtras)
            .setPriority(flags)
            .build();
    }

    public EventRecord6(JSONObject jsonObject) throws SerializationException2 {
        this();

        fromJson(jsonObject);
    }

    public EventRecord6(ScanRecord2 iAssistEvent) {
        this.version = iAssistEvent.getKind();
        this.name = iAssistEvent.getName();
        this.className = iAssistEvent.getTargetClass() != null ? iAssistEvent.getTargetClass().getCanonicalName() : null;
        this.source = iAssistEvent.getLabel();
        this.startTime = iAssistEvent.getStartTime();
        this.duration = iAssistEvent.getDuration();
        this.extras = iAssistEvent.getConfig() != null ? iAssistEvent.getConfig().getMap() : null;
        this.flags = iAssistEvent.getPriority();
    }

    public EventRecord6() {

    }

    @Override
    public void fromJson(JSONObject jsonObject) throws SerializationException2 {
        SignalJson.populateFromJson(this, jsonObject);
    }

    private static final String TAG = LogTags.forClass(EventRecord6.class);

    public int version;
    public String name;
    public String className;
    public String source;
    public long startTime;
    public long endTime;
    public long duration;
    public Map<String, Object> extras;
    public int flags;
}
