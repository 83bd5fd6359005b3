package resources;

import com.zenrevan.android.driverapp.R;

/**
 * The string resource ids that the card library's views read (as {@code address.ui.StringIds}
 * does for the address forms).
 */
public final class StringResources {
    public static final int cko_content_description_image = R.string.cko_content_description_image;

    private StringResources() {
    }
}
