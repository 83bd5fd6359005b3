/*
 * Razorpay screen view that binds its layout through RibRazorpayBinding and implements
 * RazorpayPresenter with a render that ignores the view model.
 */
package com.zenrevan.android.driverapp.ribs.root.razorpay;

import android.content.Context;
import android.util.AttributeSet;

import com.zenrevan.android.driverapp.ribs.base.BaseBindingView;

import com.zenrevan.android.driverapp.databinding.RibRazorpayBinding;

import in.porter.driverapp.shared.root.razorpay.view.RazorpayVM;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import razorpaypresenter.RazorpayPresenter;

public final class RazorpayView extends BaseBindingView<RibRazorpayBinding> implements RazorpayPresenter {

    public RazorpayView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        // RibRazorpayBinding::bind is handed to the base class as its way to obtain the binding.
        super(context, attrs, defStyleAttr, RibRazorpayBinding::bind);
    }

    public RazorpayView(@NotNull Context context, @Nullable AttributeSet attrs) {
        // Constructor used for XML inflation; it defaults defStyleAttr to 0, meaning no default
        // style attribute.
        this(context, attrs, 0);
    }

    @Override
    public void render(@NotNull RazorpayVM vm) {
        // Nothing to render.
    }
}
