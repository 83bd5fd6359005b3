package com.zenrevan.android.driverapp.ribs.base;

import analytics3.AdIdRepo;
import analytics3.AppConfigProvider;
import analytics3.AppConfigStore;
import analytics3.RemoteConfigRepo;
import app.assistant2.AssistantHelper;
import app.deviceid.DeviceIdProvider;
import attribution.AttributionEventTracker;
import time.DateTimeUtility;

/**
 * The getters of RibDependency, kept in Java so Kotlin callers can read them both as getX() and as
 * the property x.
 */
public interface RibDependencyAccessors {

  DeviceIdProvider getGetDeviceId();

  RemoteConfigRepo getRemoteConfigRepo();

  /**
   * Read side of app config; the writable store comes from getMutableAppConfigRepo.
   */
  AppConfigProvider getAppConfigRepo();

  AppConfigStore getMutableAppConfigRepo();

  AttributionEventTracker getAttributionEventTracker();

  AdIdRepo getAdIdRepo();

  DateTimeUtility getDateTimeUtility();

  AssistantHelper getAssistantHelper();
}
