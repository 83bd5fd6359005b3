/*
 * Declares an empty class with no members in the touch-detection DI package.
 */
package in.porter.kmputils.haptics.touchdetection.di;

public final class TouchDetectionComponentFactory {
}
