package com.alvotia.core;

public interface SnapshotSource {
    ScanFilterConfig getSnapshot();

    String getId();
}
