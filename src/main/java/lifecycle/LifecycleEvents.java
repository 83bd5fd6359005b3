package lifecycle;

import app.file.File;

import navigation.ImageRequest;

/**
 * Gives the file that a requested image is to be written to (CameraImpl's image provider).
 */
public interface LifecycleEvents {
  File invoke(ImageRequest request);
}
