/*
 * Copies the key and bucket of an S3 image API model into the domain S3Image after checking that
 * the argument is not null. No other fields of the model are read.
 */
package com.zenrevan.android.driverapp.ui.vehicle_branding.data.mappers;

import com.zenrevan.android.driverapp.mvp.document.data.S3ImageApiModel;

import documents.S3Image;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

/**
 * Mapper class from s3Image to come from api to domain.
 */
public final class S3ImageMapper {

    @NotNull
    public final S3Image map(@NotNull S3ImageApiModel s3ImageApiModel) {
        Intrinsics.checkNotNullParameter(s3ImageApiModel, "s3ImageApiModel");
        return new S3Image(s3ImageApiModel.getKey(),
                s3ImageApiModel.getBucket());
    }
}
