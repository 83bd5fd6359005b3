/*
 * Holds only the stateless nested Defaults class. Loading this class builds one Defaults through
 * the marker constructor and keeps no reference to it.
 */
package com.zenrevan.android.driverapp.ribs.base;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PorterRxView {

  static {
    new Defaults(null);
  }

  public static final class Defaults {
    public Defaults() {
    }

    public Defaults(DefaultConstructorMarker marker) {
      this();
    }
  }
}
