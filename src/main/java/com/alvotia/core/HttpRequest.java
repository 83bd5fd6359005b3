package com.alvotia.core;

public final class HttpRequest {
    /**
     * Method codes. Any code other than 1, 2 or 3 reads as GET in getMethod.
     */
    public static final int METHOD_GET = 0;
    public static final int METHOD_POST = 1;
    private static final int METHOD_PUT = 2;
    private static final int METHOD_DELETE = 3;

    private final int method;
    private String url;
    private UrlBuilder urlBuilder;

    /**
     * The method code is not checked here.
     */
    public HttpRequest(final int method, final String url) {
        this.method = method;
        this.url = url;
    }

    public static HttpRequest post(String url) {
        return new HttpRequest(METHOD_POST, url);
    }

    /**
     * Built from the URL on first use and then kept; later URL changes do not rebuild it.
     */
    private UrlBuilder getUrlBuilder() {
        if (urlBuilder == null) {
            urlBuilder = new UrlBuilder(url);
        }

        return urlBuilder;
    }

    public String getUrl() {
        return url;
    }

    public String getMethod() {
        switch (method) {
            case METHOD_POST:
                return "POST";
            case METHOD_PUT:
                return "PUT";
            case METHOD_DELETE:
                return "DELETE";
        }

        return "GET";
    }

    /**
     * Mutates this request and returns it. A second call reuses the builder made from the first
     * URL.
     */
    public HttpRequest withEncodedUrl() {
        this.url = getUrlBuilder().toString();
        return this;
    }
}
