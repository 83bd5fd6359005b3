/*
 * Makes a new SmsSetupAction around an SmsClient taken from the provider on each get, with no
 * caching; newInstance builds one from a client already in hand.
 */
package app.sms3;

import dagger.internal.Factory;
import dagger.internal.Provider;
import sms2.SmsClient;

public final class FcmServiceFactory implements Factory<SmsSetupAction> {
    private final Provider<SmsClient> tokenServiceProvider;

    public FcmServiceFactory(Provider<SmsClient> tokenServiceProvider) {
        this.tokenServiceProvider = tokenServiceProvider;
    }

    public static FcmServiceFactory create(Provider<SmsClient> tokenServiceProvider) {
        return new FcmServiceFactory(tokenServiceProvider);
    }

    public static SmsSetupAction newInstance(SmsClient smsClient) {
        return new SmsSetupAction(smsClient);
    }

    @Override
    public SmsSetupAction get() {
        return newInstance(tokenServiceProvider.get());
    }
}
