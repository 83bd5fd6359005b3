/*
 * Reads the system-wide animator duration scale, falling back to 1.0 when the setting is absent.
 */
package app.settings;

import android.content.ContentResolver;
import android.provider.Settings;

public class AnimatorSettings {

    public float getSystemAnimatorDurationScale(ContentResolver cr) {
        float f = Settings.Global.getFloat(cr, Settings.Global.ANIMATOR_DURATION_SCALE, 1.0f);
        return f;
    }
}
