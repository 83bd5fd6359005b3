/*
 * Takes tagged bytes, an HTTP request and string parameters, and delivers a G result through the
 * callback.
 */
package com.alvotia.core;

import java.util.Map;

public interface Processor<G> {

    void process(TaggedBytes data, HttpRequest request, Callback7<G> callback, Map<String, String> params);
}
