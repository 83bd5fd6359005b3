/*
 * Keeps two stored values in a KeyValueStore: a primary string and a secondary address map. It
 * dispatches a ValueHolder4 carrying a fresh ScopedKey whenever a set or clear changes the
 * combined snapshot. Each mutator takes a snapshot, writes to the store, takes a second snapshot
 * and passes both to notifyIfChanged, so listeners see only real changes. cleanUp touches only the
 * ControlListener and never the store.
 */
package com.alvotia.core;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class AppStateReporter implements SensorSource {
  private final EventDispatcher2 eventBus;
  private final KeyValueStore store;
  private final ControlListener preferences;

  public AppStateReporter(EventDispatcher2 eventBus,
                          KeyValueStore store,
                          ControlListener preferences) {
    this.eventBus = eventBus;
    this.store = store;
    this.preferences = preferences;
  }

  private void clearStoredKey() {
    // setLevel is called with the same code only when checkState reports it for that code.
    if (preferences.checkState(SdkClassNames.IntCodeNamesB.getCodeB())) {
      preferences.setLevel(SdkClassNames.IntCodeNamesB.getCodeB());
    }
  }

  @Override
  public void clearPrimaryValue() {
    ScopedKey oldRecord = currentSnapshot();
    store.remove(StorageKeys.KEY_PRIMARY);
    notifyIfChanged(oldRecord, currentSnapshot());
  }

  @Override
  public void cleanUp() {
    clearStoredKey();
  }

  @Override
  public void clearSecondaryValue() {
    ScopedKey oldRecord = currentSnapshot();
    store.remove(StorageKeys.KEY_SECONDARY);
    notifyIfChanged(oldRecord, currentSnapshot());
  }

  @Override
  public ScopedKey currentSnapshot() {
    // Both keys are read in a single getSelected call. A primary entry that is missing or not a
    // String becomes a null key.
    Map<String, Serializable> storedData = store.getSelected(
        StorageKeys.KEY_PRIMARY,
        StorageKeys.KEY_SECONDARY
    );

    return new ScopedKey.Builder()
        .setKey(extractPrimaryString(storedData))
        .setScope(extractSecondaryRecord(storedData))
        .build();
  }

  @Override
  public void setPrimaryValue(String pageSessionName) {
    ScopedKey oldRecord = currentSnapshot();
    store.putString(StorageKeys.KEY_PRIMARY, pageSessionName);
    notifyIfChanged(oldRecord, currentSnapshot());
  }

  @Override
  public void setSecondaryValue(ImmutableAddress address) {
    ScopedKey oldRecord = currentSnapshot();
    // The address is stored as a map built by UserAddress, and extractSecondaryRecord reverses the
    // conversion.
    store.putMap(StorageKeys.KEY_SECONDARY, new UserAddress(address).toMap());
    notifyIfChanged(oldRecord, currentSnapshot());
  }

  private String extractPrimaryString(Map<String, Serializable> storedData) {
    return storedData.get(StorageKeys.KEY_PRIMARY) instanceof String ?
            (String) storedData.get(StorageKeys.KEY_PRIMARY) : null;
  }

  private ImmutableAddress extractSecondaryRecord(Map<String, Serializable> storedData) {
    ImmutableAddress record;
    // Any exception from the unchecked cast or from the conversion yields a null scope, and the
    // entry is removed from the map that getSelected returned.
    try {
      HashMap<String, Serializable> mapRecord = (HashMap<String, Serializable>) storedData.get(
              StorageKeys.KEY_SECONDARY);
      record = new UserAddress(mapRecord).toImmutableAddress();
    } catch (Exception err) {
      storedData.remove(StorageKeys.KEY_SECONDARY);
      record = null;
    }

    return record;
  }

  private void notifyIfChanged(ScopedKey oldRecord,
                               ScopedKey newRecord) {
    // Dispatches when the new snapshot is not equal to the old one, or when it is null and the old
    // one is not. Two nulls send nothing.
    if (newRecord != null ? !newRecord.equals(oldRecord) : oldRecord != null) {
      eventBus.dispatch(new ValueHolder4(newRecord));
    }
  }
}
