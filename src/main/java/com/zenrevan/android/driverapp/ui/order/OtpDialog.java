/*
 * Asks the driver for an OTP in a cancelable AlertDialog and reports the result through a
 * j_2<String>. The constructor injects its dependencies, inflates the layout, binds the views and
 * installs a watcher that clears error hints as the driver types. requestOtp shows the dialog and
 * builds the j_2; its lambda stores the received k_2 in emitter. The submit button, the cancel
 * button and the dialog's own cancel then report to that emitter.
 */
package com.zenrevan.android.driverapp.ui.order;

import android.app.AlertDialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.main_activity.ActivityComponent;
import com.zenrevan.android.driverapp.ui.main_activity.MainActivity;
import com.zenrevan.android.driverapp.ui.widget.RegularEditText;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;
import com.zenrevan.android.driverapp.util.Analytics;
import com.zenrevan.android.driverapp.util.PageResolver;

import k.c.j_2;
import k.c.k_2;
import k.c.m_2;

public class OtpDialog {

    private final AlertDialog dialog;
    /**
     * Set inside requestOtp's lambda. Each new request replaces it, so only the latest request
     * receives the result.
     */
    private k_2<String> emitter;

    Context context;

    MainActivity mainActivity;

    Analytics clickTracker;

    PageResolver resourceProvider;

    @BindView(R.id.txt_wrong_otp)
    RegularTextView wrongOtp;

    @BindView(R.id.edt_enter_otp)
    RegularEditText enterOtp;

    static {
        String logTag = "ZenreVanLog." + OtpDialog.class.getSimpleName();
    }

    OtpDialog(ActivityComponent activityComponent) {
        // Must come first: the lines below use context and mainActivity, and nothing else in this
        // class assigns them.
        activityComponent.inject(this);

        View rootView = LayoutInflater.from(context).inflate(R.layout.order_request_otp_dialog, null);
        // With setCancelable(true) the back key cancels the dialog, and the cancel listener then
        // calls emitter.a(), the same call the cancel button makes.
        dialog = new AlertDialog.Builder(mainActivity)
                .setCancelable(true)
                .setView(rootView)
                .setOnCancelListener(d -> emitter.a())
                .create();

        // Binding happens after inflation so that wrongOtp and enterOtp exist before the watcher
        // is attached to enterOtp.
        ButterKnife.bind(this, rootView);
        enterOtp.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // No op
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit clears the empty-OTP error and hides the wrong-OTP label, so old
                // messages disappear as soon as the driver types.
                if (enterOtp.getError() != null)  enterOtp.setError(null);
                if (wrongOtp.getVisibility() == View.VISIBLE)  wrongOtp.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // No op
            }
        });
    }

    public j_2<String> requestOtp(boolean error, String errorCode) {
        dialog.show();

        // When error is true, errorCode is shown as the label text. When it is false, the label
        // keeps whatever visibility it already had.
        if (error) {
            wrongOtp.setVisibility(View.VISIBLE);
            wrongOtp.setText(errorCode);
        }

        // Emits the entered OTP on submit and completes on cancel.
        return j_2.a((m_2<String>)(f -> emitter = f));
    }

    @OnClick(R.id.btn_otp_cancel)
    void onOtpDialogCancel(View v) {
        clickTracker.trackClick(v); // Tracking.
        dialog.dismiss();
        // dismiss does not fire the dialog's cancel listener, so emitter.a() must be called here
        // directly.
        emitter.a();
    }

    @OnClick(R.id.btn_otp_submit) void onOtpDialogSubmit(View v) {
        clickTracker.trackClick(v); // Tracking.
        CharSequence enteredOtp = enterOtp.getText();

        // TextUtils.isEmpty treats null and "" the same. In either case the dialog stays open with
        // a field error, and only non-empty text dismisses it and is emitted.
        if (!TextUtils.isEmpty(enteredOtp)) {
            dialog.dismiss();
            emitter.onSuccess(enteredOtp.toString());
        } else {
            enterOtp.setError(resourceProvider.getString(R.string.otp_cannot_be_empty));
        }
    }

}
