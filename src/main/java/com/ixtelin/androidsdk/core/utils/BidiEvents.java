package com.ixtelin.androidsdk.core.utils;

import org.json.JSONObject;

/**
 * A two-way channel registered under a name with SDKController: one side sends a request and
 * gets the reply through a Receiver, the other side receives it and responds. A side overrides
 * the direction it serves; the other does nothing.
 */
public abstract class BidiEvents {

    public void sendAndGet(JSONObject data, Receiver receiver) {
    }

    public void receiveAndRespond(JSONObject data, Receiver receiver) {
    }
}
