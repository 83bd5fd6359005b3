package com.alvotia.core;

/**
 * Whether each call returns a fresh snapshot is left to the implementation.
 */
public interface SnapshotProvider {
    /**
     * Возвращает текущий снимок.
     *
     * @return экземпляр {@link FeatureFlags2}
     */
    FeatureFlags2 getSnapshot();
}
