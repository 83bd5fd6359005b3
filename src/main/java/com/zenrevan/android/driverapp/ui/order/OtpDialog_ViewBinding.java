/*
 * Wires OtpDialog's two views and two buttons to their layout ids. The constructor stores the
 * wrong-OTP label and the OTP field in the dialog's fields. It then attaches debounced listeners
 * that forward button taps to onOtpDialogCancel and onOtpDialogSubmit. unbind clears the fields
 * and detaches both listeners, and it works only once.
 */
package com.zenrevan.android.driverapp.ui.order;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.widget.RegularEditText;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

public class OtpDialog_ViewBinding implements Unbinder {
    private OtpDialog target;

    /**
     * Both button views are kept only so unbind can remove their listeners, since the dialog has
     * no field for them.
     */
    private View cancelButtonView;

    private View submitButtonView;

    public OtpDialog_ViewBinding(final OtpDialog target, View source) {
        this.target = target;


        target.wrongOtp = Utils.findRequiredViewAsType(source, R.id.txt_wrong_otp, "field 'wrongOtp'", RegularTextView.class);
        target.enterOtp = Utils.findRequiredViewAsType(source, R.id.edt_enter_otp, "field 'enterOtp'", RegularEditText.class);

        View view;
        // Looked up without a cast because only the click listener is needed. The quoted method
        // name appears in the error thrown if the id is missing.
        view = Utils.findRequiredView(source, R.id.btn_otp_cancel, "method 'onOtpDialogCancel'");
        cancelButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onOtpDialogCancel(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_otp_submit, "method 'onOtpDialogSubmit'");
        submitButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onOtpDialogSubmit(p0);
            }
        });
    }

    @Override
    public void unbind() {
        OtpDialog target = this.target;
        // A repeated unbind fails here, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.wrongOtp = null;
        target.enterOtp = null;

        // The listeners capture target, so setting them to null stops the buttons from keeping the
        // dialog reachable.
        cancelButtonView.setOnClickListener(null);
        cancelButtonView = null;
        submitButtonView.setOnClickListener(null);
        submitButtonView = null;
    }
}
