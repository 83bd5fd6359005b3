/*
 * Holds the localized text for three share-location labels: the send button title, the screen
 * title and the search hint. Each label is a PermissionRationale built once in the constructor.
 * Each field is public and final and is also exposed through a getter that returns that same
 * instance.
 */
package in.porter.kmputils.flux.components.share_location.view;

import localization.PermissionRationale;

import org.jetbrains.annotations.NotNull;

/**
 * Takes no dependencies and reads no locale; choosing which translation to show is left to the
 * code that consumes the PermissionRationale values.
 */
public final class ShareLocationStrings {

    /**
     * Created once per ShareLocationStrings instance, so reading the field directly or through
     * getSendLocationButtonTitle gives the same object.
     */
    @NotNull
    public final PermissionRationale sendLocationButtonTitle;
    @NotNull
    public final PermissionRationale shareLocationTitle;
    @NotNull
    public final PermissionRationale searchLocationHint;

    /**
     * Each PermissionRationale call gets the English text first and then further texts in a fixed
     * positional order. The eighth text argument is null in all three calls, and each call ends
     * with the literal 128 and a trailing null. All three calls keep this same layout, so adding
     * or moving a language means changing all three at the same position.
     */
    public ShareLocationStrings() {
        sendLocationButtonTitle = new PermissionRationale("Send Location", "\u0932\u094b\u0915\u0947\u0936\u0928 \u092d\u0947\u091c\u0947\u0902", "\u0cb8\u0ccd\u0ca5\u0cb3\u0cb5\u0ca8\u0ccd\u0ca8\u0cc1 \u0c95\u0cb3\u0cc1\u0cb9\u0cbf\u0cb8\u0cbf", "\u0b87\u0bb0\u0bc1\u0baa\u0bcd\u0baa\u0bbf\u0b9f\u0ba4\u0bcd\u0ba4\u0bc8 \u0b85\u0ba9\u0bc1\u0baa\u0bcd\u0baa\u0bb5\u0bc1\u0bae\u0bcd", "\u0c38\u0c4d\u0c25\u0c3e\u0c28\u0c3e\u0c28\u0c4d\u0c28\u0c3f \u0c2a\u0c02\u0c2a\u0c02\u0c21\u0c3f", "\u0932\u094b\u0915\u0947\u0936\u0928 \u092a\u093e\u0920\u0935\u093e", "\u0d32\u0d4a\u0d15\u0d4d\u0d15\u0d47\u0d37\u0d7b \u0d05\u0d2f\u0d2f\u0d4d\u0d15\u0d4d\u0d15\u0d41\u0d15", null, "\u09b2\u09cb\u0995\u09c7\u09b6\u09a8 \u09aa\u09be\u09a0\u09be\u09a8", "Konum G\u00f6nder", 128, null);
        shareLocationTitle = new PermissionRationale("Share Location", "\u0932\u094b\u0915\u0947\u0936\u0928 \u0936\u0947\u092f\u0930 \u0915\u0930\u0947\u0902", "\u0cb8\u0ccd\u0ca5\u0cb3\u0cb5\u0ca8\u0ccd\u0ca8\u0cc1 \u0cb9\u0c82\u0c9a\u0cbf\u0c95\u0cca\u0cb3\u0ccd\u0cb3\u0cbf", "\u0b87\u0bb0\u0bc1\u0baa\u0bcd\u0baa\u0bbf\u0b9f\u0ba4\u0bcd\u0ba4\u0bc8\u0baa\u0bcd \u0baa\u0b95\u0bbf\u0bb0\u0bb5\u0bc1\u0bae\u0bcd", "\u0c32\u0c4a\u0c15\u0c47\u0c37\u0c28\u0c4d \u0c37\u0c47\u0c30\u0c4d \u0c1a\u0c47\u0c2f\u0c02\u0c21\u0c3f", "\u0932\u094b\u0915\u0947\u0936\u0928 \u0936\u0947\u092f\u0930 \u0915\u0930\u093e", "\u0d32\u0d4a\u0d15\u0d4d\u0d15\u0d47\u0d37\u0d7b \u0d2a\u0d19\u0d4d\u0d15\u0d3f\u0d1f\u0d41\u0d15", null, "\u09b2\u09cb\u0995\u09c7\u09b6\u09a8 \u09b6\u09c7\u09df\u09be\u09b0 \u0995\u09b0\u09c1\u09a8", "Konum Payla\u015f", 128, null);
        searchLocationHint = new PermissionRationale("Search Location", "\u0932\u094b\u0915\u0947\u0936\u0928 \u0916\u094b\u091c\u0947\u0902", "\u0cb8\u0ccd\u0ca5\u0cb3\u0cb5\u0ca8\u0ccd\u0ca8\u0cc1 \u0cb9\u0cc1\u0ca1\u0cc1\u0c95\u0cbf", "\u0b87\u0bb0\u0bc1\u0baa\u0bcd\u0baa\u0bbf\u0b9f\u0ba4\u0bcd\u0ba4\u0bc8\u0ba4\u0bcd \u0ba4\u0bc7\u0b9f\u0bc1\u0b99\u0bcd\u0b95\u0bb3\u0bcd", "\u0c38\u0c4d\u0c25\u0c3e\u0c28\u0c3e\u0c28\u0c4d\u0c28\u0c3f \u0c36\u0c4b\u0c27\u0c3f\u0c02\u0c1a\u0c02\u0c21\u0c3f", "\u0932\u094b\u0915\u0947\u0936\u0928 \u0936\u094b\u0927\u093e", "\u0d32\u0d4a\u0d15\u0d4d\u0d15\u0d47\u0d37\u0d7b \u0d24\u0d3f\u0d30\u0d2f\u0d41\u0d15", null, "\u09b2\u09cb\u0995\u09c7\u09b6\u09a8 \u09b8\u09be\u09b0\u09cd\u099a \u0995\u09b0\u09c1\u09a8", "Konum Arama", 128, null);
    }

    @NotNull
    public final PermissionRationale getSendLocationButtonTitle() {
        return sendLocationButtonTitle;
    }

    @NotNull
    public final PermissionRationale getShareLocationTitle() {
        return shareLocationTitle;
    }

    @NotNull
    public final PermissionRationale getSearchLocationHint() {
        return searchLocationHint;
    }
}
