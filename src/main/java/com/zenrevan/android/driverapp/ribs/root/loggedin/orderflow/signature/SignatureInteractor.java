/*
 * Binds the signature screen's SignatureInteractorMP to BaseInteractor2, with SignaturePresenter
 * and SignatureRouter as its presenter and router types. The constructor only passes the MP object
 * up to the superclass.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.signature;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;

import signature2.SignatureRouter;

import org.jetbrains.annotations.NotNull;

import signaturemp.SignatureInteractorMP;

import signaturepresenter.SignaturePresenter;

public final class SignatureInteractor extends BaseInteractor2<SignatureInteractorMP, SignaturePresenter, SignatureRouter> {
    public SignatureInteractor(@NotNull SignatureInteractorMP signatureInteractor) {
        super(signatureInteractor);
    }
}
