/*
 * Interactor for the sequential accept-order RIB with no logic of its own. It fixes
 * BaseInteractor2's type arguments to this MP, AcceptOrderPresenter and
 * SequentialAcceptOrderRouter, and passes the MP to the base constructor.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.ixdatia.sequential.acceptorder;

import bp0.AcceptOrderPresenter;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;

import org.jetbrains.annotations.NotNull;

import p20.SequentialAcceptOrderRouter;

import zo0.SequentialAcceptOrderInteractorMP;

public final class SequentialAcceptOrderInteractor extends BaseInteractor2<SequentialAcceptOrderInteractorMP, AcceptOrderPresenter, SequentialAcceptOrderRouter> {
    public SequentialAcceptOrderInteractor(@NotNull SequentialAcceptOrderInteractorMP sequentialAcceptOrderInteractorMP) {
        super(sequentialAcceptOrderInteractorMP);
    }
}
