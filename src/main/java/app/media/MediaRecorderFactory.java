/*
 * Creates a new Android MediaRecorder bound to the given context on each call.
 */
package app.media;

import android.content.Context;
import android.media.MediaRecorder;

public final class MediaRecorderFactory {

  public static MediaRecorder newMediaRecorder(Context context) {
    return new MediaRecorder(context);
  }
}
