/*
 * Reads the MediaDrm deviceUniqueId property, encoded by StringCodec, and optionally a second
 * string property, and returns them as a StringPair. It returns null when
 * SdkUtils.isAlwaysEnabledE is false or when any Throwable occurs. Any MediaDrm it opens is
 * released in the finally block.
 */
package com.alvotia.core;

import android.media.MediaDrm;
import android.util.Log;

import java.util.UUID;

public class MediaDrmIdProvider implements FlagResolver {

    public static final String TAG = LogTags.tag(MediaDrmIdProvider.class);
    public static final UUID WIDEVINE_UUID = new UUID(-1301668207276963122L, -6645017420763422227L);

    @Override
    public StringPair resolve(boolean getSecond) {
        if (!SdkUtils.isAlwaysEnabledE()) {
            return null;
        }

        MediaDrm mediaDrm = null;

        try {
            // The MediaDrm constructor throws for an unsupported scheme, and the Throwable catch
            // turns that into null.
            mediaDrm = new MediaDrm(WIDEVINE_UUID);
            String first = StringCodec.encode(mediaDrm.getPropertyByteArray("deviceUniqueId"));
            String second = null;
            if (getSecond) {
                second = mediaDrm.getPropertyString(Defaults.DEFAULT);
            }
            return new StringPair(first, second);
        } catch (Throwable t) {
            return null;
        } finally {
            try {
                if (mediaDrm != null) {
                    // both paths release the instance
                    if (SdkUtils.isAlwaysEnabledH()) {
                        mediaDrm.release();
                    } else {
                        mediaDrm.release();
                    }
                }
            } catch (Throwable t) {
                // A failure to release is only logged, so it cannot replace the value already
                // being returned.
                Log.w(TAG, "Failed to release MediaDrm");
            }
        }
    }
}
