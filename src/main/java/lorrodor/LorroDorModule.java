/*
 * Declares an empty module class with no bindings or members.
 */
package lorrodor;

public final class LorroDorModule {
}
