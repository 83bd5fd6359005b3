/*
 * Stand-in for the in-app messaging vendor's servers (config, campaigns, events). It is not the
 * vendor's service: it lives in the process and answers only what a tester has given it. A GET
 * returns the body given for its path (404 when none was given); a POST is kept, in order, and
 * answered with the body given for its path, or an empty JSON object.
 */
package com.ixtelin.androidsdk.standin;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class IxtelinServer {

    public static final class Reply {
        public final int code;
        public final String body;

        Reply(int code, String body) {
            this.code = code;
            this.body = body;
        }
    }

    private static final ConcurrentHashMap<String, String> bodies = new ConcurrentHashMap<>();
    private static final List<String[]> posted = new ArrayList<>();

    private IxtelinServer() {
    }

    /** Serves body for requests to path (the URL's path, without host or query). */
    public static void serve(String path, String body) {
        bodies.put(path, body);
    }

    public static synchronized List<String[]> postedTo(String path) {
        List<String[]> out = new ArrayList<>();
        for (String[] p : posted)
            if (p[0].equals(path))
                out.add(p);
        return out;
    }

    public static void clear() {
        bodies.clear();
        synchronized (IxtelinServer.class) {
            posted.clear();
        }
    }

    public static Reply get(String url) {
        String body = bodies.get(pathOf(url));
        return body == null ? new Reply(404, "") : new Reply(200, body);
    }

    public static Reply post(String url, String data) {
        String path = pathOf(url);
        synchronized (IxtelinServer.class) {
            posted.add(new String[]{path, data});
        }
        String body = bodies.get(path);
        return new Reply(200, body == null ? "{}" : body);
    }

    private static String pathOf(String url) {
        try {
            String p = URI.create(url.replace("<", "%3C").replace(">", "%3E")).getRawPath();
            return p == null ? url : p;
        } catch (IllegalArgumentException e) {
            int q = url.indexOf('?');
            return q < 0 ? url : url.substring(0, q);
        }
    }
}
