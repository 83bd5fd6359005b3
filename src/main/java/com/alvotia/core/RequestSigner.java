package com.alvotia.core;


import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicBoolean;

public class RequestSigner implements RequestExecutor2 {
    private static final int SALT_LENGTH = 16;
    private static final int KEY_LENGTH = 32;
    private static final int FORMAT_VERSION = 3;
    private static final int DIGEST_ROUNDS = 3;
    private static final String TAG = LogTags.forClass(RequestSigner.class);

    private final AtomicBoolean enabled;
    private final TimestampStore clock;
    private final RequestFactoryHolder deviceInfoProvider;

    public RequestSigner(TimestampStore clock,
                         RequestFactoryHolder deviceInfoProvider) {
        this(clock, deviceInfoProvider, true);
    }

    public RequestSigner(TimestampStore clock,
                         RequestFactoryHolder deviceInfoProvider,
                         boolean enabledByDefault) {
        this.clock = clock;
        this.deviceInfoProvider = deviceInfoProvider;
        this.enabled = new AtomicBoolean(enabledByDefault);
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled.set(enabled);
    }

    private String formatTimestamp() {
        final DateFormat dateFormat = new SimpleDateFormat(StringConstants2.getDatePattern(), Locale.US);
        final TimeZone timeZone = TimeZone.getTimeZone(StringConstants2.getTimeZoneId());
        dateFormat.setTimeZone(timeZone);

        Date date = new Date(clock.getLastEventTimestamp());

        return dateFormat.format(date);
    }

    @Override
    public boolean isActive() {
        return enabled.get();
    }

    @Override
    public void execute(RequestPayload requestPayload, ErrorCallback errorCallback) throws Throwable {
        try {
            if (requestPayload != null && requestPayload.getBody() != null) {
                DeviceInfo3 deviceInfo = deviceInfoProvider.createRequestParams();

                final String deviceId = deviceInfo.getDeviceId();
                final String locale = deviceInfo.getLocale();
                final String screenDensity = String.valueOf(deviceInfo.getScreenDensity());
                final String manufacturer = deviceInfo.getManufacturer();
                final String appVersion = deviceInfo.getAppVersion();
                final String batteryLevel = String.valueOf(deviceInfo.getBatteryLevel());

                requestPayload.putHeader(StringConstants2.getDeviceIdKey(), deviceId);
                requestPayload.putHeader(StringConstants2.getLocaleKey(), locale);
                requestPayload.putHeader(StringConstants2.getScreenDensityKey(), screenDensity);
                requestPayload.putHeader(StringConstants2.getManufacturerKey(), manufacturer);
                requestPayload.putHeader(StringConstants2.getAppVersionKey(), appVersion);
                requestPayload.putHeader(StringConstants2.getBatteryLevelKey(), batteryLevel);

                if (enabled.get()) {
                    final String formattedTimestamp = formatTimestamp();
                    final String charset = StringConstants2.getCharsetName();

                    final Hmac hmac = new Hmac(prefixKeyMaterial(requestPayload.getBody()));
                    String signaturePrefix = formattedTimestamp +
                            deviceId +
                            locale +
                            screenDensity +
                            manufacturer +
                            appVersion +
                            batteryLevel;
                    hmac.update(requestPayload.getBody());
                    hmac.update(signaturePrefix.getBytes(charset));
                    hmac.update(sampleBytes(signaturePrefix.getBytes(charset), SALT_LENGTH));
                    final byte[] signature = hmac.digest();
                    final String encodedSignature = Base64Codec.encode(signature, DIGEST_ROUNDS);

                    requestPayload.putHeader(StringConstants2.getTimestampKey(), formattedTimestamp);
                    requestPayload.putHeader(StringConstants2.getSignatureKey(), encodedSignature);
                    requestPayload.putHeader(StringConstants2.getDigestRoundsKey(), String.valueOf(DIGEST_ROUNDS));
                    requestPayload.putHeader(StringConstants2.getFormatVersionKey(), String.valueOf(FORMAT_VERSION));
                }
            }
        } catch (Throwable throwable) {
            if (errorCallback != null) {
                errorCallback.onError(throwable);
            }
            throw throwable;
        }
    }

    // Secret key followed by bytes sampled from the payload.
    private byte[] prefixKeyMaterial(byte[] payload) {
        SecureBytes secureBytes = CoreAccess.getRegistry();
        byte[] secretKey = secureBytes.getBytes();
        byte[] keyExtention = sampleBytes(payload, KEY_LENGTH);
        byte[] keyMaterial = Arrays.copyOf(secretKey, secretKey.length + keyExtention.length);
        System.arraycopy(keyExtention, 0, keyMaterial, secretKey.length, keyExtention.length);
        secureBytes.wipe();

        return keyMaterial;
    }

    // Takes the bytes at positions length/2, length/3, ... of the payload.
    private byte[] sampleBytes(byte[] bytePayload, int numberOfBytes) {
        if (bytePayload.length == 0) {
            return new byte[0];
        } else {
            byte[] key = new byte[numberOfBytes];
            int byteNumber = 0;
            for (int cur = 2; cur <= key.length + 1; cur++) {
                byteNumber = bytePayload.length / cur;
                key[cur - 2] = bytePayload[byteNumber];
            }
            return key;
        }

    }
}
