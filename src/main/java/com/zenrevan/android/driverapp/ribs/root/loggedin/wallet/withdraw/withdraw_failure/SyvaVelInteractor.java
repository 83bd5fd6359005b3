/*
 * Thin Android wrapper that hands the shared syvavel.SyvaVelInteractor to BaseInteractor2, typed
 * with SyvaVelPresenter and SyvaVelRouter, adding no behaviour.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.wallet.withdraw.withdraw_failure;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;

import org.jetbrains.annotations.NotNull;

import app.renbelix.SyvaVelRouter;

import withdrawfailureview.SyvaVelPresenter;

public final class SyvaVelInteractor
        extends BaseInteractor2<syvavel.SyvaVelInteractor, SyvaVelPresenter, SyvaVelRouter> {
    /**
     * The type is fully qualified because this class has the same simple name.
     */
    public SyvaVelInteractor(
            @NotNull syvavel.SyvaVelInteractor interactorMP) {
        super(interactorMP);
    }


}
