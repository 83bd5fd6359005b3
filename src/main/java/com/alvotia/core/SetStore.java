package com.alvotia.core;

import java.util.Set;

public interface SetStore {
    StringSetHolder fetch(boolean force);

    boolean hasChanged(boolean force);

    boolean isStale(long cacheTtlMs);
}
