/*
 * Holds a shared default token string built at class load.
 */
package com.alvotia.core;

public final class CoreConstants2 {

  public final static String DEFAULT_TOKEN = StringCipher.decryptToString(new byte[]{});

}
