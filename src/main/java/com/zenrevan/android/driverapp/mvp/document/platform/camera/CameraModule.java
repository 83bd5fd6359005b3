/*
 * Supplies the given ImageCompressorImpl, unchanged, wherever an ImageCompressor is requested.
 */
package com.zenrevan.android.driverapp.mvp.document.platform.camera;

import app.model.s3.ImageCompressor;

import app.scoped.ImageCompressorImpl;

public class CameraModule {


    public ImageCompressor provideCamera(ImageCompressorImpl impl) {
        return impl;
    }
}
