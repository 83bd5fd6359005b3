/*
 * Takes a photo by starting the camera screen for a result and then waiting on the activity's
 * stream of results. captureImage asks imageProvider for a target file, launches the camera for
 * that file, and waits for a result that carries an image with the same file name. Both
 * imageProvider and activity must be set before any capture call.
 */
package com.zenrevan.android.driverapp.mvp.document.platform.camera;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.annimon.stream.Optional;
import com.zenrevan.android.driverapp.ui.base.BaseActivity;

import documentcore.Camera;
import cameraimage.ParcelableCameraImage;

import device.RequestCodes;

import navigation.ImageRequest;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import app.activity4.ActivityResult;

import lifecycle.LifecycleEvents;

import app.file.File;

public class CameraImpl implements Camera {

    public LifecycleEvents imageProvider;
    public BaseActivity activity;

    @Override
    public Single<File> captureImage() {
        // Because of the defer, the file request and the camera launch happen on each subscription
        // rather than when captureImage is called.
        return Single.defer(this::captureImageFromSource);
    }

    private SingleSource<File> captureImageFromSource() throws Exception {
        File capturedImage = imageProvider.invoke(ImageRequest.FromCamera.INSTANCE);
        // Waits for the camera result but emits the File from the provider, not the
        // returned file.
        return captureImage(new ParcelableCameraImage(capturedImage.getFileName(), capturedImage.getFilePath()))
                .ignoreElement()
                .toSingleDefault(capturedImage);
    }

    public Single<ParcelableCameraImage> captureImage(ParcelableCameraImage file) {
        // The camera starts immediately, before the returned Single is subscribed to.
        launchCamera(file);
        return awaitResult(file);
    }


    /**
     * Skips results for other request codes and other file names; errors on a failed camera result;
     * completes on the first matching image.
     */
    public final Single<ParcelableCameraImage> awaitResult(ParcelableCameraImage file) {
        return activity.getActivityResultsObservable()
                .doOnNext(result -> {
                    if (result.getRequestCode() == RequestCodes.CAMERA_ACTIVITY_LAUNCH_REQUEST_CODE
                            && result.getResultCode() != Activity.RESULT_OK) {
                        // Throwing inside doOnNext turns the stream into an error, so firstOrError
                        // fails the Single with this exception.
                        throw new IllegalStateException("Camera capture did not complete");
                    }
                })
                .map(this::extractImage)
                .filter(Optional::isPresent)
                .map(Optional::get)
                .filter(image -> isSameFile(file,image))
                .firstOrError();
    }

    public static boolean isSameFile(ParcelableCameraImage imageFile, ParcelableCameraImage image) throws Exception {
       // Matches on file name only; the path is not compared.
       return image.getFileName().equals(imageFile.getFileName());
    }

    public final Optional<ParcelableCameraImage> extractImage(ActivityResult activityResult) {
        // Results with other request codes give an empty Optional and are filtered out rather than
        // causing a failure.
        if (activityResult.getRequestCode() != RequestCodes.CAMERA_ACTIVITY_LAUNCH_REQUEST_CODE) {
            return Optional.empty();
        }
        if (activityResult.getResultCode() != Activity.RESULT_OK) {
            return Optional.empty();
        }
        // Missing extras give an empty Optional. Present extras map to the parcelable stored under
        // camera_image, and a null parcelable also ends up empty after the map.
        return Optional.ofNullable(activityResult.getData().getExtras()).map(CameraImpl::getImageFromBundle);
    }

    public static ParcelableCameraImage getImageFromBundle(Bundle bundle) {
        return bundle.getParcelable("camera_image");
    }

    public final void launchCamera(ParcelableCameraImage file) {
        Intent intent = CameraActivity.createNormalLaunchIntent(activity, file, false);
        // Uses the same request code that awaitResult and extractImage check for.
        activity.startActivityForResult(intent, RequestCodes.CAMERA_ACTIVITY_LAUNCH_REQUEST_CODE);
    }
}
