/*
 * Holds a request's URL, headers, body and update policy for a single call. The body is kept as
 * bytes, and a flag records whether it was set from JSON. isEnabled and hasDefaultConsent both
 * read the policy, which starts disabled until setPolicy replaces it.
 */
package com.alvotia.core;

import android.content.Context;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * Container for a request's url, headers, body
 * and update policy.
 */
public class RequestPayload {
    private final String requestId;
    private final Context context;
    private byte[] body;
    private HashMap<String, String> headers;
    private UpdatePolicy policy;
    private String url;
    private boolean bodyJson;

    /**
     * The context must be non-null. The request ID is taken from request.getMethod(), and
     * isEnabled is false until another policy is set.
     */
    public RequestPayload(Context context, HttpRequest request) {
        SdkUtils.requireNonNull(context);
        this.context = context;
        headers = new HashMap<>();
        policy = UpdatePolicy.disabled();
        setUrl(request.getUrl());
        requestId = request.getMethod();
    }

    public HashMap<String, String> getHeaders() {
        return headers;
    }

    public Context getContext() {
        return context;
    }

    public byte[] getBody() {
        return body;
    }

    public UpdatePolicy getPolicy() {
        return policy;
    }

    public String getUrl() {
        return url;
    }

    /**
     * True only when the policy is non-null, in DEFAULT mode and carrying a config.
     */
    public boolean hasDefaultConsent() {
        return policy != null &&
            policy.getMode() == UpdatePolicy.UpdateMode.DEFAULT &&
            policy.getConfig() != null;
    }

    public String getRequestId() {
        return requestId;
    }

    /**
     * Decodes the body as UTF-8; new String throws NullPointerException when no body has been set.
     */
    public String getBodyText() throws UnsupportedEncodingException {
        return new String(body, "UTF-8");
    }

    public boolean isBodyJson() {
        return bodyJson;
    }

    public boolean isEnabled() {
        return policy != null &&
            policy.getMode() != UpdatePolicy.UpdateMode.DISABLED;
    }

    /**
     * A null JSON object clears the body, yet bodyJson still becomes true.
     */
    public void setBody(JSONObject body) throws UnsupportedEncodingException {
        this.body = (body != null) ? body.toString().getBytes("UTF-8") : null;
        bodyJson = true;
    }

    public void setBodyBytes(byte[] body) {
        this.body = body;
        bodyJson = false;
    }

    /**
     * Replaces the whole map, possibly with null; putHeader creates a new map again if needed.
     */
    public RequestPayload setHeaders(HashMap<String, String> headers) {
        this.headers = headers;
        return this;
    }

    public void setPolicy(UpdatePolicy policy) {
        this.policy = policy;
    }

    /**
     * Delegates to the main constructor through an HttpRequest built with 0 and the URL.
     */
    public RequestPayload(Context context, String url) {
        this(context, new HttpRequest(0, url));
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void putHeader(String key, String value) {
        if (headers == null)
            headers = new HashMap<>();
        headers.put(key, value);
    }
}
