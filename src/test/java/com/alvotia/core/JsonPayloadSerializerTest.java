package com.alvotia.core;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JsonPayloadSerializerTest {

    private static EventRecord event(String name, String account) throws Exception {
        return new EventRecord.Builder()
                .setName(name)
                .setCreatedAtMillis(1_000L)
                .setPayload(new JSONObject().put("event", name).put("account_id", account))
                .build();
    }

    @Test
    public void recordedEventsAreBatchedInOrderForUpload() throws Exception {
        TaggedBytes batch = new JsonPayloadSerializer().upload(
                Arrays.asList(event("go-online", "driver-7"), event("start-trip", "driver-7")), false);

        assertEquals(1, batch.getFlags());
        JSONArray events = new JSONObject(new String(batch.getData())).getJSONArray(PayloadKeys.KEY_PRIMARY);
        assertEquals(2, events.length());
        assertEquals("go-online", events.getJSONObject(0).getString("event"));
        assertEquals("start-trip", events.getJSONObject(1).getString("event"));
        assertEquals("driver-7", events.getJSONObject(1).getString("account_id"));
    }
}
