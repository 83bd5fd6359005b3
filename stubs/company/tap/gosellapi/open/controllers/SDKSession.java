// Stand-in for the Tap (goSell) payment SDK, which no registry serves: only the members the app calls. Nothing is paid.
// start() opens no payment screen: the session answers its delegate at once as cancelled by the user.
package company.tap.gosellapi.open.controllers;

import android.app.Activity;

import company.tap.gosellapi.open.delegate.SessionDelegate;
import company.tap.gosellapi.open.enums.TransactionMode;
import company.tap.gosellapi.open.models.Customer;
import company.tap.gosellapi.open.models.Receipt;
import company.tap.gosellapi.open.models.TapCurrency;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

public class SDKSession {
    private SessionDelegate sessionDelegate;

    public void addSessionDelegate(SessionDelegate delegate) {
        this.sessionDelegate = delegate;
    }

    public void instantiatePaymentDataSource() {
    }

    public void setTransactionCurrency(TapCurrency currency) {
    }

    public void setCustomer(Customer customer) {
    }

    public void setAmount(BigDecimal amount) {
    }

    public void setPaymentItems(ArrayList<Object> items) {
    }

    public void setPaymentType(String type) {
    }

    public void setTaxes(ArrayList<Object> taxes) {
    }

    public void setShipping(ArrayList<Object> shipping) {
    }

    public void setPostURL(String postUrl) {
    }

    public void setPaymentDescription(String description) {
    }

    public void setPaymentMetadata(HashMap<String, String> metadata) {
    }

    public void setPaymentReference(Object reference) {
    }

    public void setPaymentStatementDescriptor(String descriptor) {
    }

    public void isUserAllowedToSaveCard(boolean allowed) {
    }

    public void isRequires3DSecure(boolean requires) {
    }

    public void setReceiptSettings(Receipt receipt) {
    }

    public void setAuthorizeAction(Object action) {
    }

    public void setDestination(Object destination) {
    }

    public void setMerchantID(String merchantId) {
    }

    public void setTransactionMode(TransactionMode mode) {
    }

    public void start(Activity activity) {
        if (sessionDelegate != null) {
            sessionDelegate.sessionCancelled();
        }
    }
}
