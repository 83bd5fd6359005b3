/*
 * Declares an empty final class with no fields, methods or constructors of its own.
 */
package acknowledgement4;

public final class AcknowledgementPlaceholder {}
