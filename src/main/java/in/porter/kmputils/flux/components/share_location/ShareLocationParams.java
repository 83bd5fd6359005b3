/*
 * Declares an empty class with no fields or methods in the share-location package.
 */
package in.porter.kmputils.flux.components.share_location;

public final class ShareLocationParams {
}
