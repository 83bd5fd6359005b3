/*
 * Declares an empty final class with no fields or methods.
 */
package in.porter.kmputils.instrumentation.screenshot;

public final class ConvertViewToBitmap {
}
