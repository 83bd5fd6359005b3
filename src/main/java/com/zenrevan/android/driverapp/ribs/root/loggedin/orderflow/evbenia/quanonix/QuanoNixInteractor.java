package com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.evbenia.quanonix;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;
import com.uber.rib.core.EmptyPresenter;

import h51.QuanoNixMP;

import org.jetbrains.annotations.NotNull;

import qy1.Intrinsics;

import u70.QuanoNixRouter;

/**
 * Interactor with no presenter of its own; the card's logic is in QuanoNixMP.
 */
public final class QuanoNixInteractor extends BaseInteractor2<QuanoNixMP, EmptyPresenter, QuanoNixRouter> {
    public QuanoNixInteractor(@NotNull QuanoNixMP interactorMP) {
        super(interactorMP);
        Intrinsics.checkNotNullParameter(interactorMP, "interactorMP");
    }
}
