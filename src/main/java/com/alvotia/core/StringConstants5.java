/*
 * Holds 76 public string fields, each filled by a call to StringCipher.decryptToString while the
 * class initializes. Because the values come from a method call rather than literals, they are not
 * compile-time constants: other classes read them at run time instead of inlining them. The first
 * access to any field runs every decode, in declaration order, and an exception from any one of
 * them makes initialization of the whole class fail.
 */
package com.alvotia.core;

public final class StringConstants5 {

  /**
   * Decoded first during class initialization; reading only this field still triggers decoding of
   * all 76.
   */
  public static final String stringConstant01 = StringCipher.decryptToString(new byte[]{});

  public static final String stringConstant02 = StringCipher.decryptToString(new byte[]{});

  public static final String stringConstant03 = StringCipher.decryptToString(new byte[]{});

  public static final String stringConstant04 = StringCipher.decryptToString(new byte[]{});

  public static final String stringConstant05 = StringCipher.decryptToString(new byte[]{});

  public static final String stringConstant06 = StringCipher.decryptToString(new byte[]{});

  public static final String stringConstant07 = StringCipher.decryptToString(new byte[]{});

  public static final String stringConstant08 = StringCipher.decryptToString(new byte[]{});

  public static final String stringConstant09 = StringCipher.decryptToString(new byte[]{});

  public static final String stringConstant10 = StringCipher.decryptToString(new byte[]{});

  public static final String stringConstant11 = StringCipher.decryptToString(new byte[]{});

  public static final String stringConstant12 = StringCipher.decryptToString(new byte[]{});

  public static final String stringConstant13 = StringCipher.decryptToString(new byte[]{});

  public static final String stringConstant14 = StringCipher.decryptToString(new byte[]{});

  public static final String stringConstant15 = StringCipher.decryptToString(new byte[]{});

  public static final String stringConstant16 = StringCipher.decryptToString(new byte[]{});

  public static final String stringConstant17 = StringCipher.decryptToString(new byte[]{});

  public static final String stringConstant18 = StringCipher.decryptToString(new byte[]{});

  public static final String stringConstant19 = StringCipher.decryptToString(new byte[]{});

  public static final String stringConstant20 = StringCipher.decryptToString(new byte[]{});

  public static final String stringConstant21 = StringCipher.decryptToString(new byte[]{});

  public static final String stringConstant22 = StringCipher.decryptToString(new byte[]{});

  public static final String stringConstant23 = StringCipher.decryptToString(new byte[]{});

  public static final String stringConstant24 = StringCipher.decryptToString(new byte[]{});

  public static final String stringConstant25 = StringCipher.decryptToString(new byte[]{});

  public static final String stringConstant26 = StringCipher.decryptToString(new byte[]{});

  public static final String stringConstant27 = StringCipher.decryptToString(new byte[]{});

  public static final String stringConstant28 = StringCipher.decryptToString(new byte[]{});

  public static final String stringConstant29 = StringCipher.decryptToString(new byte[]{});

  public static final String stringConstant30 = StringCipher.decryptToString(new byte[]{});

  public static final String stringConstant31 = StringCipher.decryptToString(new byte[]{});

  public static final String stringConstant32 = StringCipher.decryptToString(new byte[]{});

  /**
   * Field numbering is sequential from 01 to 76 with no gaps; callers refer to these by name, so
   * renumbering or reordering changes which decoded value a caller receives.
   */
  public static final String stringConstant33 = StringCipher.decryptToString(new byte[]{});

  public static final String stringConstant34 = StringCipher.decryptToString(new byte[]{});

  public static final String stringConstant35 = StringCipher.decryptToString(new byte[]{});

  public static final String stringConstant36 = StringCipher.decryptToString(new byte[]{});

  public static final String stringConstant37 = StringCipher.decryptToString(new byte[]{});

  public static final String stringConstant38 = StringCipher.decryptToString(new byte[]{});

  public static final String stringConstant39 = StringCipher.decryptToString(new byte[]{});

  public static final String stringConstant40 = StringCipher.decryptToString(new byte[]{});

  public static final String stringConstant41 = StringCipher.decryptToString(new byte[]{});

  public static final String stringConstant42 = StringCipher.decryptToString(new byte[]{});

  public static final String stringConstant43 = StringCipher.decryptToString(new byte[]{});

  public static final String stringConstant44 = StringCipher.decryptToString(new byte[]{});

  public static final String stringConstant45 = StringCipher.decryptToString(new byte[]{});

  public static final String stringConstant46 = StringCipher.decryptToString(new byte[]{});

  public static final String stringConstant47 = StringCipher.decryptToString(new byte[]{});

  public static final String stringConstant48 = StringCipher.decryptToString(new byte[]{});

  public static final String stringConstant49 = StringCipher.decryptToString(new byte[]{});

  public static final String stringConstant50 = StringCipher.decryptToString(new byte[]{});

  public static final String stringConstant51 = StringCipher.decryptToString(new byte[]{});

  public static final String stringConstant52 = StringCipher.decryptToString(new byte[]{});

  public static final String stringConstant53 = StringCipher.decryptToString(new byte[]{});

  public static final String stringConstant54 = StringCipher.decryptToString(new byte[]{});

  public static final String stringConstant55 = StringCipher.decryptToString(new byte[]{});

  public static final String stringConstant56 = StringCipher.decryptToString(new byte[]{});

  public static final String stringConstant57 = StringCipher.decryptToString(new byte[]{});

  public static final String stringConstant58 = StringCipher.decryptToString(new byte[]{});

  public static final String stringConstant59 = StringCipher.decryptToString(new byte[]{});

  public static final String stringConstant60 = StringCipher.decryptToString(new byte[]{});

  public static final String stringConstant61 = StringCipher.decryptToString(new byte[]{});

  public static final String stringConstant62 = StringCipher.decryptToString(new byte[]{});

  public static final String stringConstant63 = StringCipher.decryptToString(new byte[]{});

  public static final String stringConstant64 = StringCipher.decryptToString(new byte[]{});

  public static final String stringConstant65 = StringCipher.decryptToString(new byte[]{});

  public static final String stringConstant66 = StringCipher.decryptToString(new byte[]{});

  public static final String stringConstant67 = StringCipher.decryptToString(new byte[]{});

  public static final String stringConstant68 = StringCipher.decryptToString(new byte[]{});

  public static final String stringConstant69 = StringCipher.decryptToString(new byte[]{});

  public static final String stringConstant70 = StringCipher.decryptToString(new byte[]{});

  public static final String stringConstant71 = StringCipher.decryptToString(new byte[]{});

  public static final String stringConstant72 = StringCipher.decryptToString(new byte[]{});

  public static final String stringConstant73 = StringCipher.decryptToString(new byte[]{});

  public static final String stringConstant74 = StringCipher.decryptToString(new byte[]{});

  public static final String stringConstant75 = StringCipher.decryptToString(new byte[]{});

  /**
   * Decoded last; if an earlier decode throws, this field is never assigned and the class cannot
   * be used.
   */
  public static final String stringConstant76 = StringCipher.decryptToString(new byte[]{});
}
