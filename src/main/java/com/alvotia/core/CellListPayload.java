/*
 * Turns the access points held by an EventBatch2 into a map with one entry, a list holding one
 * SessionSnapshot map per item.
 */
package com.alvotia.core;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class CellListPayload {
  private final Collection<AccessPoint> items;

  public CellListPayload(EventBatch2 batch) {
    items = batch.getEvents();
  }

  public Map<String, Serializable> toMap() {
    Map<String, Serializable> data = new HashMap<>();
    ArrayList<Map<String, Serializable>> cells = new ArrayList<>(items.size());
    for (AccessPoint snapshot : items) {
      // Null items are skipped, so the list can be shorter than the batch.
      if (snapshot != null) {
        cells.add(new SessionSnapshot(snapshot).toMap());
      }
    }
    data.put(CellListKeys.KEY_CELLS, cells);
    return data;
  }
}
