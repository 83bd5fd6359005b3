package com.zenrevan.android.driverapp.mvp.lead.platform;

/** The result screen's graph, a subcomponent of LeadsComponent. */
public interface ThankYouErrorComponent {
    void inject(ThankYouErrorFragment fragment);
}
