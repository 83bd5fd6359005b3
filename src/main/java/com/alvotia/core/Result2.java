/*
 * Immutable record of one request outcome, built through ResultBuilder. It exposes values derived
 * from the request payload, the ApiResponse status and a NetworkInfoSnapshot. Each derived getter
 * returns null when its source object was not set, rather than a default.
 */
package com.alvotia.core;

public class Result2 {
    private final RequestPayload sourceData;
    private final ApiResponse status;
    private final NetworkInfoSnapshot header;
    private final Long duration;
    private final long timestamp;

    /**
     * Reads the builder through its static accessors. The duration field takes the builder's
     * retryCount value.
     */
    public Result2(ResultBuilder builder) {
        this.timestamp = ResultBuilder.getTimestamp(builder);
        this.sourceData = ResultBuilder.getPayload(builder);
        this.status = ResultBuilder.getStatus(builder);
        this.duration = ResultBuilder.getRetryCount(builder);
        this.header = ResultBuilder.getSignature(builder);
    }

    public Integer getSize() {
        // Size is the request body length in bytes, e.g. a 512-byte body gives 512. It is null
        // when there is no payload or no body.
        return sourceData != null && sourceData.getBody() != null ?
                sourceData.getBody().length : null;
    }

    public Long getDuration() {
        return duration;
    }

    /**
     * Returns the snapshot's subtype, while getHeaderValue returns its type.
     */
    public String getHeader() {
        return header != null ? header.getSubtype() : null;
    }

    public String getStatus() {
        return status != null ? status.getMessage() : null;
    }

    public String getSourceText() {
        return sourceData != null ? sourceData.getUrl().replace("", "") : null;
    }

    /**
     * Status code comes from getStatusCode, while getErrorCode reads the separate getResponseCode.
     */
    public Integer getStatusCode() {
        return status != null ? status.getStatusCode() : null;
    }

    public String getErrorMessage() {
        return status != null && status.getError() != null ? status.getError().getMessage() : null;
    }

    public String getHeaderValue() {
        return header != null ? header.getType() : null;
    }

    public Integer getErrorCode() {
        return status != null ? status.getResponseCode() : null;
    }

    /**
     * The Boolean is null when no status was set, so callers must tell null apart from false.
     */
    public Boolean hasError() {
        return status != null ? status.getError() != null : null;
    }

    public Boolean isComplete() {
        return status != null ? status.hasResponse() : null;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public static class ResultBuilder {
        /**
         * Timestamp defaults to 0 when setTimestamp is never called, and the object fields default
         * to null.
         */
        private long timestamp;
        private RequestPayload payload;
        private ApiResponse status;
        private Long retryCount;
        private NetworkInfoSnapshot signature;

        /**
         * Static accessors that the Result2 constructor uses to read the builder's private fields.
         */
        public static long getTimestamp(ResultBuilder builder) {
            return builder.timestamp;
        }

        public static RequestPayload getPayload(ResultBuilder builder) {
            return builder.payload;
        }

        public static ApiResponse getStatus(ResultBuilder builder) {
            return builder.status;
        }

        public static Long getRetryCount(ResultBuilder builder) {
            return builder.retryCount;
        }

        public static NetworkInfoSnapshot getSignature(ResultBuilder builder) {
            return builder.signature;
        }

        public ResultBuilder setPayload(RequestPayload requestPayload) {
            this.payload = requestPayload;
            return this;
        }

        public ResultBuilder setStatus(ApiResponse apiResponse) {
            this.status = apiResponse;
            return this;
        }

        public ResultBuilder setTimestamp(long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public ResultBuilder setRetryCount(Long retryCount) {
            this.retryCount = retryCount;
            return this;
        }

        public ResultBuilder setSignature(NetworkInfoSnapshot signature) {
            this.signature = signature;
            return this;
        }

        public Result2 build() {
            return new Result2(this);
        }
    }
}
