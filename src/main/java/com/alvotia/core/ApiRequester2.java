package com.alvotia.core;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>
 * Sends byte payloads as requests and passes the response bytes or the error
 * to the given {@link Callback7}.
 * </p>
 */
public class ApiRequester2 implements Processor<byte[]> {
    private final ResponseErrorParser transport;
    private final DataCallback cache;
    private final RequestExecutor2 keyStore;
    private final ErrorCallback encoder;
    private static final String TAG = LogTags.forClass(ApiRequester2.class);
    private final ThrowingAction retryPolicy;

    public ApiRequester2(Builder builder) {
        AppContext.setContext(Builder.getContext(builder));
        this.transport = Builder.getTransport(builder);
        this.cache = Builder.getKeyStore(builder);
        this.keyStore = Builder.getCache(builder);
        this.encoder = Builder.getEncoder(builder);
        this.retryPolicy = Builder.getRetryPolicy(builder);
    }

    @Override
    public void process(
        final TaggedBytes data,
        final HttpRequest request,
        final Callback7<byte[]> callback,
        final Map<String, String> headers
    ) {
        ApiCall call = new ResponseParser<byte[]>(transport) {
            @Override
            public RequestPayload getRequestPayload() throws Throwable {
                RequestPayload requestPayload = new RequestPayload(AppContext.getContext(), request);
                requestPayload.setBodyBytes(data.getData());

                HashMap<String, String> resultHeaders = new HashMap<>();
                if (headers != null) {
                    resultHeaders.putAll(headers);
                }

                if (data.getFlags() == 2) {
                    resultHeaders.put("Content-Type", "application/vnd.alvotia.api.v1+octet-stream");
                } else if (data.getFlags() == 1) {
                    resultHeaders.put("Content-Type", "application/json");
                }

                requestPayload.setHeaders(resultHeaders);

                if (keyStore != null && keyStore.isActive()) {
                    keyStore.execute(requestPayload, encoder);
                }
                return requestPayload;
            }

            @Override
            public void onResult(Result2 result) {
                if (cache != null) {
                    cache.onDataReady(AppContext.getContext(), result);
                }
            }

            @Override
            public byte[] parse(byte[] bytes) {
                return bytes;
            }
        };

        call.setPreAction(retryPolicy);

        RequestExecutor.executeAsync(call, new Callback7<byte[]>() {
            @Override
            public void onSuccess(byte[] bytes) {
                if (callback != null) {
                    callback.onSuccess(bytes);
                }
            }

            @Override
            public void onError(ApiException exception) {
                if (callback != null) {
                    callback.onError(exception);
                }
            }
        });
    }

    public static class Builder {
        private Context context;
        private ResponseErrorParser transport;
        private DataCallback cache = null;
        private RequestExecutor2 keyStore;
        private ErrorCallback encoder;
        private ThrowingAction retryPolicy;

        public static ErrorCallback getEncoder(Builder builder) {
            return builder.encoder;
        }

        public static RequestExecutor2 getCache(Builder builder) {
            return builder.keyStore;
        }

        public static Context getContext(Builder builder) {
            return builder.context;
        }

        public static DataCallback getKeyStore(Builder builder) {
            return builder.cache;
        }

        public static ThrowingAction getRetryPolicy(Builder builder) {
            return builder.retryPolicy;
        }

        public static ResponseErrorParser getTransport(Builder builder) {
            return builder.transport;
        }

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setTransport(ResponseErrorParser transport) {
            this.transport = transport;
            return this;
        }

        public Builder setKeyStore(RequestExecutor2 keyStore) {
            this.keyStore = keyStore;
            return this;
        }

        public Builder setCache(DataCallback cache) {
            this.cache = cache;
            return this;
        }

        public Builder setEncoder(ErrorCallback encoder) {
            this.encoder = encoder;
            return this;
        }

        public Builder setRetryPolicy(ThrowingAction retryPolicy) {
            this.retryPolicy = retryPolicy;
            return this;
        }

        public ApiRequester2 build() {
            return new ApiRequester2(this);
        }
    }
}
