/*
 * Builds a PdfDownloader from a file-format helper and a URL downloader, tied to the platform's
 * Downloads directory type. The static method forwards to one shared Companion instance, which
 * rejects null arguments before building the downloader.
 */
package com.zenrevan.android.driverapp.file_download_manager;

import android.os.Environment;

import org.jetbrains.annotations.NotNull;

import app.invoicedetails.PdfDownloader;
import fileformat.GetFileFormat;
import filedownload.DownloadUrlToFile;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class DownloadFromUrlModule {

    /**
     * Created once when the class loads, through the marker constructor with a null marker.
     */
    @NotNull
    public static final Companion companion = new Companion(null);

    @NotNull
    public static final PdfDownloader providePDFDownloader(@NotNull GetFileFormat getFileFormat, @NotNull DownloadUrlToFile downloadUrlToFile) {
        return companion.providePDFDownloader(getFileFormat, downloadUrlToFile);
    }

    public static final class Companion {
        public Companion() {}

        @NotNull
        public final PdfDownloader providePDFDownloader(@NotNull GetFileFormat getFileFormat, @NotNull DownloadUrlToFile downloadUrlToFile) {
            Intrinsics.checkNotNullParameter(getFileFormat, "getFileFormat");
            Intrinsics.checkNotNullParameter(downloadUrlToFile, "downloadUrlToFile");
            // This is the standard name of the public Downloads folder, not an absolute path, so
            // PdfDownloader receives a directory type rather than a resolved location.
            String directory = Environment.DIRECTORY_DOWNLOADS;
            Intrinsics.checkNotNullExpressionValue(directory, "DIRECTORY_DOWNLOADS");
            return new PdfDownloader(getFileFormat, downloadUrlToFile, directory);
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
