/*
 * Adapts a DynamicStringProvider to the StringMapper interface. The constructor stores the
 * provider twice, once under its concrete type and once as a StringProvider, and getStringProvider
 * returns the latter.
 */
package com.zenrevan.android.driverapp.ribs.rib_connector;

import org.jetbrains.annotations.NotNull;

import localization.DynamicStringProvider;
import localization.StringMapper;
import localization2.StringProvider;

public final class DynamicStringMapper implements StringMapper {

  public final DynamicStringProvider dynamicStringProvider;

  @NotNull
  public final StringProvider stringProvider;

  public DynamicStringMapper(DynamicStringProvider provider) {
    dynamicStringProvider = provider;
    // Plain assignment works because DynamicStringProvider is a StringProvider, so both fields
    // hold the same reference.
    stringProvider = dynamicStringProvider;
  }

  @Override
  @NotNull
  public StringProvider getStringProvider() {
    return stringProvider;
  }
}
