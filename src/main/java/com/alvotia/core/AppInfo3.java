/*
 * Holds the parts of one HTTP request as thirteen fields. All of them are assigned once, in the
 * private constructor, from a nested builder, so callers set any subset of values through chained
 * setters and then call build. Every field may be null, because neither the builder nor the
 * constructor checks anything. equals and hashCode cover all thirteen fields in the same order
 * with the same null handling, so equal objects get equal hashes when used as map keys or set
 * members.
 */
package com.alvotia.core;

import java.util.List;

/**
 * Describes an HTTP request: host, path, headers, body and related values.
 */
public class AppInfo3 {

    /**
     * Twelve string parts of the request; each stays null unless its builder setter was called
     * with a value.
     */
    private final String host, path, accept, method, cacheControl, contentType, userAgent, authorization, contentEncoding,
            body, charset, url;
    /**
     * Header pairs kept in the order given; equality compares them with List.equals, so the same
     * pairs in another order make two requests unequal.
     */
    private final List<StringPair4> headers;

    public String getPath() {
        return path;
    }

    public String getHost() {
        return host;
    }

    public String getAccept() {
        return accept;
    }

    public String getContentEncoding() {
        return contentEncoding;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public String getBody() {
        return body;
    }

    public String getAuthorization() {
        return authorization;
    }

    public String getUrl() {
        return url;
    }

    public List<StringPair4> getHeaders() {
        return headers;
    }

    public String getMethod() {
        return method;
    }

    public String getCacheControl() {
        return cacheControl;
    }

    public String getContentType() {
        return contentType;
    }

    public String getCharset() {
        return charset;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        // Comparing getClass instead of using instanceof means an instance of a subclass never
        // equals an AppInfo3, which keeps equals symmetric.
        if (other == null || getClass() != other.getClass()) {
            return false;
        }

        AppInfo3 that = (AppInfo3) other;

        // Each check treats two nulls as equal and a null against a non-null as unequal; the first
        // differing field ends the comparison with false.
        if (host != null ? !host.equals(that.host) : that.host != null) {
            return false;
        }

        if (path != null ? !path.equals(that.path) : that.path != null) {
            return false;
        }

        if (accept != null ? !accept.equals(that.accept) : that.accept != null) {
            return false;
        }

        if (method != null ? !method.equals(that.method) : that.method != null) {
            return false;
        }

        if (cacheControl != null ? !cacheControl.equals(that.cacheControl) : that.cacheControl != null) {
            return false;
        }

        if (contentType != null ? !contentType.equals(that.contentType) : that.contentType != null) {
            return false;
        }

        if (userAgent != null ? !userAgent.equals(that.userAgent) : that.userAgent != null) {
            return false;
        }

        if (authorization != null ? !authorization.equals(that.authorization) : that.authorization != null) {
            return false;
        }

        if (contentEncoding != null ? !contentEncoding.equals(that.contentEncoding) : that.contentEncoding != null) {
            return false;
        }

        if (headers != null ? !headers.equals(that.headers) : that.headers != null) {
            return false;
        }

        if (body != null ? !body.equals(that.body) : that.body != null) {
            return false;
        }

        if (charset != null ? !charset.equals(that.charset) : that.charset != null) {
            return false;
        }

        // url is compared last, and its result is returned directly instead of through another if.
        return url != null ? url.equals(that.url) : that.url == null;
    }

    @Override
    public int hashCode() {
        // Combines the fields with the usual multiply-by-31 scheme, with a null field counting as
        // 0. For example, with host null and path "a" the result is 0 after this line and
        // 31*0+97=97 after the next; int overflow on later steps simply wraps around.
        int result = host != null ? host.hashCode() : 0;
        result = 31 * result + (path != null ? path.hashCode() : 0);
        result = 31 * result + (accept != null ? accept.hashCode() : 0);
        result = 31 * result + (method != null ? method.hashCode() : 0);
        result = 31 * result + (cacheControl != null ? cacheControl.hashCode() : 0);
        result = 31 * result + (contentType != null ? contentType.hashCode() : 0);
        result = 31 * result + (userAgent != null ? userAgent.hashCode() : 0);
        result = 31 * result + (authorization != null ? authorization.hashCode() : 0);
        result = 31 * result + (contentEncoding != null ? contentEncoding.hashCode() : 0);
        result = 31 * result + (headers != null ? headers.hashCode() : 0);
        result = 31 * result + (body != null ? body.hashCode() : 0);
        result = 31 * result + (charset != null ? charset.hashCode() : 0);
        result = 31 * result + (url != null ? url.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Delegates to Object.toString, so the output is the class name and identity hash, not the
        // request values.
        return super.toString();
    }

    /**
     * Collects values in mutable fields that all start as null; each setter returns the same
     * builder so calls can be chained, and a later call to the same setter replaces the earlier
     * value.
     */
    public static class HttpRequestBuilder {
        private String host, path, accept, method, cacheControl, contentType, userAgent, authorization,
                contentEncoding, body, charset, url;
        private List<StringPair4> headers;

        public HttpRequestBuilder setUrl(String url) {
            this.url = url;
            return this;
        }

        public HttpRequestBuilder setAccept(String accept) {
            this.accept = accept;
            return this;
        }

        public HttpRequestBuilder setContentEncoding(String contentEncoding) {
            this.contentEncoding = contentEncoding;
            return this;
        }

        public HttpRequestBuilder setCharset(String charset) {
            this.charset = charset;
            return this;
        }

        public HttpRequestBuilder setUserAgent(String userAgent) {
            this.userAgent = userAgent;
            return this;
        }

        public HttpRequestBuilder setMethod(String method) {
            this.method = method;
            return this;
        }

        public HttpRequestBuilder setAuthorization(String authorization) {
            this.authorization = authorization;
            return this;
        }

        public HttpRequestBuilder setCacheControl(String cacheControl) {
            this.cacheControl = cacheControl;
            return this;
        }

        public HttpRequestBuilder setBody(String body) {
            this.body = body;
            return this;
        }

        public HttpRequestBuilder setContentType(String contentType) {
            this.contentType = contentType;
            return this;
        }

        public HttpRequestBuilder setHost(String host) {
            this.host = host;
            return this;
        }

        public HttpRequestBuilder setPath(String path) {
            this.path = path;
            return this;
        }

        /**
         * Stores the list reference itself, so every AppInfo3 built afterwards holds that same
         * list object.
         */
        public HttpRequestBuilder setHeaders(List<StringPair4> headers) {
            this.headers = headers;
            return this;
        }

        public AppInfo3 build() {
            // Each call makes a new AppInfo3 from the builder's current values, so one builder can
            // produce several requests.
            return new AppInfo3(this);
        }
    }

    /**
     * Private, so the builder is the only way to create an instance; it reads the builder's
     * private fields, which the enclosing class is allowed to access.
     */
    private AppInfo3(HttpRequestBuilder builder) {
        host = builder.host;
        path = builder.path;
        accept = builder.accept;
        method = builder.method;
        cacheControl = builder.cacheControl;
        contentType = builder.contentType;
        headers = builder.headers;
        userAgent = builder.userAgent;
        authorization = builder.authorization;
        contentEncoding = builder.contentEncoding;
        body = builder.body;
        charset = builder.charset;
        url = builder.url;
    }
}
