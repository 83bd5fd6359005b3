/*
 * Runs a Retrofit call the way its parent executor does, and can also show a progress bar and
 * error dialogs on top of the parent's optional retry-later handling. enqueue builds the callbacks
 * in layers: getSuccessCallback adds progress hiding to success, and wrapForRetry adds progress
 * hiding and then an error dialog to failure before the parent adds its retry wrapper. The
 * progress bar controller, error dialog helper and JSON mapper all come from the shared
 * HttpComponents. Each extra behaviour runs only if its flag is true at the moment enqueue runs.
 */
package com.zenrevan.android.driverapp.http;

import com.zenrevan.android.driverapp.R;

import logger.android.LogMessages;
import logger.android.Logger2;
import logger.android.LoggerFactory2;

import java.io.IOException;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public class ActivityCallExecutor<Q, P> extends AppCallExecutor<Q, P> {
    /**
     * Source of the progress bar controller, dialog helper and JSON mapper; its fields are read
     * each time a wrapper runs, not copied here.
     */
    private final HttpComponents components;
    private final Logger2 logger2 = LoggerFactory2.logger(this);
    /**
     * When true, enqueue shows the progress bar and both outcomes hide it again; the constructor
     * starts it as false.
     */
    private boolean showProgress;
    /**
     * When true, failures also open an error dialog after the caller's failure callback has run;
     * the constructor starts it as false.
     */
    private boolean reportErrors;

    public ActivityCallExecutor(Call<P> call,
                                SuccessCallback<P> successCallback,
                                FailureCallback<P> failureCallback,
                                HttpComponents components) {
        // The parent gets the AppComponents held inside components, so retry-later scheduling uses
        // that same work manager provider.
        super(call, successCallback, failureCallback, components.getAppComponents());
        this.components = components;
        this.showProgress = false;
        this.reportErrors = false;
    }

    /**
     * Hides the bar before passing the body on, so the caller's success code runs with the bar
     * already gone.
     */
    private void succeedHidingProgress(SuccessCallback<P> successCallback, P body) {
        components.progressScreenHandler.hideProgressBar();
        successCallback.onSuccess(body);
    }

    /**
     * Same order for failures: the bar is hidden first, then the wrapped failure callback runs.
     */
    private void failHidingProgress(FailureCallback<P> failureCallback, Response response, Throwable th) {
        components.progressScreenHandler.hideProgressBar();
        failureCallback.onFailure(response, th);
    }

    /**
     * Runs the wrapped failure callback first, then picks a dialog. An IOException gets the
     * connectivity message. An error reply has its body parsed as ErrorResponse and that error
     * text is shown. A body that cannot be parsed falls back to the unknown-error string.
     */
    private void handleFailure(FailureCallback<P> failureCallback, Response response, Throwable th) {
        failureCallback.onFailure(response, th);
        if (th != null && th instanceof IOException) {
            // Network failure: show the connectivity error message
            components.errorDialog.showCustomErrorDialog(logger2, 2131952325);
        } else {
            // A throwable that is not an IOException comes with no response, so there is nothing
            // to parse and no dialog is shown.
            if (response == null) {
                return;
            }

            ErrorResponse errorResponse = null;
            String body = null;
            try {
                // The error body is read once into a string so the raw text is still available for
                // the warning if parsing throws.
                body = response.errorBody().string();
                errorResponse = components.objectMapper.fromStringNonSuspend(body, ErrorResponse.class);
            } catch (IOException e) {
                // body is still null in this message when reading the error body itself threw.
                logger2.warn(null, new HashMap<>(), LogMessages.INSTANCE.get("Failed to parse error response: " + body), "ActivityCallExecutor");

            }
            if (errorResponse != null) {
                components.errorDialog.showCustomErrorDialog(logger2, errorResponse.getError());
            } else {
                // Reached when parsing threw or the mapper returned null.
                components.errorDialog.showCustomErrorDialog(logger2, R.string.error__unknown_error);
            }
        }
    }

    private FailureCallback<P> wrapHidingProgress(FailureCallback<P> failureCallback) {
        return new FailureCallback<P>() {
            @Override
            public void onFailure(Response<P> response, Throwable t) {
                ActivityCallExecutor.this.failHidingProgress(failureCallback, response, t);
            }
        };
    }

    private SuccessCallback<P> wrapSuccessHidingProgress(SuccessCallback<P>successCallback) {
        return new SuccessCallback<P>() {
            @Override
            public void onSuccess(P body) {
                ActivityCallExecutor.this.succeedHidingProgress(successCallback, body);
            }
        };
    }

    /**
     * The wrapped failure goes through handleFailure, which shows the dialog after the delegate
     * has run.
     */
    private FailureCallback<P> wrapErrorDialog(FailureCallback<P> failureCallback) {
        return new FailureCallback<P>() {
            @Override
            public void onFailure(Response<P> response, Throwable t) {
                ActivityCallExecutor.this.handleFailure(failureCallback, response, t);
            }
        };
    }

    @Override
    public void enqueue() {
        SuccessCallback<P> successCallback = getSuccessCallback();
        FailureCallback<P> failureCallback = wrapForRetry(successCallback, this.failureCallback);
        // The bar is shown only after both callbacks are built and just before the call is queued,
        // so every path that hides it is already in place.
        if (showProgress) {
            components.progressScreenHandler.showProgressBar();
        }
        enqueueCall(successCallback, failureCallback);
    }

    @Override
    FailureCallback<P> wrapForRetry(SuccessCallback<P> successCallback, FailureCallback<P> failureCallback) {
        if (showProgress) {
            failureCallback = wrapHidingProgress(failureCallback);
        }
        if (reportErrors) {
            failureCallback = wrapErrorDialog(failureCallback);
        }
        return super.wrapForRetry(successCallback, failureCallback);
    }

    @Override
    SuccessCallback<P> getSuccessCallback() {
        SuccessCallback <P> successCallback = super.getSuccessCallback();
        if (showProgress) {
            // Wraps the stored field directly; the parent returns that same field, so the result
            // matches.
            successCallback = wrapSuccessHidingProgress(this.successCallback);
        }
        return successCallback;
    }
}
