/*
 * Single-constant enum, so the JVM creates exactly one INSTANCE for this type.
 */
package app.scope;

public enum SharedInstance {

    INSTANCE;


}
