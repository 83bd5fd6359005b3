/*
 * Lets a type report through isValid whether it is in a valid state.
 */
package util2;

public interface Validatable {
    boolean isValid();
}
