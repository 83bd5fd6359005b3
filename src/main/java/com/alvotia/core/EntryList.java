/*
 * Holds IdentifierRecord entries built from Localization values or from JSON, and indexes them
 * back into Localization objects by owner key. ItemListJson handles the JSON conversion in both
 * directions.
 */
package com.alvotia.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import org.json.JSONObject;

public class EntryList implements JsonSerializable
{
    /**
     * Null for an instance made with the no-argument constructor until fromJson or a caller fills
     * it.
     */
    public Collection<IdentifierRecord> entries;

    public EntryList(JSONObject object) throws SerializationException2
    {
        this();
        fromJson(object);
    }

    public EntryList()
    {
    }

    /**
     * Wraps each measurement in an IdentifierRecord, in the collection's iteration order.
     */
    public EntryList(Collection<Localization> measurements)
    {
        entries = new ArrayList<>();
        for (Localization entry :
                measurements)
        {
            entries.add(new IdentifierRecord(entry));
        }
    }

    /**
     * Entries whose owner is null are skipped, and a later entry replaces an earlier one with the
     * same key string. A null entries field gives an empty map.
     */
    public HashMap<String, Localization> indexByKey()
    {
        HashMap<String, Localization> map = new HashMap<>();
        if (entries != null)
        {
            for (IdentifierRecord entry : entries)
            {
                Localization bitLocation = entry.toRequest();
                CompositeKey bitKey = bitLocation.getOwner();
                if (bitKey != null)
                {
                    map.put(bitKey.toKeyString(), bitLocation);
                }
            }
        }
        return map;
    }

    @Override
    public void fromJson(JSONObject object) throws SerializationException2
    {
        ItemListJson.fromJson(this, object);
    }

    @Override
    public JSONObject toJson() throws SerializationException2
    {
        return ItemListJson.toJson(this);
    }

}
