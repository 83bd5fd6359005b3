/*
 * Declares an empty final class ZaldeLioHelper with no members.
 */
package wallet3;

public final class ZaldeLioHelper {
}
