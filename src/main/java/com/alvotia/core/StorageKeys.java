/*
 * Holds the two keys under which AppStateReporter stores its values, each produced by
 * StringDecoder when the class loads.
 */
package com.alvotia.core;

public final class StorageKeys {
  public static final String KEY_PRIMARY = StringDecoder.decryptToString(new byte[]{

  });
  public static final String KEY_SECONDARY = StringDecoder.decryptToString(new byte[]{

  });
}
