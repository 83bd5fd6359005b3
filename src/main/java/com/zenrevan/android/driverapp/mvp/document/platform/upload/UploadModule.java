/*
 * Binds concrete classes to the interfaces callers depend on, returning each given instance
 * unchanged. DocumentUploader resolves to DocumentUploaderImpl, and MapLifeCycleEvent of
 * UploadProgress resolves to UploadProgressImpl.
 */
package com.zenrevan.android.driverapp.mvp.document.platform.upload;

import documentbase.MapLifeCycleEvent;

import documentdata.DocumentUploaderImpl;
import documentdata.UploadProgress;
import documentdata.UploadProgressImpl;

import documentcore.DocumentUploader;

public class UploadModule {

    public DocumentUploader provideDocumentUploader(DocumentUploaderImpl impl) {
        return impl;
    }

    public MapLifeCycleEvent<UploadProgress> provideUploadProgress(UploadProgressImpl impl) {
        return impl;
    }

}
