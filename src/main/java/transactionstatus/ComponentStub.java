/*
 * Declares an empty final class with no members or behavior.
 */
package transactionstatus;

public final class ComponentStub {
}
