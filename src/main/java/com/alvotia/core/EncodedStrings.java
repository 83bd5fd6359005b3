/*
 * Holds five string constants, each made once during class initialization by passing a byte array
 * to StringCipher.decryptToString.
 */
package com.alvotia.core;

public final class EncodedStrings {

  public static final String ENCODED_1 = StringCipher.decryptToString(new byte[]{});

  public static final String ENCODED_2 = StringCipher.decryptToString(new byte[]{});

  public static final String ENCODED_3 = StringCipher.decryptToString(new byte[]{});

  public static final String ENCODED_4 = StringCipher.decryptToString(new byte[]{});

  public static final String ENCODED_5 = StringCipher.decryptToString(new byte[]{});
}
