/*
 * Opens a camera app to take a photo into a file path chosen by the caller, then hands that image
 * back. Callers build the launch intent with createLaunchIntent or createNormalLaunchIntent, which
 * put a ParcelableCameraImage and a front-camera flag in the extras. onCreate injects
 * dependencies, reads the image, turns its path into a Uri and requests camera permission. When
 * permission is granted, it starts ACTION_IMAGE_CAPTURE with that Uri as the output, and any other
 * result finishes the activity. onActivityResult returns the camera's result code, and on success
 * it adds the same image under camera_image. The permission subscription lives in a
 * CompositeDisposable that onDestroy disposes.
 */
package com.zenrevan.android.driverapp.mvp.document.platform.camera;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.MediaStore;

import cameraimage.ParcelableCameraImage;

import com.annimon.stream.Optional;
import com.zenrevan.android.driverapp.ui.base.BaseActivity;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

import com.zenrevan.android.driverapp.util.CommonUtils;

import device.RequestCodes;

import analytics6.AnalyticsEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.Collections;

import logging.CameraLogger;

import app.permission3.PermissionRequester;
import app.permission3.PermissionResult;

public class CameraActivity extends BaseActivity {

  private File cameraFile;
  /**
   * Set by the CameraComponent injection in onCreate, so these fields are null until then.
   */
  PermissionRequester permissionRequester;
  CameraLogger cameraLogger;
  private CompositeDisposable subscriptions;

  /**
   * On RESULT_OK the image comes from the launching intent, not from the camera's reply, and a
   * missing image throws IllegalStateException. Any other code returns an intent with no extras.
   * The result is logged in both cases.
   */
  private Intent createResultIntent(int resultCode) {
    Intent result = new Intent();
    if (resultCode == Activity.RESULT_OK) {
      findCameraImage()
          .map(this::bundleCameraImage)
          .ifPresentOrElse(result::putExtras, this::failMissingCameraImage);
    }
    cameraLogger.recordIntent(resultCode, describeExtras(result));
    return result;
  }

  private Bundle createImageBundle(String extraName, ParcelableCameraImage cameraImage) {
    Bundle bundle = new Bundle();
    bundle.putParcelable(extraName, cameraImage);
    cameraLogger.recordBundleGenerated(extraName, cameraImage.getFileName(), cameraImage.getFilePath());
    return bundle;
  }

  /**
   * Empty when the launching intent has no extras or lacks the key, because map turns a null
   * result into empty. A value of another Parcelable type fails the cast.
   */
  private Optional<ParcelableCameraImage> findCameraImage() {
    return Optional.ofNullable(getIntent().getExtras())
        .map(this::readCameraImageExtra)
        .map(ParcelableCameraImage.class::cast);
  }

  private String describeExtras(Intent intent) {
    Bundle extras = intent.getExtras();
    if (extras != null) {
      return extras.toString();
    }
    return "No extras found";
  }

  /**
   * Stores the File as a side effect before building the Uri that is passed to the camera app as
   * its output target.
   */
  private Uri createCameraUri(String filePath) {
    cameraFile = new File(filePath);
    Uri imageUri = CommonUtils.getUriForVersion(this, cameraFile);
    cameraLogger.recordUriGenerated(filePath, imageUri.toString());
    return imageUri;
  }

  /**
   * When permission is not GRANTED, the activity finishes without calling setResult, so the caller
   * receives RESULT_CANCELED.
   */
  private void onPermissionResult(PermissionResult status, Uri imageUri, boolean frontCameraRequested) {
    cameraLogger.recordCameraPermissionResult(status.toString(), frontCameraRequested);
    if (status == PermissionResult.GRANTED) {
      launchCameraIntent(imageUri, frontCameraRequested);
    } else {
      finish();
    }
  }

  /**
   * Reorders the arguments for the subscribe lambda. The throws clause matches the RxJava consumer
   * signature.
   */
  private void handlePermissionResult(Uri imageUri, boolean frontCameraRequested, PermissionResult status) throws Exception {
    onPermissionResult(status, imageUri, frontCameraRequested);
  }

  /**
   * Only logs and records analytics, and does not finish the activity. A null message is sent as
   * the string "null" because of String.valueOf.
   */
  private void onPermissionError(Throwable e) throws Exception {
    cameraLogger.recordCameraPermissionError(e);
    analyticsManager.get().recordAnalyticsEvent(new AnalyticsEvent.AppEvent.RecordEvent("camera_permission_error",
        Collections.singletonMap("error_message", String.valueOf(e.getMessage()))));
  }

  private Bundle bundleCameraImage(ParcelableCameraImage cameraImage) {
    return createImageBundle("camera_image", cameraImage);
  }

  private void failMissingCameraImage() {
    cameraLogger.cameraImageMissingInBundle();
    throw new IllegalStateException("Expected camera image in bundle not found");
  }

  /**
   * The key must match the one written in createNormalLaunchIntent.
   */
  private Parcelable readCameraImageExtra(Bundle bundle) {
    Parcelable cameraImage = bundle.getParcelable("bundle_extra_camera_image");
    cameraLogger.cameraImageDestinationRetrieved();
    return cameraImage;
  }

  private void onCameraUriReady(Uri imageUri) {
    boolean isFrontCameraRequested = isFrontCameraRequested();
    requestCameraPermission(imageUri, isFrontCameraRequested);
  }

  /**
   * Runs during onCreate when no image was passed, so the activity fails instead of opening a
   * camera with no target.
   */
  private void failMissingCameraExtra() {
    cameraLogger.cameraImageDestinationNotFound(describeExtras(getIntent()));
    throw new IllegalStateException(
        "Expected intent extra not found: bundle_extra_camera_image");

  }

  /**
   * EXTRA_OUTPUT asks the camera app to write the full image to the Uri. The reply arrives in
   * onActivityResult.
   */
  private void launchCameraIntent(Uri imageUri, boolean frontCameraRequested) {
    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
    if (frontCameraRequested) {
      putFrontCameraExtras(this, intent);
    }

    intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
    cameraLogger.recordCameraLaunch();
    startActivityForResult(intent, RequestCodes.CAMERA_LAUNCH_REQUEST_CODE);
  }

  private boolean isFrontCameraRequested() {
    return getIntent().getBooleanExtra("open_front_camera", false);
  }

  /**
   * Copies the name and path of the generic file into a ParcelableCameraImage so the image can
   * travel in a Bundle.
   */
  public static Intent createLaunchIntent(
      Context context,
      app.file.File cameraImageGeneric,
      Boolean openFrontCamera) {
    ParcelableCameraImage cameraImage = new ParcelableCameraImage(
        cameraImageGeneric.getFileName(),
        cameraImageGeneric.getFilePath()
    );
    return createNormalLaunchIntent(context, cameraImage, openFrontCamera);
  }

  /**
   * putBoolean unboxes openFrontCamera, so passing null throws NullPointerException.
   */
  public static Intent createNormalLaunchIntent(Context context, ParcelableCameraImage cameraImage, Boolean openFrontCamera) {
    Intent intent = new Intent(context, CameraActivity.class);
    Bundle bundle = new Bundle();
    bundle.putParcelable("bundle_extra_camera_image", cameraImage);
    bundle.putBoolean("open_front_camera", openFrontCamera);
    intent.putExtras(bundle);
    return intent;
  }

  private CameraComponent createCameraComponent() {
    return com.zenrevan.android.driverapp.mvp.document.platform.camera.DaggerCameraComponent.builder()
        .baseActivity(this)
        .appComponent(((MainApplication) getApplication()).getAppComponent())
        .build();
  }

  /**
   * The subscription is added to subscriptions so that onDestroy can cancel a pending permission
   * request.
   */
  private void requestCameraPermission(Uri imageUri, boolean frontCameraRequested) {
    Disposable permissionsSubscription = permissionRequester
        .requestPermission()
        .subscribeOn(AndroidSchedulers.mainThread())
        .subscribe(
            r -> handlePermissionResult(imageUri, frontCameraRequested, r),
            this::onPermissionError);

    subscriptions.add(permissionsSubscription);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    cameraLogger.activityResultReceived(requestCode, resultCode);
    // Results with request code 114 are ignored, with no result set and no finish. Any other code
    // is treated as the camera's reply.
    if (requestCode == 114) {
      return;
    }
    setResult(resultCode, createResultIntent(resultCode));
    finish();
  }

  @Override
  protected void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    // Must exist before the camera flow below, because requestCameraPermission adds to it.
    subscriptions = new CompositeDisposable();

    createCameraComponent().inject(this);

    findCameraImage()
        .map(ParcelableCameraImage::getFilePath)
        .map(this::createCameraUri)
        .ifPresentOrElse(this::onCameraUriReady, this::failMissingCameraExtra);
  }

  @Override
  protected void onDestroy() {
    subscriptions.dispose();
    super.onDestroy();
  }

  /**
   * Puts several front-camera extras at once, since each camera app reads its own keys. Which keys
   * take effect depends on the resolved app, so the front camera is requested but not guaranteed.
   */
  public void putFrontCameraExtras(Context context, Intent captureIntent) {

    captureIntent.putExtra("com.google.assistant.extra.USE_FRONT_CAMERA", true);
    captureIntent.putExtra("android.intent.extra.USE_FRONT_CAMERA", true);
    captureIntent.putExtra("android.intent.extras.LENS_FACING_FRONT", 1);
    captureIntent.putExtra("android.intent.extras.CAMERA_FACING", 1);
    captureIntent.putExtra("camerafacing", "front");
    captureIntent.putExtra("previous_mode", "Selfie");
    // Checks the default handler for the intent. A package name containing "honor" selects a
    // different default_mode value than all other packages.
    ComponentName cn = captureIntent.resolveActivity(context.getPackageManager());
    if (cn != null && cn.getPackageName().contains("honor")) {
      captureIntent.putExtra("default_camera", "1");
      captureIntent.putExtra("default_mode", "com.hihonor.camera2.mode.photo.PhotoMode");
    } else {
      captureIntent.putExtra("default_camera", "1");
      captureIntent.putExtra("default_mode", "com.huawei.camera2.mode.photo.PhotoMode");
    }

  }


}
