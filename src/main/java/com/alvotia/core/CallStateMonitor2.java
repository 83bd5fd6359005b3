/*
 * Forwards phone call state changes to a single CallStateCallback. The constructor builds one
 * platform listener, a TelephonyCallback adapter on Android 12 and later or a PhoneStateListener
 * before that. Both pass the raw integer state to the callback held in listener. startListening
 * stores that callback and registers the listener with TelephonyManager, and the registered flag
 * stops a second registration.
 */
package com.alvotia.core;

import android.Manifest;
import android.content.Context;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyCallback;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

public class CallStateMonitor2 {

    /**
     * These match TelephonyManager's CALL_STATE_IDLE, CALL_STATE_RINGING and CALL_STATE_OFFHOOK
     * values, so states passed to the callback compare directly against them.
     */
    public static final int STATE_IDLE = 0;
    public static final int STATE_RINGING = 1;
    public static final int STATE_OFFHOOK = 2;

    private static final String TAG = LogTags.tag(CallStateMonitor2.class);

    private final PermissionChecker2 permissionChecker;
    private final Context context;
    public PhoneStateListener phoneStateListener;
    public TelephonyCallbackAdapter telephonyCallback;
    public boolean registered = false;
    private CallStateCallback listener;

    public CallStateMonitor2(Context context, PermissionChecker2 permissionChecker) {
        this.permissionChecker = permissionChecker;
        this.context = context;


        if (SdkUtils.isAndroid12OrLater()) {
            telephonyCallback = new TelephonyCallbackAdapter() {
                @Override
                public void onCallStateChanged(int state) {
                    if (listener != null) {
                        listener.onCallStateChanged(state);
                    }
                }
            };
        } else {
            phoneStateListener = new PhoneStateListener() {
                @Override
                public void onCallStateChanged(int state, String phoneNumber) {
                    if (listener != null) {
                        listener.onCallStateChanged(state);
                    }
                }
            };
        }
    }

    public void startListening(CallStateCallback callStateListener) {
        // Any exception from the service lookup or registration is swallowed. registered is set
        // only after a registration call returns, so it stays false on failure.
        try {
            if (!registered) {
                listener = callStateListener;
                TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                if (SdkUtils.isAndroid12OrLater()) {
                    // Without READ_PHONE_STATE on Android 12 and later nothing is registered and
                    // registered stays false, so a later call tries again. The older branch
                    // registers without this check.
                    if (permissionChecker.isPermissionGranted(Manifest.permission.READ_PHONE_STATE)) {
                        tm.registerTelephonyCallback(ContextCompat.getMainExecutor(context), telephonyCallback);
                        registered = true;
                    }
                } else {
                    tm.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
                    registered = true;
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Combines TelephonyCallback with its CallStateListener interface so one anonymous subclass
     * can be registered. The private constructor allows subclasses only inside this class.
     */
    public abstract static class TelephonyCallbackAdapter extends TelephonyCallback implements TelephonyCallback.CallStateListener {
        private TelephonyCallbackAdapter() {
        }

        public abstract void onCallStateChanged(int state);
    }

    public interface CallStateCallback {
        void onCallStateChanged(int state);
    }
}
