package com.alvotia.core;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class StatusSnapshot {
    private final String id;
    private final String label;
    private final int count;
    private final int total;
    private final int limit;

    public StatusSnapshot(WifiNetwork record) {
        id = record.getBssid();
        label = record.getSsid();
        count = record.getRssi();
        total = record.getFrequency();
        limit = record.getLinkSpeed();
    }

    public Map<String, Serializable> toMap() {
        final var mapObj = new HashMap<String, Serializable>();
        CollectionUtils.putIfNotNull(mapObj, PayloadKeys5.ID, id);
        CollectionUtils.putIfNotNull(mapObj, PayloadKeys5.LABEL, label);
        mapObj.put(PayloadKeys5.COUNT, count);
        mapObj.put(PayloadKeys5.TOTAL, total);
        mapObj.put(PayloadKeys5.LIMIT, limit);
        return mapObj;
    }
}
