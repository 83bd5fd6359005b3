/*
 * Integer resource ids for the browser actions context menu's maximum width and minimum padding.
 */
package app.resources4;

public final class BrowserActionsDimens {
   public static final int browser_actions_context_menu_max_width = 0x7f07005e;
   public static final int browser_actions_context_menu_min_padding = 0x7f07005f;
}
