/*
 * Declares a final class with no fields or methods, so it holds no state.
 */
package in.porter.kmputils.commons.ui.dimen;

public final class AndroidDimenUtils {
}
