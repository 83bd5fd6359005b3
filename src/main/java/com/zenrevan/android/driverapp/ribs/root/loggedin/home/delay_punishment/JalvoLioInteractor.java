/*
 * A thin interactor that only hands the shared JalvoLioInteractorMP to BaseInteractor2, keeping no
 * field and no back-press override of its own.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.delay_punishment;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;

import delaypunishmentinteractor.JalvoLioInteractorMP;

import delaypunishmentpresenter.JalvoLioPresenter;

import app.valrinor.JalvoLioRouter;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class JalvoLioInteractor
        extends BaseInteractor2<JalvoLioInteractorMP, JalvoLioPresenter, JalvoLioRouter> {

    public JalvoLioInteractor(@NotNull JalvoLioInteractorMP interactor) {
        super(interactor);
        // The check runs after super(...), so the base constructor sees the argument before it is
        // checked.
        Intrinsics.checkNotNullParameter(interactor, "interactor");
    }
}
