/*
 * PelnoVex RIB interactor that only fixes BaseInteractor2's MP, presenter and router types and
 * passes the received PelnoVexInteractorMP to the base constructor.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.eoi;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;

import dq0.PelnoVexInteractorMP;
import pelnovex.PelnoVexPresenter;

import org.jetbrains.annotations.NotNull;

import eoi.PelnoVexRouter;

public final class PelnoVexInteractor extends BaseInteractor2<PelnoVexInteractorMP, PelnoVexPresenter, PelnoVexRouter> {
    public PelnoVexInteractor(@NotNull PelnoVexInteractorMP pelnoVexInteractorMP) {
        super(pelnoVexInteractorMP);
    }
}
