package com.sendbird.android.handler

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.message.UploadableFileInfo

/**
 * A handler interface for file upload.
 */
public fun interface FileUploadHandler {
    /**
     * Called when a file is uploaded.
     *
     * @param requestId            The unique identifier used for the file upload.
     * @param index                The index of the file.
     * @param uploadableFileInfo   The [UploadableFileInfo] object.
     * @param e      The exception thrown. If the exception has occurred, this parameter cannot be `null`.
     */
    public fun onFileUploaded(
        requestId: String,
        index: Int,
        uploadableFileInfo: UploadableFileInfo,
        e: SendbirdException?,
    )
}
