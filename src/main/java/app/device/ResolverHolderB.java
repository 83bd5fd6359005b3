/*
 * Holds one ContentResolver in a final field, stored without a null check.
 */
package app.device;

import android.content.ContentResolver;

public final class ResolverHolderB {

    public final ContentResolver resolver;

    public ResolverHolderB(ContentResolver resolver) {
        this.resolver = resolver;
    }
}
