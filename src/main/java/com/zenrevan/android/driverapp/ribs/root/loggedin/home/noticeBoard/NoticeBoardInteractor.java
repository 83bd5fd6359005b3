/*
 * Binds BaseInteractor2 to the notice board's presenter and router types; all behaviour comes from
 * the NoticeBoardInteractorMP handed to the base class.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.noticeBoard;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;

import noticeboardinteractor.NoticeBoardInteractorMP;

import app.di.noticeboard.NoticeBoardRouter;

import org.jetbrains.annotations.NotNull;

import noticeboardpresenter.NoticeBoardPresenter;

import kotlin.jvm.internal.Intrinsics;

public final class NoticeBoardInteractor extends BaseInteractor2<NoticeBoardInteractorMP, NoticeBoardPresenter, NoticeBoardRouter> {
    public NoticeBoardInteractor(@NotNull NoticeBoardInteractorMP interactorMP) {
        super(interactorMP);
        // The null check can only run after super returns, so the base constructor sees the
        // argument first.
        Intrinsics.checkNotNullParameter(interactorMP, "interactorMP");
    }
}
