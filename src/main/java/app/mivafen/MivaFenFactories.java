/*
 * Declares an empty final class that holds no members, code or state.
 */
package app.mivafen;

public final class MivaFenFactories {}
