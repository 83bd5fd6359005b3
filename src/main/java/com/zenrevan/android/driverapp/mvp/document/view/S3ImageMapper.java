/*
 * Maps an S3 image to a URL string made of a fixed regional S3 host, then the bucket, a slash and
 * the key.
 */
package com.zenrevan.android.driverapp.mvp.document.view;

import mapping.Mapper;

import documents.S3Image;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class S3ImageMapper implements Mapper<String, S3Image> {

    @NotNull
    @Override
    public String map(@NotNull S3Image from) {

        Intrinsics.checkNotNullParameter(from, "from");

        // For bucket b and key k/x.jpg, the result is the host followed by b/k/x.jpg.
        final String contentPath = new StringBuffer()
                .append("https://s3-ap-southeast-1.amazonaws.com/")
                .append(from.getS3Bucket() + "/")
                .append(from.getS3Key())
                .toString();

        Intrinsics.checkNotNullExpressionValue(contentPath, "StringBuffer().apply {\n \u2026m.s3Key)\n    }.toString()");
        return contentPath;
    }
}
