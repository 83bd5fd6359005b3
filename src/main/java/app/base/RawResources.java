/*
 * Holds named int constants for raw entries in a final class. The values ascend strictly in
 * declaration order, from 2131886082 to 2131886180, and are all distinct. As compile-time
 * constants they are inlined into callers, which need recompiling for a changed value to take
 * effect.
 */
package app.base;

public final class RawResources {
  public static final int doorstep_delivery = 2131886082;

  public static final int get_ready_for_pickup = 2131886088;

  public static final int loader_icon = 2131886121;

  public static final int order_accepted = 2131886138;

  public static final int pickup_now_animation = 2131886140;

  /**
   * The english and hindi pod_nudge_illustration fields are consecutive, 2131886142 and
   * 2131886143, and unrelated to the drawable ic_pod_nudge_illustration.
   */
  public static final int pod_nudge_illustration_english = 2131886142;

  public static final int pod_nudge_illustration_hindi = 2131886143;

  public static final int schedule_order_skimmer = 2131886148;

  /**
   * The three voice_assistance_state_ fields are consecutive, 2131886178 to 2131886180.
   */
  public static final int voice_assistance_state_fail = 2131886178;

  public static final int voice_assistance_state_listening = 2131886179;

  public static final int voice_assistance_state_processing = 2131886180;
}
