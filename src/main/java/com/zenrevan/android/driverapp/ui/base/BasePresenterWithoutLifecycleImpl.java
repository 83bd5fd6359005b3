package com.zenrevan.android.driverapp.ui.base;

import io.reactivex.Observable;

import common.OnboardingPresenter;
import common.PresenterView;

/**
 * Lifecycle events come from view. It must be set before getLifecycle is called, or a
 * NullPointerException follows.
 */
public abstract class BasePresenterWithoutLifecycleImpl<T extends PresenterView> extends ReferralPresenter<T> {

    public OnboardingPresenter view;

    @Override
    public Observable<LifecycleEvents> getLifecycle() {
        return view.getLifecycleEvents();
    }
}
