package com.moengage.firebase;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

/**
 * Stand-in for the marketing SDK's Firebase bridge (not served by any registry): it keeps the last
 * push token in memory and logs the payloads it is given; there is no marketing server to send to.
 */
public class MoEFireBaseHelper {
    private static final MoEFireBaseHelper INSTANCE = new MoEFireBaseHelper();

    private String pushToken;

    public static MoEFireBaseHelper getInstance() {
        return INSTANCE;
    }

    public void passPushPayload(Context context, Bundle payload) {
        Log.i("MoEFireBaseHelper", "push payload: " + payload.keySet());
    }

    public void passPushToken(Context context, String token) {
        pushToken = token;
    }
}
