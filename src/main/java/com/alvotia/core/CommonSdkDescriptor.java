/*
 * Static description of the common module for the SDK's component registry: its name, description
 * text, startup initializer, owned database names and the fully qualified component classes it
 * requires. Each getter returns the same shared static instance every time.
 */
package com.alvotia.core;

import androidx.annotation.Keep;

import java.util.Arrays;
import java.util.List;

@Keep
public class CommonSdkDescriptor implements ComponentDescriptor {
  public static final String NAME = "common";
  private static final String DESCRIPTION = "Alvotia Common SDK";
  /**
   * Static, so every descriptor instance hands out this one initializer.
   */
  private static final StartupInitializer INITIALIZER = new StartupInitializer();
  private static final List<String> DATABASE_NAMES = Arrays.asList(
    SdkClassNames.LogNameNames.getCriticalEventsDbName(),
    SdkClassNames.LogNameNames.getErrorNotifierDbName(),
    SdkClassNames.LogNameNames.getAnalyticsLogsTableName()
  );
  /**
   * Arrays.asList gives fixed-size lists, so callers cannot add or remove entries.
   */
  private static final List<String> REQUIRED_COMPONENTS = Arrays.asList(
    "com.alvotia.core.AlvotiaCommonReceiver",
    "com.alvotia.core.CommonReceiverJobService",
    "com.alvotia.core.AlarmHelperReceiver",
    "com.alvotia.core.JobTriggeredService"
  );

  @Override
  public List<String> getDatabaseNames() {
    return DATABASE_NAMES;
  }

  @Override
  public SdkInitializer2 getInitializer() {
    return INITIALIZER;
  }

  @Override
  public List<String> getRequiredComponents() {
    return REQUIRED_COMPONENTS;
  }

  @Override
  public String getDescription() {
    return DESCRIPTION;
  }

  @Override
  public String getName() {
    return NAME;
  }
}
