package device;

/**
 * Request codes of the activities that the document screens start for a result. The camera app's
 * differs from 114, the camera permission's request code, whose results CameraActivity skips.
 */
public final class RequestCodes {
  public static final int CAMERA_LAUNCH_REQUEST_CODE = 113;

  /** CameraActivity's own, started by CameraImpl. */
  public static final int CAMERA_ACTIVITY_LAUNCH_REQUEST_CODE = 112;

  private RequestCodes() {
  }
}
