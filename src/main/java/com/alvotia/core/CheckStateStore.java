/*
 * Keeps a map of Localization entries keyed by each CompositeKey's key string, loaded from a
 * LocalizationsStatusStore at construction and written back through it after every mutating call.
 * Each entry carries two small integer states, maxAttempts and windowSeconds. New entries take
 * maxAttempts from the fixed default 0 and windowSeconds from currentValue, which setCurrentValue
 * changes for later puts. Queries classify entries by these states: 2 in either field marks an
 * entry blocked, and 1 or 3 in both fields marks it allowed. In getKeysByLevel and updateEntry,
 * selector 0 means windowSeconds and 1 means maxAttempts.
 */
package com.alvotia.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CheckStateStore {
    public LocalizationsStatusStore persistence;
    private final Integer defaultValue;
    private Integer currentValue;
    public HashMap<String, Localization> entries;

    public CheckStateStore(LocalizationsStatusStore persistence) {
        this.persistence = persistence;
        this.defaultValue = 0;
        this.currentValue = defaultValue;
        // When load returns null an empty map is used instead, so the later loops and puts never
        // see a null map.
        this.entries = persistence.load() != null ? persistence.load() : new HashMap<String, Localization>();
    }

    /**
     * Returns true at the first non-null entry with state 2 in either field; an empty map gives
     * false.
     */
    public boolean hasBlockedEntry() {
        for (Localization entry : entries.values()) {
            if (entry != null) {
                if (isBlocked(entry)) return true;
            }
        }
        return false;
    }

    public void setCurrentValue(Integer value) {
        this.currentValue = value;
    }

    /**
     * Collects the owners of entries whose fields are both 1 or 3. For example, maxAttempts 3 with
     * windowSeconds 1 qualifies, but 3 with 0 does not.
     */
    public List<CompositeKey> getAllowedKeys() {
        final ArrayList<CompositeKey> list = new ArrayList<>();
        for (final Localization entry : entries.values()) {
            if (entry != null && isAllowedEntry(entry)) {
                list.add(entry.getOwner());
            }
        }
        return list;
    }

    /**
     * Each entry is passed to updateEntry under its own owner key, so only values for existing
     * keys are replaced and the map's key set does not change during iteration. There is one save
     * after the loop.
     */
    public void updateAll(int fromLevel, int toLevel) {
        for (Localization entry : this.entries.values()) {
            updateEntry(entry.getOwner(), fromLevel, toLevel);
        }
        this.persistence.save(this.entries);
    }

    /**
     * A null key is ignored. The new entry replaces any existing one under the same key string and
     * is persisted at once.
     */
    public void put(CompositeKey key) {
        if (key == null) return;
        Localization entry = new Localization.ScheduleConfigBuilder().setOwner(key).setMaxAttempts(defaultValue)
                .setWindowSeconds(currentValue)
                .build();
        this.entries.put(key.toKeyString(), entry);
        this.persistence.save(entries);
    }

    /**
     * Keeps only entries whose owner is in keys, matching by CompositeKey equality through
     * contains but removing by key string. A null or empty list means keep nothing and goes
     * through clear.
     */
    public void retainOnly(List<CompositeKey> keys) {
        if (keys != null && !keys.isEmpty()) {
            // Iterating a copy lets entries be removed from the map without a
            // ConcurrentModificationException.
            final List<Localization> snapshot = new ArrayList<>(this.entries.values());
            for (final Localization entry : snapshot) {
                CompositeKey keyData = entry.getOwner();
                if (!keys.contains(keyData)) {
                    this.entries.remove(keyData.toKeyString());
                }
            }
            this.persistence.save(entries);
        } else {
            this.clear();
        }
    }

    /**
     * A key with no entry counts as allowed. The key must not be null, because toKeyString is
     * called on it.
     */
    public boolean isAllowed(CompositeKey key) {
        final Localization entry = entries.get(key.toKeyString());
        return entry == null || isAllowedEntry(entry);
    }

    /**
     * Converts each TrackedEvent to a CompositeKey and stores a fresh default entry, overwriting
     * any existing one. The whole batch is saved once; a null list is ignored.
     */
    public void putAll(List<TrackedEvent> keys) {
        if (keys == null) return;
        for (TrackedEvent key : keys) {
            CompositeKey keyData = CompositeKey.fromRecord(key);
            Localization entry = new Localization.ScheduleConfigBuilder().setOwner(keyData).setMaxAttempts(defaultValue)
                    .setWindowSeconds(currentValue)
                    .build();
            this.entries.put(keyData.toKeyString(), entry);
        }
        this.persistence.save(entries);
    }

    public void removeAllowed() {
        // getAllowedKeys returns a separate list, so removing from the map here does not disturb
        // the iteration.
        for (CompositeKey key : getAllowedKeys()) {
            this.entries.remove(key.toKeyString());
        }
        this.persistence.save(entries);
    }

    public void remove(CompositeKey key) {
        if (key == null) return;
        this.entries.remove(key.toKeyString());
        this.persistence.save(entries);
    }

    private boolean isBlocked(Localization entry) {
        return entry.getMaxAttempts() == 2 || entry.getWindowSeconds() == 2;
    }

    /**
     * Level 0 selects entries whose windowSeconds is 2, and level 1 those whose maxAttempts is 2.
     * Any other level yields an empty list.
     */
    public List<CompositeKey> getKeysByLevel(int level) {
        final ArrayList<CompositeKey> list = new ArrayList<>();
        for (Localization entry : this.entries.values()) {
            if (entry != null) {
                if ((level == 0 && entry.getWindowSeconds() == 2)
                        || (level == 1 && entry.getMaxAttempts() == 2)) {
                    list.add(entry.getOwner());
                }
            }
        }
        return list;
    }

    /**
     * Works like updateAll but for keys derived from the given records. Records with no stored
     * entry are skipped inside updateEntry.
     */
    public void updateList(List<TrackedEvent> list, int fromValue, int toValue) {
        for (TrackedEvent record : list) {
            this.updateEntry(CompositeKey.fromRecord(record), fromValue, toValue);
        }
        this.persistence.save(this.entries);
    }

    /**
     * Replaces each field equal to fromLevel with toLevel, checking the two fields independently.
     * For example, fromLevel 2 and toLevel 1 turn (2,3) into (1,3) and (2,2) into (1,1).
     */
    public void updateAllLevels(int fromLevel, int toLevel) {
        for (final String key : new ArrayList<>(this.entries.keySet())) {
            Localization entry = this.entries.get(key);
            if (entry != null) {
                Localization.ScheduleConfigBuilder builder = entry.toBuilder();
                if (entry.getWindowSeconds() == fromLevel) {
                    builder.setWindowSeconds(toLevel);
                }
                if (entry.getMaxAttempts() == fromLevel) {
                    builder.setMaxAttempts(toLevel);
                }
                this.entries.put(key, builder.build());
            }
        }
        this.persistence.save(this.entries);
    }


    /**
     * Empties the in-memory map and the persisted storage. No save follows, because
     * persistence.clear covers the storage.
     */
    public void clear() {
        this.entries.clear();
        this.persistence.clear();
    }

    /**
     * toValue picks the field and fromValue is what gets written: 0 sets windowSeconds, 1 sets
     * maxAttempts, and any other value rebuilds the entry unchanged. For example, updateEntry(k,
     * 3, 1) sets maxAttempts to 3. It does not save; its callers save after their loops.
     */
    private void updateEntry(CompositeKey key, int fromValue, int toValue) {
        String keyString = key.toKeyString();
        Localization entry = entries.get(keyString);
        if (entry != null) {
            Localization.ScheduleConfigBuilder builder = entry.toBuilder();
            if (toValue == 0) {
                builder.setWindowSeconds(fromValue);
            } else if (toValue == 1) {
                builder.setMaxAttempts(fromValue);
            }
            entries.put(keyString, builder.build());
        }
    }

    private boolean isAllowedEntry(Localization entry) {
        return (entry.getMaxAttempts() == 1 || entry.getMaxAttempts() == 3)
                && (entry.getWindowSeconds() == 1 || entry.getWindowSeconds() == 3);
    }
}
