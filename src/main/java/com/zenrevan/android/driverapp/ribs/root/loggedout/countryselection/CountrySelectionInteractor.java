/*
 * A platform-side country selection interactor that wraps the shared country selection interactor
 * and passes it to BaseInteractor2 together with the presenter and router types; it adds no
 * behaviour of its own.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedout.countryselection;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;

import countryselectionpresenter.CountrySelectionPresenter;

import app.countryselection.CountrySelectionRouter;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class CountrySelectionInteractor extends BaseInteractor2<countryselectionmp.CountrySelectionInteractor, CountrySelectionPresenter, CountrySelectionRouter> {

    public CountrySelectionInteractor(@NotNull countryselectionmp.CountrySelectionInteractor countrySelectionInteractor) {
        super(countrySelectionInteractor);
        // Java requires super to run first, so the base class receives the argument before this
        // null check runs.
        Intrinsics.checkNotNullParameter(countrySelectionInteractor, "interactorMP");
    }
}
