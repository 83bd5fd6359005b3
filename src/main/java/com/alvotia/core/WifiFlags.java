/*
 * Immutable set of four scan-source switches for Wi-Fi, BLE, cell and GNSS, built through the
 * nested Builder, whose fields all start false. build copies the builder's current values, so the
 * same builder can be changed and built again without affecting earlier instances. Equality and
 * hashing cover all four flags.
 */
package com.alvotia.core;

public class WifiFlags {
    private final boolean scanWifi;
    private final boolean scanBle;
    private final boolean scanCell;
    private final boolean scanGnss;

    /**
     * Takes a snapshot of the builder at build time; later with-calls on that builder leave this
     * instance unchanged.
     */
    private WifiFlags(Builder builder) {
        scanWifi = WifiFlags.Builder.getScanWifi(builder);
        scanBle = WifiFlags.Builder.getScanBle(builder);
        scanCell = WifiFlags.Builder.getScanCell(builder);
        scanGnss = WifiFlags.Builder.getScanGnss(builder);
    }

    public boolean getScanCell() {
        return scanCell;
    }

    public boolean getScanGnss() {
        return scanGnss;
    }

    /**
     * False only when all four sources are off, which is also what a Builder built with no
     * with-calls produces.
     */
    public boolean hasAnySource() {
        return scanWifi || scanBle || scanCell || scanGnss;
    }

    public boolean getScanBle() {
        return scanBle;
    }

    public boolean getScanWifi() {
        return scanWifi;
    }

    public static class Builder {
        private boolean scanWifi;
        private boolean scanBle;
        private boolean scanCell;
        private boolean scanGnss;

        /**
         * Each with-method sets one flag and returns the same builder so that calls can be
         * chained.
         */
        public Builder withScanWifi(boolean scanWifi) {
            this.scanWifi = scanWifi;
            return this;
        }

        public Builder withScanBle(boolean scanBle) {
            this.scanBle = scanBle;
            return this;
        }

        public Builder withScanCell(boolean scanCell) {
            this.scanCell = scanCell;
            return this;
        }

        public Builder withScanGnss(boolean scanGnss) {
            this.scanGnss = scanGnss;
            return this;
        }

        public WifiFlags build() {
            return new WifiFlags(this);
        }

        public static boolean getScanWifi(Builder builder) {
            return builder.scanWifi;
        }

        public static boolean getScanCell(Builder builder) { return builder.scanCell; }

        public static boolean getScanBle(Builder builder) { return builder.scanBle; }

        public static boolean getScanGnss(Builder builder) { return builder.scanGnss; }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        WifiFlags shieldFlags = (WifiFlags) o;

        if (scanWifi != shieldFlags.scanWifi) return false;
        if (scanBle != shieldFlags.scanBle) return false;
        if (scanCell != shieldFlags.scanCell) return false;
        //noinspection RedundantIfStatement
        if (scanGnss != shieldFlags.scanGnss) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // For wifi true, ble false, cell true and gnss false the hash runs 1, 31, 962, 29822.
        int result = scanWifi ? 1 : 0;
        result = 31 * result + (scanBle ? 1 : 0);
        result = 31 * result + (scanCell ? 1 : 0);
        result = 31 * result + (scanGnss ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return super.toString();
    }
}
