/*
 * Declares an empty final class with no fields, methods or nested types.
 */
package confirmdetails;

public final class WelreRelModule {}
