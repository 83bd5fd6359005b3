package com.zenrevan.android.driverapp.mvp.daltalix.view;

import owneronboardingview.DaltaLixView;

/**
 * Module providing the view implementation of owner onboarding.
 */
public class DaltaLixViewModule {

    /**
     * Provides DaltaLixView implementation.
     * @return DaltaLixView
     */
    public DaltaLixView provideDaltaLixView(final DaltaLixViewImpl daltaLixView) {
        // Binds the view interface to DaltaLixViewImpl; the instance is handed back as
        // received.
        return daltaLixView;
    }
}
