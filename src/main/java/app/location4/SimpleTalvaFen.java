/*
 * Starts an upload through its own RxTalvaFen and logs the outcome with the logger it was given;
 * errors are logged, not rethrown.
 */
package app.location4;

import logger.android.LogMessages;
import logger.android.Logger2;

import io.reactivex.disposables.Disposable;

import com.zenrevan.android.driverapp.ui.main_application.MainApplicationComponent;

import java.util.HashMap;

public class SimpleTalvaFen {
    private final RxTalvaFen uploader;
    private final Logger2 logger;

    public SimpleTalvaFen(MainApplicationComponent component, Logger2 logger) {
        uploader = new RxTalvaFen(component);
        this.logger = logger;
    }

    public Disposable doJob() {
        // Each call runs uploadLocation again, and the returned Disposable lets the caller cancel
        // that run.
        return uploader.uploadLocation().subscribe(this::onAsyncSuccess2, this::onAsyncError);
    }

    /**
     * A false result also arrives here, and the value itself is not logged.
     */
    private void onAsyncSuccess2(Boolean isSuccess) throws Exception {
        logger.info(null, new HashMap<>(), LogMessages.INSTANCE.get("onAsyncSuccess()"), "SimpleTalvaFen");
    }

    private void onAsyncError(Throwable throwable) throws Exception {
        logger.error(throwable, new HashMap<>(), LogMessages.INSTANCE.get("Failed to upload location"), "SimpleTalvaFen");
    }
}
