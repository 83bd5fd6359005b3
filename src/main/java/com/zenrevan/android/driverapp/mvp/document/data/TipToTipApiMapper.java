/*
 * Converts a domain Tip into a TipApiModel, flattening its optional S3Image into separate key and
 * bucket strings.
 */
package com.zenrevan.android.driverapp.mvp.document.data;

import mapping.Mapper;

import documents.Tip;
import documents.S3Image;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class TipToTipApiMapper implements Mapper<TipApiModel, Tip> {

  @NotNull @Override public TipApiModel map(@NotNull Tip tip) {
    Intrinsics.checkNotNullParameter(tip, "tip");
    // With no image, both key and bucket become null, which TipApiToTipMapper turns back into a
    // null image.
    S3Image s3ImageOrNull = tip.getS3Image();
    String s3Key = s3ImageOrNull == null ? null : s3ImageOrNull.getS3Key();
    String s3Bucket = s3ImageOrNull == null ? null : s3ImageOrNull.getS3Bucket();
    return new TipApiModel(tip.getDescription(), s3Key, s3Bucket);
  }
}
