/*
 * Holds a ContentResolver; createSettingsSources sets it to null when the lookup fails.
 */
package app.device;

import android.content.ContentResolver;

public final class ResolverHolder {

    public final ContentResolver resolver;

    public ResolverHolder(ContentResolver resolver) {
        this.resolver = resolver;
    }
}
