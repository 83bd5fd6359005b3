package app.inapp2;

/**
 *  class which contains the styleable attributes
 */
public final class RatingBarResources  {

  public static final int[] MoERatingBar;

  /**
   * Index into the MoERatingBar array, where 0 is its only entry.
   */
  public static final int MoERatingBar_starColor=0;

  static {
    MoERatingBar = new int[]{
        2130970276
      };
  }
}
