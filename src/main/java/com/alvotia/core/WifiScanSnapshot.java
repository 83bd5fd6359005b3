/*
 * Keeps the ScanEntry form of the last scan list passed to setScans and checks whether a new
 * ScanResult list matches it.
 */
package com.alvotia.core;

import android.net.wifi.ScanResult;

import java.util.ArrayList;
import java.util.List;

public class WifiScanSnapshot {
    private List<ScanEntry> scans;

    private List<ScanEntry> toScanEntries(List<ScanResult> scanResults) {
        List<ScanEntry> scanEntries = new ArrayList<>();

        for (ScanResult scanResult : scanResults) {
            ScanEntry wifiScanEntry = ScanEntry.fromScanResult(scanResult);
            scanEntries.add(wifiScanEntry);
        }

        return scanEntries;
    }

    public void setScans(List<ScanResult> scans) {
        // A null list is stored as null, which matchesScans treats as its own case.
        this.scans = (scans != null) ? toScanEntries(scans) : null;
    }

    public boolean matchesScans(List<ScanResult> wifiScans) {
        // Two null lists match, and exactly one null never matches; before any setScans call, only
        // a null argument matches.
        if ((this.scans == null) && (wifiScans != null)) {
            return false;
        } else if ((wifiScans == null) && (this.scans != null)) {
            return false;
        } else if (this.scans == null) {
            return true;
        }

        List<ScanEntry> scanEntries = toScanEntries(wifiScans);

        // After the size check, only containment of stored entries is tested, so order is ignored
        // and duplicates are not counted. Stored [A, A] matches new [A, B].
        if (this.scans.size() != scanEntries.size()) {
            return false;
        }

        for (ScanEntry scanEntry : this.scans) {
            if (!scanEntries.contains(scanEntry)) {
                return false;
            }
        }

        return true;
    }

}
