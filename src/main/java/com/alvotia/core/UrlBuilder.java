package com.alvotia.core;

import java.net.URI;
import java.net.URL;

/**
 * A request URL taken apart and put back together with its parts percent-encoded.
 */
public class UrlBuilder {
    private final String url;

    public UrlBuilder(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        try {
            URL u = new URL(url);
            return new URI(u.getProtocol(), u.getUserInfo(), u.getHost(), u.getPort(), u.getPath(), u.getQuery(), u.getRef()).toASCIIString();
        } catch (Exception e) {
            return url;
        }
    }
}
