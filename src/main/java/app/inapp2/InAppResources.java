/*
 * Groups seven static final int drawable ids for the close, fullscreen, minimise, mute, unmute,
 * play and pause icons. Callers refer to them by name, and the class holds no other state.
 */
package app.inapp2;

/**
 *  class which contains the drawable resource ids.
 */
public final class InAppResources  {
  public static final int moengage_inapp_close=2131233002;

  public static final int moengage_inapp_fullscreen=2131233003;

  public static final int moengage_inapp_minimise=2131233004;

  public static final int moengage_inapp_mute=2131233005;

  public static final int moengage_inapp_pause=2131233006;

  public static final int moengage_inapp_play=2131233007;

  public static final int moengage_inapp_unmute=2131233008;
}
