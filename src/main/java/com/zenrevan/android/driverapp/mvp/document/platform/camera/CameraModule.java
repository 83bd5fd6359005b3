package com.zenrevan.android.driverapp.mvp.document.platform.camera;

import documentcore.ImageCompressor;

import imagecompression.ImageCompressorImpl;

/**
 * Supplies ImageCompressorImpl as the ImageCompressor.
 */
public class CameraModule {


    public ImageCompressor provideCamera(ImageCompressorImpl impl) {
        return impl;
    }
}
