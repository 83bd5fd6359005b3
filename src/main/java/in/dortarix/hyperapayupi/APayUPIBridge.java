/*
 * Exposes payment calls to a web view's script through JavaScript-interface methods.
 * payWithAmazonPayUPI turns a UPI intent string into a charge request and starts the charge
 * activity under the given request code. If building the charge intent fails, it reports a base64
 * payload to window.onActivityResult instead. checkAmazonPayUPIEligibility runs a prefetch on a
 * worker thread and races it against a scheduled timeout. A shared AtomicBoolean lets the callback
 * id receive at most one reply, either the prefetch result or a 408 timeout response.
 */
package in.dortarix.hyperapayupi;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Base64;
import android.webkit.JavascriptInterface;

import com.amazon.android.amazonpay.operation.AmazonPayCharge;
import com.amazon.android.amazonpay.operation.AmazonPayUPI;
import com.amazon.android.apay.common.exception.APayException;
import com.amazon.android.apay.common.model.AmazonPaymentRequest;
import com.amazon.android.apay.common.model.PrefetchRequest;
import com.amazon.android.apay.common.model.PrefetchResponse;
import com.amazon.android.apay.common.model.constant.PaymentInstrumentType;
import com.amazon.android.apay.common.model.constant.PaymentIntentType;

import in.dortarix.hyper.bridge.HyperBridge;
import in.dortarix.hyper.core.BridgeComponents;

import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

public class APayUPIBridge extends HyperBridge {

    private static final String LOG_TAG = "APayUPIBridge";

    public APayUPIBridge(BridgeComponents bridgeComponents) {
        super(bridgeComponents);
    }

    @Override
    public String getInterfaceName() {
        return this.getClass().getSimpleName();
    }

    /**
     * Tag passed to both exception reports in this class.
     */
    private final String AMAZON_UPI_UTILS = "amazon_upi_utils";

    /**
     * Check-then-set is atomic: only the first of the prefetch and the timeout task fires the
     * callback.
     */
    private void invokeCallbackInDUI(AtomicBoolean callbackCalled, String data, String callbackId) {
        if (callbackCalled.compareAndSet(false, true)) {
            bridgeComponents.getCallbackInvoker().invokeCallbackInDUIWebview(callbackId, data);
        }
    }

    private void invokeFnInDUIWebview(int requestCode, String encodedResponse) {
        // Base64 with NO_WRAP has no quotes or line breaks, so the payload fits inside the
        // single-quoted script literal and atob restores the JSON text in the page. The middle
        // argument is always '0'.
        String command = "window.onActivityResult('" + requestCode + "', '0', atob('" + encodedResponse + "'))";
        bridgeComponents.getCallbackInvoker().invokeFnInDUIWebview(command); 
    }

    @JavascriptInterface
    public boolean checkAmazonUPISDK() {
        // True on API level 22 or above.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1;
    }

    @JavascriptInterface
    public void payWithAmazonPayUPI(String intent, final int requestCode) {
        try {
            Uri uri = Uri.parse(intent);
            // The parsed URI's string is used both as the builder's argument and as the payment
            // URL.
            AmazonPaymentRequest amazonPaymentRequest = new AmazonPaymentRequest.Builder(PaymentInstrumentType.UPI,
                    uri.toString()).paymentUrl(uri.toString()).build();
            Activity activity = bridgeComponents.getActivity();
            // Without an activity nothing is started, and no callback or error reaches the page.
            if (activity != null) {
                Intent chargeIntent = AmazonPayCharge.getChargeIntent(amazonPaymentRequest, activity);
                bridgeComponents.getFragmentHooks().startActivityForResult(chargeIntent, requestCode, null);
            }
        } catch (APayException e) {
            JSONObject errJsonValue = new JSONObject();
            try {
                errJsonValue.put("error", "Exception in AmazonPayCharge.getChargeIntent");
            } catch (JSONException ignored) {
            }
            bridgeComponents.getTrackerInterface().trackAndLogException(LOG_TAG,
                    "api_call", "external_sdk",
                    AMAZON_UPI_UTILS, "Exception in payWithAmazonPayUPI", e);
            // The error goes out under the same request code the page passed in, with the JSON
            // error object base64-encoded.
            invokeFnInDUIWebview(requestCode,
                    Base64.encodeToString(errJsonValue.toString().getBytes(), Base64.NO_WRAP));
        }
    }

    // Sends responseValue, responseCode and responseDetails to the callback, or a timeout response.
    @JavascriptInterface
    public void checkAmazonPayUPIEligibility(int timeoutInSeconds, String callbackId) {
        
        // Only the prefetch task fills this object. The timeout task builds a separate one, so the
        // two threads never write the same JSONObject.
        JSONObject resp = new JSONObject();
        AtomicBoolean callbackCalled = new AtomicBoolean(false);

        Runnable prefetchRunnable = () -> {
            try {
                PrefetchRequest req = new PrefetchRequest(
                    PaymentInstrumentType.UPI.getType(), PaymentIntentType.PREFETCH.getType());
                PrefetchResponse prefetchResponse = AmazonPayUPI.prefetch(req, bridgeComponents.getContext()); 
                resp.put("responseValue", prefetchResponse.getResponseValue());
                resp.put("responseCode", prefetchResponse.getResponseCode());
                resp.put("responseDetails", prefetchResponse.getResponseDetails());
            } catch (Exception e) {
                bridgeComponents.getTrackerInterface().trackAndLogException(LOG_TAG,
                        "api_call", "external_sdk",
                        AMAZON_UPI_UTILS, "Exception in AmazonPayUPI.prefetch", e);

                try {
                    // Any prefetch failure, not only an APayException, becomes a 500 response with
                    // responseValue false.
                    resp.put("responseValue", false);
                    resp.put("responseCode", 500);
                    resp.put("responseDetails", "Something went wrong in preFetch call");
                } catch (JSONException ignored) {
                }
            }

            invokeCallbackInDUI(callbackCalled, resp.toString(), callbackId);
        };

        // Two threads let the timeout task run while the prefetch is still blocked.
        ScheduledExecutorService executorService = Executors.newScheduledThreadPool(2);
        final Future<?> future = executorService.submit(prefetchRunnable);

        // After timeoutInSeconds, replies 408 unless the prefetch already replied, then interrupts
        // the prefetch task; the timeout task writes its own response object.
        executorService.schedule(() -> {
            if (!callbackCalled.get()) {
                JSONObject timeoutResp = new JSONObject();
                try { 
                    timeoutResp.put("responseValue", false);
                    timeoutResp.put("responseCode", 408);
                    timeoutResp.put("responseDetails", "AmazonPay UPI SDK Prefetch Timeout");
                } catch (JSONException ignored) {
                }

                invokeCallbackInDUI(callbackCalled, timeoutResp.toString(), callbackId);
            }
            // Runs whether or not the timeout replied; if the prefetch already finished, the
            // cancel has no effect.
            future.cancel(true);
        }, timeoutInSeconds, TimeUnit.SECONDS);

        // shutdown stops new submissions, but under the default policy it still runs the submitted
        // prefetch and the delayed timeout. For example, with timeoutInSeconds 5 and a prefetch
        // taking 8 seconds, the 408 reply goes out at 5 seconds and the prefetch is interrupted.
        // If the prefetch completes anyway, its compareAndSet fails and nothing more is sent.
        executorService.shutdown();

    }

}
