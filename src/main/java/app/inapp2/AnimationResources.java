/*
 * Groups twelve static final int animation ids, an in and an out id for fade, flip and each of
 * four slide directions. Callers pick an id by name, and the class holds no other state.
 */
package app.inapp2;

/**
 *  class which contains the animation resource ids.
 */
public final class AnimationResources  {
  public static final int fade_in=2130772014;

  public static final int fade_out=2130772016;

  public static final int flip_in=2130772018;

  public static final int flip_out=2130772019;

  public static final int slide_down_in=2130772048;

  public static final int slide_down_out=2130772049;

  public static final int slide_left_in=2130772057;

  public static final int slide_left_out=2130772058;

  public static final int slide_right_in=2130772063;

  public static final int slide_right_out=2130772064;

  public static final int slide_up_in=2130772067;

  public static final int slide_up_out=2130772068;
}
