/*
 * An empty final class in package calnorio; it holds no state or behaviour.
 */
package calnorio;

public final class CalnoRioBindings {}
