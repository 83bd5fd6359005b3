/*
 * Declares an empty final class with no fields or methods.
 */
package in.porter.kmputils.instrumentation.fileutility.di;

public final class FileUtilityModule {
}
