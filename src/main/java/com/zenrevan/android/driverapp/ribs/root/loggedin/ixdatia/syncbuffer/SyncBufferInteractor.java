/*
 * Sync buffer RIB interactor whose presenter type is RIBs' EmptyPresenter. It adds no code, only
 * passing the SyncBufferInteractorMP to BaseInteractor2's constructor.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.ixdatia.syncbuffer;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;
import com.uber.rib.core.EmptyPresenter;

import hp0.SyncBufferInteractorMP;

import org.jetbrains.annotations.NotNull;

import app.syncbuffer.di.SyncBufferRouter;

public final class SyncBufferInteractor extends BaseInteractor2<SyncBufferInteractorMP, EmptyPresenter, SyncBufferRouter> {
    public SyncBufferInteractor(@NotNull SyncBufferInteractorMP syncBufferInteractorMP) {
        super(syncBufferInteractorMP);
    }
}
