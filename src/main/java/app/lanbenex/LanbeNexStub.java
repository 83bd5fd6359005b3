/*
 * Declares an empty final class with no fields or methods.
 */
package app.lanbenex;

final public class LanbeNexStub {
}
