package com.zenrevan.android.driverapp.mvp.document.platform.camera;

/**
 * CameraActivity's graph: the camera permission's requester and the capture's logger.
 */
public interface CameraComponent {
  void inject(CameraActivity activity);
}
