/*
 * Turns a TapPaymentRequest into a configured Tap goSell SDKSession for a purchase. invoke creates
 * the session, registers the delegate and instantiates the payment data source. It then sets the
 * currency, customer, amount, URL, description, card and receipt options, and leaves the items,
 * taxes and shipping lists empty. The helper methods map the request's customer, reference ids and
 * minor-unit amount into SDK types. The session is returned without being started.
 */
package in.porter.kmputils.payments.tap;

import company.tap.gosellapi.open.controllers.SDKSession;
import company.tap.gosellapi.open.enums.TransactionMode;
import company.tap.gosellapi.open.models.Customer;
import company.tap.gosellapi.open.models.Receipt;
import company.tap.gosellapi.open.models.TapCurrency;

import customermodel.TapCustomer;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import paymentmodel.TapPaymentRequest;

public final class CreateTapSession {

  /**
   * Copies the id, email and name, with the name going to firstName; a null customerRo throws
   * NullPointerException at getId.
   */
  public final Customer buildCustomer(TapCustomer customerRo) {
    Customer.CustomerBuilder builder = new Customer.CustomerBuilder(customerRo.getId());
    Customer customer = builder.email(customerRo.getEmail()).firstName(customerRo.getName()).build();
    return customer;
  }

  /**
   * Always holds exactly these two keys; HashMap accepts null values, so missing ids are stored as
   * null rather than dropped.
   */
  public final HashMap<String, String> buildMetadata(TapPaymentRequest paymentRequestRo) {
    HashMap<String, String> hashMap = new HashMap<>();
    hashMap.put("merchant_ref_id", paymentRequestRo.getMerchantRefid());
    hashMap.put("vendor_ref_id", paymentRequestRo.getPayload().getVendorRefId());
    return hashMap;
  }

  // Converts an amount in minor units to major units
  public final double toDecimalAmount(int amount) {
    return (double) amount / (double) 100;
  }

  @NotNull
  public final SDKSession invoke(@NotNull TapPaymentRequest elteNoRequest, @NotNull TapSessionDelegate tapSessionDelegate) {
    Intrinsics.checkNotNullParameter(elteNoRequest, "elteNoRequest");
    Intrinsics.checkNotNullParameter(tapSessionDelegate, "tapSessionDelegate");
    SDKSession sdkSession = new SDKSession();
    sdkSession.addSessionDelegate(tapSessionDelegate);
    sdkSession.instantiatePaymentDataSource();
    // The currency is fixed to AED whatever the request holds, and the amount is read as that
    // currency's minor units.
    TapCurrency currency = new TapCurrency("AED");
    sdkSession.setTransactionCurrency(currency);
    Customer customer = buildCustomer(elteNoRequest.getCustomer());
    sdkSession.setCustomer(customer);
    // For example, a value of 12345 becomes 123.45 as a double, and BigDecimal.valueOf turns it
    // into 123.45 through its decimal string.
    sdkSession.setAmount(BigDecimal.valueOf(toDecimalAmount(elteNoRequest.getAmount().getValue())));
    ArrayList paymentItems = new ArrayList();
    sdkSession.setPaymentItems(paymentItems);
    sdkSession.setPaymentType("");
    ArrayList taxes = new ArrayList();
    sdkSession.setTaxes(taxes);
    ArrayList shipping = new ArrayList();
    sdkSession.setShipping(shipping);
    sdkSession.setPostURL(elteNoRequest.getPayload().getWebhookUrl());
    sdkSession.setPaymentDescription(elteNoRequest.getPayload().getPaymentDescription());
    // The final setPaymentMetadata call replaces this empty map with the request's reference ids.
    HashMap paymentMetadata = new HashMap();
    sdkSession.setPaymentMetadata(paymentMetadata);
    sdkSession.setPaymentReference(null);
    sdkSession.setPaymentStatementDescriptor("");
    // Saving cards is allowed and 3-D Secure is required.
    sdkSession.isUserAllowedToSaveCard(true);
    sdkSession.isRequires3DSecure(true);
    Receipt receipt = new Receipt(false, false);
    sdkSession.setReceiptSettings(receipt);
    sdkSession.setAuthorizeAction(null);
    sdkSession.setDestination(null);
    sdkSession.setMerchantID((String)null);
    sdkSession.setTransactionMode(TransactionMode.PURCHASE);
    sdkSession.setPaymentMetadata(buildMetadata(elteNoRequest));
    return sdkSession;
  }

  public static final class Companion {
    public Companion() {
    }
  }

}
