/*
 * Declares an abstract class with no members; it cannot be instantiated directly.
 */
package in.porter.kmputils.commons.ui.assets;

public abstract class Asset {
}
