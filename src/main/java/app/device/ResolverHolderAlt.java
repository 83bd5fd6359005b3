/*
 * Holds one ContentResolver in a final field, stored without a null check.
 */
package app.device;

import android.content.ContentResolver;

public final class ResolverHolderAlt {

    public final ContentResolver resolver;

    public ResolverHolderAlt(ContentResolver resolver) {
        this.resolver = resolver;
    }
}
