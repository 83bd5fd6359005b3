/*
 * Holds no fields, constructors or methods.
 */
package app.cancellation.container;

public final class ContainerModule {
}
