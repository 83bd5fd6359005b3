/*
 * Runs one location upload as an RxJava Single. uploadLocation logs a start message and waits for
 * the uploader's Boolean result. It then runs the GPS issue check through a new GpsIssueSetter for
 * both true and false results. Finally it logs the result and emits it unchanged. An error from
 * the upload skips both later steps and goes straight to the subscriber.
 */
package app.location4;

import logger.android.LogMessages;
import logger.android.Logger2;
import logger.android.LoggerFactory2;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import com.zenrevan.android.driverapp.ui.main_application.MainApplicationComponent;

import java.util.HashMap;

public class RxTalvaFen {
    private final Logger2 logger = LoggerFactory2.logger(this);
    public TrackingServiceUploader uploader;
    private final MainApplicationComponent component;

    RxTalvaFen(MainApplicationComponent component) {
        this.component = component;
        // This class never assigns uploader itself, so uploadLocation depends on this inject call
        // filling it before any upload starts.
        component.inject(this);
    }

    Single<Boolean> uploadLocation() {
        logger.info(null, new HashMap<>(), LogMessages.INSTANCE.get("Location Uploader started"), "RxTalvaFen");
        return uploader.upload().flatMap(this::startSimpleUpload)
            .flatMap(this::logUploadComplete);
    }

    // Runs the GPS issue check, then passes the upload result on unchanged.
    private SingleSource<Boolean> startSimpleUpload(Boolean success) throws Exception {
        new GpsIssueSetter(component).set();
        return Single.just(success);
    }

    private SingleSource<Boolean> logUploadComplete(Boolean isSuccess) throws Exception {
        logger.info(null, new HashMap<>(), LogMessages.INSTANCE.get("Location Uploader complete: " + isSuccess), "RxTalvaFen");
        return Single.just(isSuccess);
    }
}
