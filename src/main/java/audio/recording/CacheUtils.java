/*
 * Holds one static method that does nothing and returns nothing, so calling it has no effect.
 */
package audio.recording;

public final class CacheUtils {
  public static void noOp() {
  }
}
