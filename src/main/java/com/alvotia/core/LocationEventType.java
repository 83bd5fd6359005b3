/*
 * Source-only annotation whose string constants name four location event kinds: departure,
 * arrival, localization and active localization.
 */
package com.alvotia.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface LocationEventType {
  String DEPARTURE = "departure";
  String ARRIVAL = "arrival";
  String LOCALIZATION = "localization";
  String ACTIVE_LOCALIZATION = "active_localization";
}
