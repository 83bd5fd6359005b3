/*
 * Provides the interactor and router for the WelveRa pop-up, using the ParentComponent and
 * Component types of UpdatePopUpBuilder. The interactor is built by a new WelveRaPopUpBuilder. It
 * gets the caller's presenter and dependency, plus more parent-component services than the
 * training pop-up: config, alert dialog, UI utility, full-screen loader, nudge manager, two
 * analytics sources and strings. The router is an UpdatePopUpRouter that also gets a
 * GarvoTraContainerBuilder created from the same component. The static methods forward unchanged
 * to one Companion instance, which has no fields.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.talvevan.updatepopup;

import com.zenrevan.android.driverapp.ribs.root.loggedin.home.talvevan.updatepopup.view.WelveRaPopUpView;
import com.zenrevan.android.driverapp.ribs.root.loggedin.training_classroom.container.GarvoTraContainerBuilder;

import updatepopuprib.UpdatePopUpBuilder;
import updatepopuprib.UpdatePopUpRouter;

import in.porter.driverapp.shared.root.loggedin.home.trip_settings.updatepopup.WelveRaPopUpBuilder;

import org.jetbrains.annotations.NotNull;

import tripsettingsupdatepopup.WelveRaPopUpDependency;
import tripsettingsupdatepopup.WelveRaPopUpInteractorMP;

import tripsettingsupdatepopuppresenter.WelveRaPopUpPresenter;

public abstract class WelveRaPopUpModule {

    @NotNull
    public static final Companion Companion = new Companion();

    /**
     * Forwards its three arguments unchanged to the Companion method of the same name.
     */
    @NotNull
    public static final WelveRaPopUpInteractorMP provideWelveRaPopUpInteractorMP$partnerApp_V5_98_3_productionRelease(
            @NotNull UpdatePopUpBuilder.ParentComponent parentComponent,
            @NotNull WelveRaPopUpPresenter presenter,
            @NotNull WelveRaPopUpDependency dependency) {
        return Companion.provideWelveRaPopUpInteractorMP$partnerApp_V5_98_3_productionRelease(
                parentComponent, presenter, dependency);
    }

    /**
     * Forwards the component, view and interactor unchanged to the Companion router method.
     */
    @NotNull
    public static final UpdatePopUpRouter router$partnerApp_V5_98_3_productionRelease(
            @NotNull UpdatePopUpBuilder.Component component,
            @NotNull WelveRaPopUpView view,
            @NotNull WelveRaPopUpInteractor interactor) {
        return Companion.router$partnerApp_V5_98_3_productionRelease(component, view, interactor);
    }

    public static final class Companion {
        public Companion() {}

        @NotNull
        public final WelveRaPopUpInteractorMP provideWelveRaPopUpInteractorMP$partnerApp_V5_98_3_productionRelease(
                @NotNull UpdatePopUpBuilder.ParentComponent parentComponent,
                @NotNull WelveRaPopUpPresenter presenter,
                @NotNull WelveRaPopUpDependency dependency) {

            // A new builder is created on each call, and its constructor takes no arguments. No
            // driver role is looked up here, unlike the TalveVan interactor provider.
            WelveRaPopUpBuilder interactorBuilder = new WelveRaPopUpBuilder();
            // The argument order must match WelveRaPopUpBuilder.build. Both analytics()
            // and firebaseAnalyticsManager() are passed, and they are separate parameters. The
            // config repo passed here is the mutable one.
            return interactorBuilder.build(
                    parentComponent.interactorCoroutineExceptionHandler(),
                    parentComponent.appLanguageRepository().provideLocaleStream(),
                    dependency,
                    presenter,
                    parentComponent.getMutableAppConfigRepo(),
                    parentComponent.alertDialog(),
                    parentComponent.uiUtility(),
                    parentComponent.fullScreenLoader(),
                    parentComponent.platformNudgeManager(),
                    parentComponent.analytics(),
                    parentComponent.firebaseAnalyticsManager(),
                    parentComponent.stringsRepo()
            );
        }

        @NotNull
        public final UpdatePopUpRouter router$partnerApp_V5_98_3_productionRelease(
                @NotNull UpdatePopUpBuilder.Component component,
                @NotNull WelveRaPopUpView view,
                @NotNull WelveRaPopUpInteractor interactor) {
            // The only child builder here is the GarvoTra container builder, built on the same
            // component the router receives; the TalveVan router gets this same builder type as
            // one of its three.
            return new UpdatePopUpRouter(
                    view,
                    interactor,
                    component,
                    new GarvoTraContainerBuilder(component)
            );
        }
    }
}
