/*
 * Supplies the PaymentPayloadHandler that fronts the payment SDK launchers: get() resolves five
 * launcher providers and hands them to a PaymentModule method, throwing if that method returns
 * null. PaymentsComponent wraps this factory in DoubleCheck. As a result, the five launchers are
 * created once, on the first get(), and are then reused by every PaymentSdkSession and
 * CollectPaymentImpl the component builds.
 */
package payment.di;

import app.syvino.PaymentLauncher;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import dagger.internal.Provider;

import app.checkout2.CheckoutLauncher;

import app.payment4.PaymentPayloadHandler;

import app.payments.tap.ElteNoUseCase;

import payment4.MirirexPaymentStarter;

import app.dortarix.DortaRixLauncher;

public final class PaymentSdkFactory implements Factory<PaymentPayloadHandler> {

    /**
     * Holds the DortaRixLauncher provider. The five fields are declared and assigned in
     * constructor order, and each field is named independently of the type it holds.
     */
    private final Provider<DortaRixLauncher> webContextProvider;

    private final Provider<ElteNoUseCase> navigatorProvider;

    private final Provider<PaymentLauncher> cardProvider;

    private final Provider<MirirexPaymentStarter> schemeProvider;

    private final Provider<CheckoutLauncher> dispatcherProvider;

    /**
     * Takes arguments in the order DortaRix, Tap, generic launcher, Mirirex, checkout. create() and
     * the static builder use the same order, and the distinct types make a swap fail to compile.
     */
    public PaymentSdkFactory(
            Provider<DortaRixLauncher> provider,
            Provider<ElteNoUseCase> provider2,
            Provider<PaymentLauncher> provider3,
            Provider<MirirexPaymentStarter> provider4,
            Provider<CheckoutLauncher> provider5
    ) {
        webContextProvider = provider;
        navigatorProvider = provider2;
        cardProvider = provider3;
        schemeProvider = provider4;
        dispatcherProvider = provider5;
    }

    public static PaymentSdkFactory create(
            Provider<DortaRixLauncher> provider,
            Provider<ElteNoUseCase> provider2,
            Provider<PaymentLauncher> provider3,
            Provider<MirirexPaymentStarter> provider4,
            Provider<CheckoutLauncher> provider5
    ) {
        return new PaymentSdkFactory(
                provider,
                provider2,
                provider3,
                provider4,
                provider5
        );
    }

    /**
     * Argument order matches the constructor, so the provider order in get() lines up with each
     * parameter type.
     */
    public static PaymentPayloadHandler launchPaymentSDK$payments_release(
            DortaRixLauncher dortaRixController,
            ElteNoUseCase elteNoController,
            PaymentLauncher paymentSdk,
            MirirexPaymentStarter mirirexPaymentStarter,
            CheckoutLauncher checkoutController
    ) {
        // A null from the module method raises a NullPointerException here instead of reaching the
        // handler's users.
        return Preconditions.checkNotNullFromProvides(
                PaymentModule.launchPaymentSDK$partnerApp_V5_134_3_productionRelease(
                        dortaRixController,
                        elteNoController,
                        paymentSdk,
                        mirirexPaymentStarter,
                        checkoutController
                )
        );
    }

    @Override
    public PaymentPayloadHandler get() {
        // Calls every provider on each call. In PaymentsComponent the launcher providers are
        // unscoped, so the DoubleCheck around this factory is what keeps a single set of
        // launchers.
        return launchPaymentSDK$payments_release(
                webContextProvider.get(),
                navigatorProvider.get(),
                cardProvider.get(),
                schemeProvider.get(),
                dispatcherProvider.get()
        );
    }
}
