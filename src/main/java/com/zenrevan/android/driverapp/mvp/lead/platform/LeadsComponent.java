package com.zenrevan.android.driverapp.mvp.lead.platform;

/**
 * The lead flow's graph (DaggerLeadsComponent), kept by LeadsActivity: the flow's presenter for the
 * activity, the input screens' presenters, and the result screen's subcomponent.
 */
public interface LeadsComponent {
    void inject(LeadsActivity activity);

    void inject(UserDetailsInputFragment fragment);

    void inject(AlnoLixFragment fragment);

    ThankYouErrorComponent plus(ThankYouErrorModule module);
}
