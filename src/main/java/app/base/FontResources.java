/*
 * Holds named int constants for font entries in a final class; values are distinct, lie between
 * 2131296267 and 2131296278, and roboto_light and pp_mori_light break the ascending declaration
 * order.
 */
package app.base;

public final class FontResources {
  public static final int lato_regular = 2131296267;

  public static final int notosans_bold = 2131296269;

  public static final int ppmori_bold = 2131296271;

  public static final int ppmori_regular = 2131296272;

  public static final int ppmori_semi_bold = 2131296273;

  public static final int titillium_web_regular = 2131296278;

  /**
   * roboto_light = 2131296274 and pp_mori_light = 2131296270 come after titillium_web_regular =
   * 2131296278, so these values are not ascending.
   */
  public static final int roboto_light = 2131296274;

  public static final int pp_mori_light = 2131296270;
}
