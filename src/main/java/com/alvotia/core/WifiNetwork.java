/*
 * Holds an immutable snapshot of a Wi-Fi connection: BSSID, SSID, RSSI, frequency and link speed.
 * of reads these from an Android WifiInfo through the Builder. It strips SSID quotes and uses -1
 * for frequency when SdkUtils.hasWifiFrequency() is false. equals and hashCode use all five
 * fields, comparing the two strings null-safely.
 */
package com.alvotia.core;

import android.net.wifi.WifiInfo;

public class WifiNetwork {
    private final String bssid;
    private final String ssid;
    private final int rssi;
    private final int frequency;
    private final int linkSpeed;

    /**
     * Copies the builder's values through its static getters, so later builder changes do not
     * affect the built object.
     */
    private WifiNetwork(Builder builder) {
        this.bssid = Builder.getBssid(builder);
        this.ssid = Builder.getSsid(builder);
        this.rssi = Builder.getRssi(builder);
        this.frequency = Builder.getFrequency(builder);
        this.linkSpeed = Builder.getLinkSpeed(builder);
    }

    public String getBssid() {
        return this.bssid;
    }

    public String getSsid() {
        return this.ssid;
    }

    public int getRssi() {
        return this.rssi;
    }

    public int getFrequency() {
        return this.frequency;
    }

    public int getLinkSpeed() {
        return this.linkSpeed;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            WifiNetwork
                    that = (WifiNetwork) o;
            if (this.rssi != that.rssi) {
                return false;
            } else if (this.frequency != that.frequency) {
                return false;
            } else if (this.linkSpeed != that.linkSpeed) {
                return false;
            } else {
                // The labeled block is a null-safe string check. A BSSID mismatch, including
                // exactly one side being null, breaks out to return false. Otherwise the result is
                // whether the SSIDs match under the same null rule.
                label54:
                {
                    if (this.bssid != null) {
                        if (!this.bssid.equals(that.bssid)) {
                            break label54;
                        }
                    } else if (that.bssid != null) {
                        break label54;
                    }

                    if (this.ssid != null) {
                        return this.ssid.equals(that.ssid);
                    } else {
                        return that.ssid == null;
                    }
                }

                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Combines the fields in the same order as equals with multiplier 31, with null strings
     * contributing 0. Objects equal under equals therefore get equal hash codes.
     */
    @Override
    public int hashCode() {
        int result = this.bssid != null ? this.bssid.hashCode() : 0;
        result = 31 * result + (this.ssid != null ? this.ssid.hashCode() : 0);
        result = 31 * result + this.rssi;
        result = 31 * result + this.frequency;
        result = 31 * result + this.linkSpeed;
        return result;
    }

    @Override
    public String toString() {
        return super.toString();
    }

    /**
     * Example: a WifiInfo with SSID "Home" (in quotes), RSSI -55 and link speed 72 yields ssid
     * Home when SdkUtils.hasQuotedSsid() is true. Frequency becomes -1 when
     * SdkUtils.hasWifiFrequency() is false.
     */
    public static WifiNetwork of(WifiInfo info) {
        return (new Builder())
                .withBssid(info.getBSSID())
                .withSsid(stripQuotes(info.getSSID()))
                .withRssi(info.getRssi())
                .withFrequency(SdkUtils.hasWifiFrequency() ? info.getFrequency() : -1)
                .withLinkSpeed(info.getLinkSpeed())
                .build();
    }

    /**
     * Removes one leading and one trailing double quote only when both are present and
     * SdkUtils.hasQuotedSsid() is true. A null SSID, or one without surrounding quotes, is
     * returned unchanged.
     */
    private static String stripQuotes(String ssid) {
        if (ssid != null && SdkUtils.hasQuotedSsid() && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            ssid = ssid.substring(1, ssid.length() - 1);
        }

        return ssid;
    }

    /**
     * Mutable builder whose setters do no validation. Unset ints default to 0 and unset strings to
     * null, and each build call creates a new WifiNetwork.
     */
    public static class Builder {
        private String bssid;
        private String ssid;
        private int rssi;
        private int frequency;
        private int linkSpeed;

        public Builder() {
        }

        public static int getLinkSpeed(Builder builder) {
            return builder.linkSpeed;
        }

        public static int getFrequency(Builder builder) {
            return builder.frequency;
        }

        public static String getBssid(Builder builder) {
            return builder.bssid;
        }

        public static int getRssi(Builder builder) {
            return builder.rssi;
        }

        public static String getSsid(Builder builder) {
            return builder.ssid;
        }

        public Builder withBssid(String bssid) {
            this.bssid = bssid;
            return this;
        }

        public Builder withFrequency(int frequency) {
            this.frequency = frequency;
            return this;
        }

        public Builder withLinkSpeed(int linkSpeed) {
            this.linkSpeed = linkSpeed;
            return this;
        }

        public Builder withSsid(String ssid) {
            this.ssid = ssid;
            return this;
        }

        public Builder withRssi(int rssi) {
            this.rssi = rssi;
            return this;
        }

        public WifiNetwork build() {
            return new WifiNetwork(this);
        }
    }
}
