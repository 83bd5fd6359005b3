/*
 * Final class with no members; instances carry only their type.
 */
package app.device;

public final class EmptyHolderC {
}
