/*
 * Holds the integer identifier of one view in a layout.
 */
package app.core;

public final class MoeRichLandingIds {
  public static final int moeRichLandingWebView = 2131363313;
}
