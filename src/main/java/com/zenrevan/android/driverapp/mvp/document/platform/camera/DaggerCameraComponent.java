package com.zenrevan.android.driverapp.mvp.document.platform.camera;

import android.Manifest;

import com.zenrevan.android.driverapp.ui.base.BaseActivity;
import com.zenrevan.android.driverapp.ui.main_application.MainApplicationComponent;

import app.permission3.PermissionRequester;

import dagger.internal.Preconditions;

import logging.CameraLogger;

/**
 * The camera screen's graph over the app's: a requester for the camera permission under request
 * code 114 (the code whose activity results CameraActivity skips) and the capture's logger.
 */
public final class DaggerCameraComponent {
  private DaggerCameraComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private BaseActivity baseActivity;

    private MainApplicationComponent mainApplicationComponent;

    private Builder() {
    }

    public Builder baseActivity(BaseActivity baseActivity) {
      this.baseActivity = Preconditions.checkNotNull(baseActivity);
      return this;
    }

    public Builder appComponent(MainApplicationComponent mainApplicationComponent) {
      this.mainApplicationComponent = Preconditions.checkNotNull(mainApplicationComponent);
      return this;
    }

    public CameraComponent build() {
      Preconditions.checkBuilderRequirement(baseActivity, BaseActivity.class);
      Preconditions.checkBuilderRequirement(mainApplicationComponent, MainApplicationComponent.class);
      return new CameraComponentImpl(mainApplicationComponent);
    }
  }

  private static final class CameraComponentImpl implements CameraComponent {
    private final MainApplicationComponent mainApplicationComponent;

    private CameraComponentImpl(MainApplicationComponent mainApplicationComponent) {
      this.mainApplicationComponent = mainApplicationComponent;
    }

    @Override
    public void inject(CameraActivity activity) {
      activity.permissionRequester =
          new PermissionRequester(mainApplicationComponent.mainApplication(), Manifest.permission.CAMERA, 114, false);
      activity.cameraLogger = new CameraLogger();
    }
  }
}
