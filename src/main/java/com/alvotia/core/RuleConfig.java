package com.alvotia.core;

import org.json.JSONObject;

public class RuleConfig implements JsonConvertible {
    public String type;
    public Long timestamp;
    public String level;
    public String action;
    public String priorityLevel;
    public String code;

    public RuleConfig() {}

    private static String levelName(int value) {
        switch (value) {
            case -1:
                return "";
            case 1:
                return "high";
            default:
                return "medium";
        }
    }

    private static int levelValue(String name) {
        if (name == null) { return 0; }
        else { switch (name) {
            default:
                return 0;
            case "":
                return -1;
            case "medium":
                return 0;
            case "high":
                return 1;
        } }
    }

    @Override
    public JSONObject toJson() throws SerializationException2 { return EventJson2.toJson(this); }

    public RuleConfig(JSONObject json) throws SerializationException2 { this(); this.fromJson(json); }

    public EventRecord4 toRule() {
        return (new EventRecord4.Builder()).setSource(this.type).setTimestamp(this.timestamp).setLevel(levelValue(this.level)).setTag(this.action).setMinCount(actionValue(this.priorityLevel)).setMaxCount(this.code != null ? Codes.codeValue(this.code) : null).build();
    }

    public RuleConfig(EventRecord4 record) {
        this.type = record.getSource();
        this.timestamp = record.getTimestamp();
        this.level = levelName(record.getLevel());
        this.action = record.getTag();
        this.priorityLevel = actionName(record.getMinCount());
        if (record.getMaxCount() != null) { this.code = Codes.codeName(record.getMaxCount()); }
    }

    @Override
    public void fromJson(JSONObject json) throws SerializationException2 { EventJson2.fromJson(this, json); }

    private static String actionName(Integer action) {
        if (action == null) { return null; }
        else {
            int value = action;
            switch (value) {
                case 1:
                    return StringConstants.constantOne;
                case 2:
                    return StringConstants.constantTwo;
                case 4:
                    return StringConstants.constantThree;
            }
            return null;
        }
    }

    private static Integer actionValue(String name) {
        if (name == null) { return null; }
        else { switch (name) {
            case "dwell":
                return 4;
            case "exit":
                return 2;
            case "enter":
                return 1;
        } return null; }
    }
}
