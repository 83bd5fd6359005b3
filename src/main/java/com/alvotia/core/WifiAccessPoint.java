/*
 * Immutable snapshot of one Wi-Fi scan result. fromScanResult copies fields from an Android
 * ScanResult; it reads the channel width, is80211mcResponder, the timestamp and the venue name
 * only when the matching SdkUtils check passes, and leaves defaults otherwise. Instances come only
 * from the Builder, whose static getters feed the private constructor. toBuilder copies every
 * field back out so a changed copy can be built, and equals and hashCode cover all ten fields.
 */
package com.alvotia.core;

import android.net.wifi.ScanResult;
import android.os.SystemClock;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WifiAccessPoint {

    private final String ssid;
    private final String bssid;
    private final int rssi;
    private final int frequency;
    private final boolean isPasspoint;
    private final boolean secure;
    private final String venueName;
    /**
     * Wall-clock milliseconds of the scan. It is null when the timestamp gate failed or the
     * builder never set it, which is what hasTimestamp tests.
     */
    private final Long timestamp;
    /**
     * Never null after construction, because the constructor substitutes DEFAULT_UNKNOWN.
     */
    private final String channelWidth;
    /**
     * Null when has80211mcApi is false, so this field can be true, false or null.
     */
    private final Boolean is80211mcResponder;

    /**
     * Compiled once and shared; fromScanResult tests the capabilities string against it to set
     * secure.
     */
    public static final Pattern EMPTY_PATTERN = Pattern.compile("");

    private static boolean hasVenueApi() {
        // Gate for reading venueName; it returns whatever SdkUtils.isAlwaysEnabledB reports.
        if (SdkUtils.isAlwaysEnabledB()) {
            return true;
        }
        return false;
    }

    public String getSsid() {
        return ssid;
    }

    public int getRssi() {
        return rssi;
    }

    public int getFrequency() {
        return frequency;
    }

    public Boolean getIs80211mcResponder() {
        return is80211mcResponder;
    }

    private static boolean has80211mcApi() {
        // Gate for is80211mcResponder, using the same SdkUtils check as the venue and
        // channel-width gates.
        if (SdkUtils.isAlwaysEnabledB()) {
            return true;
        }
        return false;
    }

    private static boolean hasTimestampApi() {
        // Gate for the scan timestamp; unlike the other three gates, it uses
        // SdkUtils.isAlwaysEnabledA.
        if (SdkUtils.isAlwaysEnabledA()) {
            return true;
        }
        return false;
    }

    private static boolean hasChannelWidthApi() {
        if (SdkUtils.isAlwaysEnabledB()) {
            return true;
        }
        return false;
    }

    public static boolean matchesPattern(String source, Pattern pattern) {
        // A null source never matches, so a result with null capabilities is marked not secure.
        if (source == null) {
            return false;
        }
        final Matcher sourceMatcher = pattern.matcher(source);
        // find accepts a match anywhere in the source, not only a match of the whole string.
        return sourceMatcher.find();
    }

    public static WifiAccessPoint fromScanResult(ScanResult scanResult, boolean hasPasspoint) {

        // The BSSID is lowercased with Locale.US so equality depends neither on case nor on the
        // default locale. rssi takes ScanResult.level, and the passpoint flag comes from the
        // caller rather than from scanResult.
        final WifiAccessPoint.Builder builder = new Builder()
                .setSsid(WifiSsidUtil.getSsid(scanResult))
                .setBssid(scanResult.BSSID != null ? scanResult.BSSID.toLowerCase(Locale.US) : null)
                .setFrequency(scanResult.frequency)
                .setRssi(scanResult.level)
                .setPasspoint(hasPasspoint)
                .setSecure(matchesPattern(scanResult.capabilities, EMPTY_PATTERN))

                .setChannelWidth(hasChannelWidthApi()
                        ? channelWidthName(scanResult.channelWidth)
                        : WifiAccessPoint.Defaults.DEFAULT_UNKNOWN)
                .setIs80211mcResponder(has80211mcApi()
                        ? scanResult.is80211mcResponder()
                        : null);

        // ScanResult.timestamp counts microseconds since boot, so it goes through toEpochMillis;
        // without the gate the field stays null.
        if (hasTimestampApi()) {
            builder.setTimestamp(toEpochMillis(scanResult.timestamp));
        }

        if (hasVenueApi()) {
            // venueName is a CharSequence, and String.valueOf turns a null one into the text
            // "null".
            builder.setVenueName(String.valueOf(scanResult.venueName));
        }

        return builder.build();
    }

    /**
     * Maps the ScanResult CHANNEL_WIDTH constants to names; any other value gives DEFAULT_UNKNOWN.
     */
    private static String channelWidthName(int ch) {
        switch (ch) {
            case ScanResult.CHANNEL_WIDTH_20MHZ:
                return "";
            case ScanResult.CHANNEL_WIDTH_40MHZ:
                return "";
            case ScanResult.CHANNEL_WIDTH_80MHZ:
                return "";
            case ScanResult.CHANNEL_WIDTH_160MHZ:
                return "";
            case ScanResult.CHANNEL_WIDTH_80MHZ_PLUS_MHZ:
                return "";
            default:
                return WifiAccessPoint.Defaults.DEFAULT_UNKNOWN;
        }
    }

    public String getBssid() {
        return bssid;
    }

    public String getVenueName() {
        return venueName;
    }

    public boolean isSecureNetwork() {
        return secure;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public String getChannelWidth() {
        return channelWidth;
    }

    public boolean hasTimestamp() {
        return timestamp != null;
    }

    public Builder toBuilder() {
        // Copies every field, so building the result without calling a setter gives an equal
        // object. channelWidth is copied after its null substitution, so it stays non-null.
        return new Builder()
                .setSsid(ssid)
                .setBssid(bssid)
                .setFrequency(frequency)
                .setRssi(rssi)
                .setPasspoint(isPasspoint)
                .setSecure(secure)
                .setVenueName(venueName)
                .setTimestamp(timestamp)
                .setChannelWidth(channelWidth)
                .setIs80211mcResponder(is80211mcResponder);
    }

    private static long toEpochMillis(long scanResultTimestampMicros) {
        // Adds the boot moment on the wall clock (now minus elapsedRealtime) to the scan's time
        // since boot. Example: with elapsedRealtime at 50,000 ms, a scan at 30,000,000 µs (30,000
        // ms) maps to now minus 20,000 ms, twenty seconds ago. The offset is sampled at call time,
        // so changes to the wall clock shift results.
        return TimeUnit.MICROSECONDS.toMillis(scanResultTimestampMicros) +
                (System.currentTimeMillis() - SystemClock.elapsedRealtime());
    }

    public boolean isPasspointNetwork() {
        return isPasspoint;
    }

    @Override
    public boolean equals(Object o) {
        // Compares all ten fields, primitives first and then the nullable ones, where null equals
        // only null.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        WifiAccessPoint that = (WifiAccessPoint) o;

        if (rssi != that.rssi) return false;
        if (frequency != that.frequency) return false;
        if (isPasspoint != that.isPasspoint) return false;
        if (secure != that.secure) return false;
        if (ssid != null ? !ssid.equals(that.ssid) : that.ssid != null) return false;
        if (bssid != null ? !bssid.equals(that.bssid) : that.bssid != null) return false;
        if (venueName != null ? !venueName.equals(that.venueName) : that.venueName != null)
            return false;
        if (timestamp != null ? !timestamp.equals(that.timestamp) : that.timestamp != null)
            return false;
        if (channelWidth != null ? !channelWidth.equals(that.channelWidth) : that.channelWidth != null)
            return false;
        return is80211mcResponder != null ? is80211mcResponder.equals(that.is80211mcResponder) : that.is80211mcResponder == null;
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals with the usual 31 multiplier, counting nulls as 0 and
        // booleans as 1 or 0, so equal objects hash alike.
        int result = ssid != null ? ssid.hashCode() : 0;
        result = 31 * result + (bssid != null ? bssid.hashCode() : 0);
        result = 31 * result + rssi;
        result = 31 * result + frequency;
        result = 31 * result + (isPasspoint ? 1 : 0);
        result = 31 * result + (secure ? 1 : 0);
        result = 31 * result + (venueName != null ? venueName.hashCode() : 0);
        result = 31 * result + (timestamp != null ? timestamp.hashCode() : 0);
        result = 31 * result + (channelWidth != null ? channelWidth.hashCode() : 0);
        result = 31 * result + (is80211mcResponder != null ? is80211mcResponder.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Object's text: the class name plus the hex of hashCode, which here is the content hash.
        return super.toString();
    }

    private WifiAccessPoint(WifiAccessPoint.Builder builder) {
        this.ssid = Builder.getSsid(builder);
        this.bssid = Builder.getBssid(builder);
        this.rssi = Builder.getRssi(builder);
        this.frequency = Builder.getFrequency(builder);
        this.isPasspoint = Builder.getPasspoint(builder);
        this.secure = Builder.isSecure(builder);
        this.venueName = Builder.getVenueName(builder);
        this.timestamp = Builder.getTimestamp(builder);
        // Substitutes DEFAULT_UNKNOWN so channelWidth is never null, even when the builder never
        // had it set.
        this.channelWidth = Builder.getChannelWidth(builder) != null  ?  Builder.getChannelWidth(builder)  : WifiAccessPoint.Defaults.DEFAULT_UNKNOWN;
        this.is80211mcResponder = Builder.getIs80211mcResponder(builder);
    }

    /**
     * Source-only annotation used to hold string constants; DEFAULT_UNKNOWN is the fallback for
     * channel width.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Defaults {
        String DEFAULT_EMPTY_1 = "";

        String DEFAULT_EMPTY_2 = "";

        String DEFAULT_EMPTY_3 = "";

        String DEFAULT_EMPTY_4 = "";

        String DEFAULT_EMPTY_5 = "";

        String DEFAULT_UNKNOWN = "unknown";
    }

    /**
     * Mutable and unsynchronized. Unset fields keep Java defaults (null, 0, false), and each build
     * call makes a new instance from the current values.
     */
    public static class Builder {

        private String ssid;
        private String bssid;
        private int rssi;
        private int frequency;
        private boolean passpoint;
        private boolean secure;
        private String venueName;
        private String channelWidth;
        private Long timestamp;
        private Boolean is80211mcResponder;

        public Builder setVenueName(String venueName) {
            this.venueName = venueName;
            return this;
        }

        public Builder setBssid(String bssid) {
            this.bssid = bssid;
            return this;
        }

        public Builder setSsid(String ssid) {
            this.ssid = ssid;
            return this;
        }

        public Builder setFrequency(int frequency) {
            this.frequency = frequency;
            return this;
        }

        public Builder setRssi(int rssi) {
            this.rssi = rssi;
            return this;
        }

        public Builder setPasspoint(boolean passpoint) {
            this.passpoint = passpoint;
            return this;
        }

        public Builder setSecure(boolean secure) {
            this.secure = secure;
            return this;
        }

        public Builder setChannelWidth(String channelWidth) {
            this.channelWidth = channelWidth;
            return this;
        }

        /**
         * Accepts null, which leaves hasTimestamp false on the built object.
         */
        public Builder setTimestamp(Long value) {
            this.timestamp =  value;
            return this;
        }

        public Builder setIs80211mcResponder(Boolean is80211mcResponder) {
            this.is80211mcResponder = is80211mcResponder;
            return this;
        }

        public WifiAccessPoint build() {
            return new WifiAccessPoint(this);
        }

        public static String getSsid(Builder builder) {
            return builder.ssid;
        }

        public static String getBssid(Builder builder) {
            return builder.bssid;
        }

        public static int getRssi(Builder builder) {
            return builder.rssi;
        }

        public static int getFrequency(Builder builder) {
            return builder.frequency;
        }

        public static boolean getPasspoint(Builder builder) {
            return builder.passpoint;
        }

        public static boolean isSecure(Builder builder) {
            return builder.secure;
        }

        public static Long getTimestamp(Builder builder) {
            return builder.timestamp;
        }

        public static String getVenueName(Builder builder) {
            return builder.venueName;
        }

        public static Boolean getIs80211mcResponder(Builder builder) {
            return builder.is80211mcResponder;
        }

        public static String getChannelWidth(Builder builder) {
            return builder.channelWidth;
        }
    }
}
