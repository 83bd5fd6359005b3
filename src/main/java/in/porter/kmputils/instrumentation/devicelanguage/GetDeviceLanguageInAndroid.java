/*
 * Declares an empty final class with no fields or methods.
 */
package in.porter.kmputils.instrumentation.devicelanguage;

public final class GetDeviceLanguageInAndroid {
}
