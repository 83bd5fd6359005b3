package documentcore;

import app.file.File;

import io.reactivex.Single;

/**
 * Takes a photo with the device's camera app and hands back the file it was written to.
 */
public interface Camera {
  Single<File> captureImage();
}
