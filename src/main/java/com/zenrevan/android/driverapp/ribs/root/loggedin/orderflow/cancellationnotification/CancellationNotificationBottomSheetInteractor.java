/*
 * Declares the interactor for the cancellation notification bottom sheet. It adds no behaviour of
 * its own: the constructor hands the CancellationNotificationBottomSheetInteractorMP to
 * BaseInteractor2, typed with the matching presenter and router.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.cancellationnotification;

import cancellationnotificationmp.CancellationNotificationBottomSheetInteractorMP;

import cancellationnotificationpresenter.CancellationNotificationBottomSheetPresenter;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;

import cancellationnotificationrib.CancellationNotificationBottomSheetRouter;

import org.jetbrains.annotations.NotNull;

public final class CancellationNotificationBottomSheetInteractor extends BaseInteractor2<CancellationNotificationBottomSheetInteractorMP, CancellationNotificationBottomSheetPresenter, CancellationNotificationBottomSheetRouter> {
    /**
     * The interactor model comes from the module's provider method, which builds it before this
     * constructor runs.
     */
    public CancellationNotificationBottomSheetInteractor(@NotNull CancellationNotificationBottomSheetInteractorMP interactorMP) {
        super(interactorMP);
    }
}
