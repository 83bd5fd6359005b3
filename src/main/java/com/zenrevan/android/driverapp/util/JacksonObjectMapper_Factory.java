/*
 * Dagger factory that builds a new JacksonObjectMapper, and therefore a newly configured
 * ObjectMapper, on every get() call. The factory itself is a shared singleton.
 */
package com.zenrevan.android.driverapp.util;

import dagger.internal.Factory;

public final class JacksonObjectMapper_Factory implements Factory<JacksonObjectMapper> {
  public static final JacksonObjectMapper_Factory INSTANCE = new JacksonObjectMapper_Factory();

  @Override
  public JacksonObjectMapper get() {
    return new JacksonObjectMapper();
  }

  public static Factory<JacksonObjectMapper> create() {
    return INSTANCE;
  }
}
