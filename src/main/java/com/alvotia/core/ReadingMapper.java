/*
 * Turns cell readings into Serializable maps for events. Each map holds the cell id, area code,
 * signal dBm, MNC, MCC and a radio type value. A wrapper map holds the list of those maps under
 * KEY_CELL_LIST.
 */
package com.alvotia.core;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class ReadingMapper {
  public static Map<String, Serializable> toEventMap(
      CellInfoSnapshot cell) {
    Map<String, Serializable> cellMap = new HashMap<String, Serializable>();
    cellMap.put(
            StringConstants8.constant2,
            cell.getCellId());

    cellMap.put(
            StringConstants8.constant3,
            cell.getAreaCode());

    cellMap.put(
            StringConstants8.constant4,
            cell.getSignalDbm());

    cellMap.put(
            StringConstants8.constant5,
            cell.getMnc());

    cellMap.put(
            StringConstants8.constant6,
            cell.getMcc());

    // Only GSM, LTE and WCDMA get a radio type entry. Any other type leaves that key out of the
    // map.
    switch (cell.getRadioType()) {
      case CellInfoSnapshot.TYPE_GSM:
        cellMap.put(StringConstants8.constant1, RadioTypeValues.TYPE_ONE);
        break;
      case CellInfoSnapshot.TYPE_LTE:
        cellMap.put(StringConstants8.constant1, RadioTypeValues.TYPE_TWO);
        break;
      case CellInfoSnapshot.TYPE_WCDMA:
        cellMap.put(StringConstants8.constant1, RadioTypeValues.TYPE_THREE);
        break;
    }

    return cellMap;
  }

  public static Map<String, Serializable> toEventListMap(
      Collection<CellInfoSnapshot> cells) {
    Map<String, Serializable> eventMap = new HashMap<String, Serializable>();
    ArrayList<Map<String, Serializable>> cellMapList =
            new ArrayList<Map<String, Serializable>>(cells.size());
    for (CellInfoSnapshot cell : cells) {
      cellMapList.add(ReadingMapper.toEventMap(cell));
    }

    eventMap.put(
            StringConstants8.KEY_CELL_LIST,
            cellMapList);
    return eventMap;
  }
}
