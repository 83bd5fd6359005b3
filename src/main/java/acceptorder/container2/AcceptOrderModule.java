/*
 * Declares an empty final class with no members or behaviour.
 */
package acceptorder.container2;

public final class AcceptOrderModule {
}
