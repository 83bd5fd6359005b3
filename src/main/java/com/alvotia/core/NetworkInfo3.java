/*
 * Carries a collection of cell readings with a sequence value for transfer as JSON or as a Map,
 * and converts to and from ScanSnapshot. The ScanSnapshot constructor copies the snapshot
 * timestamp into sequence, and toSnapshot passes sequence back as the second argument, so a round
 * trip keeps it. JSON reading and writing are delegated to EntriesJsonCodec.
 */
package com.alvotia.core;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class NetworkInfo3 implements JsonConvertible {
    public long sequence;

    public Collection<CellInfo2> items;

    public NetworkInfo3() { }

    public ScanSnapshot toSnapshot() {
        // Replaces a null items with an empty list on this object itself, so calling toSnapshot
        // also changes its state.
        if (null == items) items = new ArrayList<CellInfo2>();

        ArrayList<CellInfoSnapshot> converted = new ArrayList<CellInfoSnapshot>();
        for (CellInfo2 i : items) {
            converted.add(i.toModel());
        }

        return new ScanSnapshot(converted, sequence);
    }

    @Override
    public void fromJson(JSONObject json) throws CodecException {
        EntriesJsonCodec.fromJson(this, json);
    }

    @Override
    public JSONObject toJson() throws CodecException {
        return EntriesJsonCodec.toJson(this);
    }

    public NetworkInfo3(JSONObject json) throws CodecException {
        this();
        fromJson(json);
    }

    public Map<String, Serializable> toMap() {
        Map<String, Serializable> ret = new HashMap<String, Serializable>();
        ret.put(Keys.SEQUENCE, sequence);

        // A null items omits the ITEMS key entirely, whereas an empty collection writes an empty
        // list.
        if (null != items) {
            ArrayList<Map<String, Serializable>> converted = new ArrayList<Map<String, Serializable>>(items.size());
            for (CellInfo2 i : items) converted.add(i.toMap());
            ret.put(Keys.ITEMS, converted);
        }

        return ret;
    }

    public NetworkInfo3(ScanSnapshot info) {
        items = new ArrayList<CellInfo2>();
        for (CellInfoSnapshot i : info.getItems()) {
            // Null entries in the snapshot are dropped, so items can be shorter than the source
            // list.
            if (null == i) continue;

            items.add(new CellInfo2(i));
        }

        this.sequence = info.getTimestamp();
    }
}
