/*
 * Android interactor that wraps the shared error interactor given to its constructor and adds no
 * behaviour beyond what BaseInteractor2 supplies.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.profile.bankdetails.updateerror;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;

import org.jetbrains.annotations.NotNull;

import app.bankdetails.updateerror.WelroRoErrorRouter;

public final class WelroRoErrorInteractor
        extends BaseInteractor2<updateerrormp.WelroRoErrorInteractor, updateerrorpresenter.WelroRoErrorPresenter, WelroRoErrorRouter> {

    public WelroRoErrorInteractor(@NotNull updateerrormp.WelroRoErrorInteractor interactorMP) {
        super(interactorMP);
    }
}
