/*
 * Gives a WebView's JavaScript two calls: one reports whether the fingerprint SDK classes can be
 * loaded, the other initializes the SDK with contact details and returns its generated
 * fingerprint. Initialization must precede the getInstance call.
 */
package `in`.dortarix.hypersimpl

import android.webkit.JavascriptInterface
import com.simpl.android.fingerprint.SimplFingerprint
import `in`.dortarix.hyper.bridge.HyperBridge
import `in`.dortarix.hyper.core.BridgeComponents

class SimplBridge(bridgeComponents: BridgeComponents) : HyperBridge(bridgeComponents) {

    @JavascriptInterface
    fun doesSimplExist(): Boolean {
        return try {
            // Reading a static field of the SDK fails when the Simpl library is not available
            SimplFingerprint.a
            true
        } catch (exception: Exception) {
            false
        } catch (error: NoClassDefFoundError) {
            // NoClassDefFoundError is an Error rather than an Exception, so the first catch does
            // not handle a missing class.
            false
        }
    }

    @JavascriptInterface
    fun getSimplFingerPrint(mobile: String?, email: String?, mid: String?, cb: String?) {
        // A null mobile or email is passed as an empty string.
        SimplFingerprint.init(
            bridgeComponents.context,
            mobile ?: "",
            email ?: "",
        )
        // The fingerprint reaches JavaScript later, through the callback named by cb, rather than
        // as a return value.
        SimplFingerprint.getInstance().generateFingerprint {
            bridgeComponents.callbackInvoker.invokeCallbackInDUIWebview(cb, it)
        }
    }

}
