/*
 * Keeps client credentials, an access token and its lifetime in a persistable model whose
 * subclasses supply the token type. setCredentials replaces the credentials, clears the token and
 * saves. parseJson fills the token and lifetime from an authentication response and stamps the
 * refresh time. JSON conversion in both directions goes through ContextJsonMapper.
 */
package com.alvotia.core;

import android.content.Context;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class SessionToken extends SavedModel {

    private static final String logTag = LogTags.forClass(SessionToken.class);

    private static final long serialVersion = -8310323902235603016L;
    public String clientId;
    public String clientSecret;
    /**
     * An empty string means no token; hasAccessToken rejects both this and null.
     */
    public String accessToken = "";
    private static final long defaultTtlMillis = 7000000L;
    public long tokenTtlMillis = defaultTtlMillis;
    private long lastRefreshTime = 0;

    public SessionToken(int version) {
        super(version);
    }

    private void resetTtl() {
        tokenTtlMillis = defaultTtlMillis;
    }

    public String getClientId() {
        return clientId;
    }

    @Override
    public JSONObject toJson() throws SerializationException2 {
        return ContextJsonMapper.toJson(this);
    }

    /**
     * If either value is null, nothing changes and nothing is saved.
     */
    public void setCredentials(Context appContext, String clientId, String clientSecret) {
        if (clientId == null || clientSecret == null) {
            return;
        }

        this.clientId = clientId;
        this.clientSecret = clientSecret;
        this.accessToken = "";
        this.tokenTtlMillis = defaultTtlMillis;
        // After new credentials the refresh time is 1 rather than the initial 0, and it is saved
        // together with the cleared token.
        this.lastRefreshTime = 1;

        save(appContext);
    }

    @Override
    public synchronized boolean loadDefault(Context appContext) {
        return super.loadDefault(appContext);
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getEndpoint() {
        return StringTableA.KEY_C;
    }

    public String getClientSecret() {
        return clientSecret;
    }

    public void setLastRefreshTime(long lastRefreshTime) {
        this.lastRefreshTime = lastRefreshTime;
    }

    public long getTokenTtl() {
        return tokenTtlMillis;
    }

    public boolean hasAccessToken() {
        return (accessToken != null) && !accessToken.isEmpty();
    }

    public boolean hasCredentials() {
        return (clientId != null) && (clientSecret != null);
    }

    public long getLastRefreshTime() {
        return lastRefreshTime;
    }

    public abstract String getTokenType();

    public void parseJson(JSONObject authJson) {
        try {
            if (authJson.has(StringTableA.KEY_C)) {
                accessToken = authJson.getString(StringTableA.KEY_C);
            }
            if (authJson.has(StringTableA.KEY_D)) {
                // The response gives the lifetime in seconds, so 3600 becomes 3600000 ms. Without
                // that key, the 7000000 ms default applies.
                tokenTtlMillis = authJson.getLong(StringTableA.KEY_D) * 1000;
            } else {
                resetTtl();
            }

            // Reached only if both reads succeed. On a JSONException an already assigned token is
            // kept, but the refresh time stays as it was.
            lastRefreshTime = System.currentTimeMillis();
        } catch (JSONException e) {
            if (SdkInfo.isEnabled()) {
                Log.w(logTag, "Authentication Error", e);
            }
        }
    }

    public SessionToken(Context appContext, int version, String clientId, String clientSecret) {
        super(version);
        // Goes through setCredentials, so constructing with two non-null values saves at once.
        setCredentials(appContext, clientId, clientSecret);
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }


    public void setTokenTtl(long tokenTtlMillis) {
        this.tokenTtlMillis = tokenTtlMillis;
    }

    @Override
    public boolean clear(Context appContext) {
        return super.clear(appContext);
    }

    @Override
    public void fromJson(JSONObject jsonObject) throws SerializationException2  {
        ContextJsonMapper.fromJson(this, jsonObject);
    }
}
