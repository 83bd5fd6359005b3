/*
 * Declares an empty final class with no members beyond its implicit constructor.
 */
package ixdatia;

public final class EmptyModule {}
