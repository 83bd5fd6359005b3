package com.alvotia.core;

import java.util.List;

public interface SignalSnapshotSource {
    AppInfo3 getSnapshot();

    List<StringPair4> getEntries();

    String getSessionId();
}
