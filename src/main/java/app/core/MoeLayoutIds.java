/*
 * Holds one layout resource identifier as an integer constant.
 */
package app.core;

public final class MoeLayoutIds {
  public static final int activity_moe_rich_landing = 2131558434;
}
