/*
 * Integer resource identifiers for two boolean resources, held as constants.
 */
package app.core;

public final class MoeBoolIds {
  public static final int moeIsLand = 2131034122;

  public static final int moeIsTablet = 2131034123;
}
