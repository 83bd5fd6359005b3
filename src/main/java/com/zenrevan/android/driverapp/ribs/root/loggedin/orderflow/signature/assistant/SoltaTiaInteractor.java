/*
 * Binds SoltaTiaMP to BaseInteractor2, with SoltaTiaPresenter and SoltaTiaRouter as its presenter
 * and router types. The constructor only passes the MP object to the superclass.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.signature.assistant;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;

import signature.assistant.SoltaTiaRouter;

import signatureassistantmp.SoltaTiaMP;

import signatureassistantpresenter.SoltaTiaPresenter;

import org.jetbrains.annotations.NotNull;

public final class SoltaTiaInteractor extends BaseInteractor2<SoltaTiaMP, SoltaTiaPresenter, SoltaTiaRouter> {
    public SoltaTiaInteractor(@NotNull SoltaTiaMP soltaTiaMP) {
        super(soltaTiaMP);
    }
}
