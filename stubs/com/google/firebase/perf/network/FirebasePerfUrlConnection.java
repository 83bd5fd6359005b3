package com.google.firebase.perf.network;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * Stand-in for Firebase Performance's URL wrapper (com.google.firebase:firebase-perf is not served):
 * opens the stream; no network timing is recorded.
 */
public class FirebasePerfUrlConnection {
    public static InputStream openStream(URL url) throws IOException {
        return url.openStream();
    }

    public static URLConnection instrument(URLConnection connection) {
        return connection;
    }
}
