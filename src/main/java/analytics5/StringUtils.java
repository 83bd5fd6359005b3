/*
 * Null-safe emptiness check: null and zero-length sequences both count as empty.
 */
package analytics5;

public class StringUtils {

  public static boolean isEmpty(CharSequence str) {
    return (str == null) || (str.length() == 0);
  }
}
