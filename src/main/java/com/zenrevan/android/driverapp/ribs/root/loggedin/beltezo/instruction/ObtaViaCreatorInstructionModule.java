package com.zenrevan.android.driverapp.ribs.root.loggedin.beltezo.instruction;

import dagger.Module;
import dagger.Provides;

import in.porter.driverapp.shared.root.loggedin.beltezo.instruction.ObtaViaCreatorInstructionBuilder;

import org.jetbrains.annotations.NotNull;

import app.beltezo.instruction.ObtaViaCreatorInstructionDependency;
import softcopydninstruction.ObtaViaCreatorInstructionInteractorMP;

import softcopydninstructionui.ObtaViaCreatorInstructionUIEvents;

import softcopydnrouting.ObtaViaCreatorListener;
import beltezo.ObtaViaCreatorRouter;

/**
 * Builder module for the <code>Instruction</code> screen <code>{@link ObtaViaCreatorInstructionBuilder}</code>.
 */

@Module
public abstract class ObtaViaCreatorInstructionModule {

    /**
     * Provides the ObtaViaCreatorInstructionInteractorMP.
     *  @param parentComponent component of the parent.
     * @param presenter View presenter for this RIB.
     * @param dependency dependencies provided from the parent
     */
    @Provides
    public static @NotNull ObtaViaCreatorInstructionInteractorMP provideObtaViaCreatorInstructionInteractorMP$partnerApp_V5_98_3_productionRelease(
            @NotNull ObtaViaCreatorListener.ParentComponent parentComponent,
            @NotNull ObtaViaCreatorInstructionUIEvents presenter,
            @NotNull ObtaViaCreatorInstructionDependency dependency
    ) {
        // Locale stream and strings repo both come from the parent, so language changes reach this
        // screen through the parent's repositories.
        return new ObtaViaCreatorInstructionBuilder().
                build(parentComponent.interactorCoroutineExceptionHandler(),
                        parentComponent.appLanguageRepository().provideLocaleStream(),
                        dependency,
                        presenter,
                        parentComponent.stringsRepo());
    }

    /**
     * Provides the router.
     * @param component Components for this RIB.
     * @param view View for this RIB.
     * @return instance of ObtaViaCreatorRouter.
     */
    @Provides
    public static @NotNull ObtaViaCreatorRouter router$partnerApp_V5_98_3_productionRelease(@NotNull ObtaViaCreatorListener.Component component,
                                                 @NotNull ObtaViaCreatorInstructionView view,
                                                 @NotNull ObtaViaCreatorInstructionInteractor interactor
    ) {
        // Router ties the view to the same interactor instance Dagger injects, so both share one
        // lifecycle.
        return new ObtaViaCreatorRouter(view, interactor, component);
    }
}
