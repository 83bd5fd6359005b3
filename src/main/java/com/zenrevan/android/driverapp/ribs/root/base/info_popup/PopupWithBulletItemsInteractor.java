/*
 * Binds the bullet-item popup's component, presenter and router types into BaseInteractor2, and
 * adds nothing but a checked constructor.
 */
package com.zenrevan.android.driverapp.ribs.root.base.info_popup;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import popuppresenter.PopupWithBulletItemsPresenter;

import popuprib.PopupWithBulletItemsRouter;

import popupshared.PopupWithBulletItemsComponent;

public final class PopupWithBulletItemsInteractor
    extends BaseInteractor2<PopupWithBulletItemsComponent, PopupWithBulletItemsPresenter, PopupWithBulletItemsRouter> {
    public PopupWithBulletItemsInteractor(@NotNull PopupWithBulletItemsComponent interactorMP) {
        super(interactorMP);
        // Java requires the super call first, so the superclass receives the component before this
        // check throws on null.
        Intrinsics.checkNotNullParameter(interactorMP, "interactorMP");
    }
}
