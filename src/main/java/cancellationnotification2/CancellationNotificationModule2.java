/*
 * Declares an empty final class with no fields, methods or nested types.
 */
package cancellationnotification2;

public final class CancellationNotificationModule2 {}
