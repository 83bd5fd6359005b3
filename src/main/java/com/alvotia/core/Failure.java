/*
 * Describes a failure as a pair of int codes, a kind and a source. Instances come only from the
 * static factories, which fix the kind and either take the source or fix it. getMessage maps the
 * kind to fixed English text, and the private sourceName maps the source to a short label; any
 * code without a case falls back to unknown text. Two failures are equal when both codes match.
 */
package com.alvotia.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class Failure implements Marker2 {
    /**
     * Kind codes use 0–5 and source codes use 6–13 in a single numbering, so a value's meaning
     * depends on which field holds it.
     */
    public static final int UNKNOWN_KIND = 0;
    public static final int TIMEOUT = 1;
    public static final int SERVICE_UNAVAILABLE = 2;
    public static final int EXTERNAL_API = 3;
    public static final int EXTERNAL_SERVICE_SOURCE = 4;
    public static final int SYSTEM_POLICY = 5;
    public static final int UNKNOWN_SOURCE = 6;
    public static final int WIFI = 7;
    public static final int GPS = 8;
    public static final int GEOFENCING = 9;
    public static final int BLUETOOTH = 10;
    public static final int ACTIVITY_RECOGNITION = 11;
    public static final int MOBILE_NETWORK = 12;
    public static final int FINGERPRINT = 13;
    private final int kind;

    private final int source;

    /**
     * Used only by ofUnknown; it sets both codes to their unknown values.
     */
    private Failure() {
        this.kind = UNKNOWN_KIND;
        this.source = UNKNOWN_SOURCE;
    }

    /**
     * The source is stored as given and is not checked against the source constants.
     */
    public static Failure ofTimeout(int i) {
        return new Failure(TIMEOUT, i);
    }

    public static Failure ofServiceUnavailable(int i) {
        return new Failure(SERVICE_UNAVAILABLE, i);
    }

    /**
     * UNKNOWN_SOURCE, and any value outside 7–13, gives "Unknown".
     */
    private String sourceName() {
        switch (source) {
            case Failure.WIFI:
                return "Wifi";
            case Failure.GPS:
                return "Gps";
            case Failure.GEOFENCING:
                return "Geofencing";
            case Failure.BLUETOOTH:
                return "Bluetooth";
            case Failure.ACTIVITY_RECOGNITION:
                return "ActivityRecognition";
            case Failure.FINGERPRINT:
                return "Fingerprint";
            case Failure.MOBILE_NETWORK:
                return "MobileNetwork";
            default:
                return "Unknown";
        }
    }

    public int getSource() {
        return source;
    }

    public int getKind() {
        return kind;
    }

    public String getMessage() {
        // UNKNOWN_KIND and any unlisted code fall through to "Unknown error".
        switch (kind) {
            case Failure.TIMEOUT:
                return "Timeout";
            case Failure.SERVICE_UNAVAILABLE:
                return "Service Unavailable";
            case Failure.EXTERNAL_API:
                return "External API error";
            case Failure.EXTERNAL_SERVICE_SOURCE:
                return "System service error";
            case Failure.SYSTEM_POLICY:
                return "System policy error";
        }
        return "Unknown error";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && getClass() == o.getClass()) {
            Failure failure = ((Failure) (o));
            return kind == failure.kind && source == failure.source;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // For example, kind TIMEOUT (1) with source GPS (8) hashes to 31*1 + 8 = 39.
        return (31 * kind) + source;
    }

    @Override
    public String toString() {
        return super.toString();
    }

    /**
     * Every external-API failure gets GEOFENCING as its source.
     */
    public static Failure ofExternalApi() {
        return new Failure(Failure.EXTERNAL_API, Failure.GEOFENCING);
    }

    public static Failure ofUnknown() {
        return new Failure();
    }

    public static Failure ofSystemService(int source) {
        return new Failure(Failure.EXTERNAL_SERVICE_SOURCE, source);
    }

    public static Failure ofSystemPolicy(int source) {
        return new Failure(Failure.SYSTEM_POLICY, source);
    }

    private Failure(int kind, int source) {
        this.kind = kind;
        this.source = source;
    }

    /**
     * Both annotations are kept only in source and dropped at compile time. Neither is applied
     * within this class.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ErrorSourceAnnotation {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface ErrorKindAnnotation {
    }
}
