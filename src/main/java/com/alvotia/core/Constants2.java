/*
 * Holds eight string constants, each computed once during class initialization by passing a byte
 * array to StringCipher.decryptToString. An exception there surfaces when the class is first
 * loaded.
 */
package com.alvotia.core;

public final class Constants2 {

  public static final String CONSTANT_1 =
      StringCipher.decryptToString(new byte[]{});
  public static final String CONSTANT_2 =
      StringCipher.decryptToString(new byte[]{});
  public static final String CONSTANT_3 =
      StringCipher.decryptToString(new byte[]{});
  public static final String CONSTANT_4 =
      StringCipher.decryptToString(new byte[]{});
  public static final String CONSTANT_5 =
      StringCipher.decryptToString(new byte[]{});
  public static final String CONSTANT_6 =
      StringCipher.decryptToString(new byte[]{});
  public static final String CONSTANT_7 =
      StringCipher.decryptToString(new byte[]{});
  public static final String CONSTANT_8 =
      StringCipher.decryptToString(new byte[]{});
}
