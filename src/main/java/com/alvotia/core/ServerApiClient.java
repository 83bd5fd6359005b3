package com.alvotia.core;

import android.location.Address;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

import org.json.JSONObject;

public class ServerApiClient implements GeoLookup {
    private static final String TAG = LogTags.forClass(GeoLookup.class);
    private static final ResponseErrorParser responseErrorParser = new ResponseErrorParser();

    private final RequestFactoryHolder deviceInfo;
    private final ErrorCallback errorHandler;
    private final RequestExecutor2 signer;
    private final ThrowingAction requestExecutor;
    private final EventDispatcher2 eventSink;
    private final LogSink config;

    private ServerApiClient(Builder builder) {
        deviceInfo = builder.deviceInfo;
        signer = builder.signer;
        config = builder.config;
        requestExecutor = builder.requestExecutor;
        eventSink = builder.eventSink;
        errorHandler = new ErrorCallback() {
            @Override
            public void onError(Throwable error) {
                config.logErrorQuietly(TAG, error, CoreConstants.ERROR_TYPE, false);
            }
        };
    }

    public static String getTag() {
        return TAG;
    }

    public static class Builder {
        private RequestFactoryHolder deviceInfo;
        private RequestExecutor2 signer;
        private LogSink config;
        private ThrowingAction requestExecutor;
        private EventDispatcher2 eventSink;

        public Builder setEventSink(EventDispatcher2 eventSink) {
            this.eventSink = eventSink;
            return this;
        }

        public Builder setRequestExecutor(ThrowingAction requestExecutor) {
            this.requestExecutor = requestExecutor;
            return this;
        }

        public Builder setDeviceInfo(RequestFactoryHolder deviceInfo) {
            this.deviceInfo = deviceInfo;
            return this;
        }

        public Builder setConfig(LogSink config) {
            this.config = config;
            return this;
        }

        public Builder setSigner(RequestExecutor2 signer) {
            this.signer = signer;
            return this;
        }

        public ServerApiClient build() {
            return new ServerApiClient(this);
        }
    }

    @Override
    public ScopedHandle submitRequest(final Long timestamp, final boolean encrypt, Callback7<byte[]> callback) {
        ApiCall task = new ResponseParser<byte[]>(responseErrorParser) {
            @Override
            public RequestPayload getRequestPayload() throws Throwable {
                JSONObject jsonObject = DeviceInfoPayload.toJsonObject(deviceInfo.createRequestParams());

                jsonObject.putOpt(KeyNames2.key17, DeviceUtils.getHash(AppContext.getContext()));
                jsonObject.putOpt(PayloadKeys.TIMESTAMP, timestamp);

                RequestPayload requestPayload = new RequestPayload(AppContext.getContext(), EndpointUrls.getConfigsUrl());
                if (encrypt) {
                    byte[] requestBody = jsonObject.toString().getBytes(StandardCharsets.UTF_8);
                    final byte[] encryptedBody = StringCipher.encryptWithEphemeralKey(requestBody);
                    requestPayload.putHeader("Content-Type", "application/vnd.example.api.v1+octet-stream");
                    requestPayload.setBodyBytes(encryptedBody);
                } else {
                    requestPayload.putHeader("Content-Type", "application/json");
                    requestPayload.setBody(jsonObject);
                }

                signRequest(requestPayload);

                return requestPayload;
            }

            @Override
            public void onResult(Result2 result) {
                dispatchResponse(result);
            }

            @Override
            public byte[] parse(byte[] body) {
                return body;
            }
        };
        task.setPreAction(requestExecutor);
        return ScopedHandle.of(RequestExecutor.executeAsync(task, callback));
    }

    @Override
    public Address geocode(Locale locale, String address) {
        return AddressResolver.geocodeName(AppContext.getContext(), locale, address);
    }

    private void signRequest(RequestPayload requestPayload) throws Throwable {
        if (signer != null && signer.isActive()) {
            signer.execute(requestPayload, errorHandler);
        }
    }

    private void dispatchResponse(Result2 result) {
        eventSink.dispatch(new WrappedValue2(result));
    }
}
