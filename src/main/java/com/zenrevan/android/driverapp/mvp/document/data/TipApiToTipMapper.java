/*
 * Converts a TipApiModel into a domain Tip, keeping the description and rebuilding the S3 image
 * reference.
 */
package com.zenrevan.android.driverapp.mvp.document.data;

import mapping.Mapper;

import documents.Tip;
import documents.S3Image;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class TipApiToTipMapper implements Mapper<Tip, TipApiModel> {

  @NotNull @Override public Tip map(@NotNull TipApiModel from) {
    Intrinsics.checkNotNullParameter(from, "from");
    S3Image s3Image;
    // Both parts are required, so a model with a key but a null bucket yields a Tip with no image.
    if (from.getS3Key() != null && from.getS3Bucket() != null) {
      s3Image = new S3Image(from.getS3Key(), from.getS3Bucket());
    } else {
      s3Image = null;
    }
    return new Tip(from.getDescription(), s3Image);
  }
}
