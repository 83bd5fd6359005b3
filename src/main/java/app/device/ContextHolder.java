/*
 * Wraps an Android Context in one final field; createDeviceInfo builds one per call.
 */
package app.device;

import android.content.Context;

public final class ContextHolder {

    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
