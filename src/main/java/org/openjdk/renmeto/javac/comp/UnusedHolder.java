/*
 * Declares an empty final class with no members of its own.
 */
package org.openjdk.renmeto.javac.comp;

public final class UnusedHolder {}
