/*
 * Shows an account balance and two recharge choices, and turns taps into PaymentOption values for
 * listeners. Tapping the online layout or the locate-store button pushes RECHARGE_ONLINE or
 * RECHARGE_OFFLINE into paymentOptionsSubject, which getPaymentOptionsEvents hands out. Tapping
 * the offline header instead flips offlineExpanded and restyles the dropdown, text colour and
 * arrow through OfflineViewState, without emitting anything. PaymentOptionsView_ViewBinding writes
 * the view fields and calls the click methods directly, so they must stay visible to that class.
 */
package com.zenrevan.android.driverapp.ui.payment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.widget.BoldTextView;
import com.zenrevan.android.driverapp.util.CurrencyFormatter;

import k.c.h0.d_2;
import k.c.p;

public class PaymentOptionsView extends FrameLayout {
    @BindView(R.id.account_balance)
    BoldTextView accountBalanceView;

    @BindView(R.id.txt_recharge_offline)
    BoldTextView rechargeOfflineView;

    @BindView(R.id.layout_recharge_online)
    LinearLayout layoutRechargeOnline;

    @BindView(R.id.ic_offline_arrow)
    ImageView offlineArrowView;

    @BindView(R.id.layout_dropdown)
    LinearLayout dropdownLayout;

    /**
     * Both emitting click handlers push into this field, and getPaymentOptionsEvents returns the
     * same object.
     */
    private d_2<PaymentOption> paymentOptionsSubject = d_2.m();

    /**
     * Starts collapsed; only onRechargeOfflineClicked changes it, and OfflineViewState.forState
     * turns it into the matching look.
     */
    private boolean offlineExpanded = false;

    protected PaymentOptionsView() {
        super(null);
    }

    @OnClick(R.id.btn_locate_store)
    void onLocateStoreClicked(View view) {
        // The offline option is chosen from this button, not from the offline header tap, which
        // only expands or collapses.
        paymentOptionsSubject.onNext(PaymentOption.RECHARGE_OFFLINE);
    }

    @OnClick(R.id.layout_recharge_offline)
    void onRechargeOfflineClicked(View view) {
        offlineExpanded = !offlineExpanded;
        // Example: the first tap sets true, giving VISIBLE, text_bold_black and a 270-degree
        // arrow; a second tap returns to GONE, porter_blue and 0.
        applyOfflineState(OfflineViewState.forState(offlineExpanded));
    }

    @OnClick(R.id.layout_recharge_online)
    void onRechargeOnlineClicked(View view) {
        paymentOptionsSubject.onNext(PaymentOption.RECHARGE_ONLINE);
    }

    private void applyOfflineState(OfflineViewState state) {
        dropdownLayout.setVisibility(state.getVisibility());
        rechargeOfflineView.setTextColor(getResources().getColor(state.getTextColorRes()));
        offlineArrowView.setRotation(state.getArrowRotation());
    }

    public void setAccountBalance(int balance) {
        // The raw int is handed to CurrencyFormatter together with the context, which supplies the
        // formatting.
        accountBalanceView.setText(CurrencyFormatter.format(getContext(), balance));
    }

    public p<PaymentOption> getPaymentOptionsEvents() {
        return paymentOptionsSubject;
    }

    public enum PaymentOption {
        RECHARGE_ONLINE,
        RECHARGE_OFFLINE
    }

    /**
     * Immutable set of the three visual values for one expanded or collapsed state, built only
     * through forState.
     */
    private static class OfflineViewState {
        private final int visibility;

        private final int textColorRes;

        private final int arrowRotation;

        private OfflineViewState(int visibility, int textColorRes, int arrowRotation) {
            this.visibility = visibility;
            this.textColorRes = textColorRes;
            this.arrowRotation = arrowRotation;
        }

        private static OfflineViewState forState(boolean offlineExpanded) {
            if (offlineExpanded) {
                return new OfflineViewState(View.VISIBLE, R.color.text_bold_black, 270);
            } else {
                return new OfflineViewState(View.GONE, R.color.porter_blue, 0);
            }
        }

        public int getVisibility() {
            return visibility;
        }

        int getArrowRotation() {
            return arrowRotation;
        }

        public int getTextColorRes() {
            return textColorRes;
        }
    }
}
