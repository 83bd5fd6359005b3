package com.zenrevan.android.driverapp.http

import android.content.Context
import com.amazonaws.auth.AnonymousAWSCredentials
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.services.s3.AmazonS3Client
import com.amazonaws.services.s3.S3ClientOptions
import java.io.File

/**
 * The app's S3 download client (AppUpdater, ApkDownloader): AWS's TransferUtility fetches an object that a push names
 * by bucket and key into a file, and tells the listener its progress and its end. The objects are fetched unsigned.
 */
class S3Transfer(private val context: Context) {

    companion object {
        /**
         * The S3 setting: null keeps AWS's own endpoint; a host launcher or test points it at an S3-like host
         * (http://host:port, buckets in the path), as Country2's serverHosts point the OMS client.
         */
        @JvmStatic
        var endpoint: String? = null
    }

    fun download(bucket: String, key: String, file: File, listener: TransferListener): TransferObserver {
        val client = AmazonS3Client(AnonymousAWSCredentials())
        endpoint?.let {
            client.setEndpoint(it)
            client.setS3ClientOptions(S3ClientOptions.builder().setPathStyleAccess(true).build())
        }
        return TransferUtility.builder().context(context.applicationContext).s3Client(client).build()
            .download(bucket, key, file, listener)
    }
}
