package com.zenrevan.android.driverapp.ribs.root.loggedin.beltezo.instruction;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import softcopydninstruction.ObtaViaCreatorInstructionInteractorMP;

import softcopydninstructionui.ObtaViaCreatorInstructionUIEvents;

import beltezo.ObtaViaCreatorRouter;

/**
 * <code>ObtaViaCreatorInstructionInteractor</code> has the control loop for <code>{@link ObtaViaCreatorInstructionBuilder}</code>
 */
public final class ObtaViaCreatorInstructionInteractor extends BaseInteractor2<ObtaViaCreatorInstructionInteractorMP,
        ObtaViaCreatorInstructionUIEvents, ObtaViaCreatorRouter> {
    /**
     * Constructor which should be used when creating the interactor.
     *
     * @param interactorMP shared interactor for this RIB.
     **/
    @Inject
    public ObtaViaCreatorInstructionInteractor(@NotNull ObtaViaCreatorInstructionInteractorMP interactorMP) {
        // All behaviour lives in the shared interactor; this class only adapts it to the platform
        // RIB base.
        super(interactorMP);
    }
}
