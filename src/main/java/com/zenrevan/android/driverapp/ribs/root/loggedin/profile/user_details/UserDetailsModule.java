/*
 * Supplies the user details interactor and router through static methods that forward to one
 * Companion instance. The interactor factory hands the presenter, the dependency and two services
 * from the parent component to UserDetailsBuilder. The UserDetailsInteractor that wraps the result
 * is then passed, with the view and the component, to the router factory, so the interactor must
 * be built first. Unlike the other modules here, the router gets no extra builder, navigator or
 * listener.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.profile.user_details;

import userdetailsrib.UserDetailsComponent;
import app.profile.userdetails.UserDetailsRouter;

import in.porter.driverapp.shared.root.loggedin.profile.user_details.UserDetailsBuilder;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import userdetails.flow.UserDetailsDependency;
import userdetailsshared.UserDetailsInteractorMP;

import userdetailspresenter.UserDetailsPresenter;

public abstract class UserDetailsModule {
    /**
     * One shared Companion, created through the overload that ignores its null marker.
     */
    @NotNull
    public static final Companion companion = new Companion((DefaultConstructorMarker) null);

    /**
     * Delegates unchanged to the Companion method of the same name, as does the router method
     * below.
     */
    @NotNull
    public static final UserDetailsInteractorMP provideUserDetailsInteractorMP$partnerApp_V5_98_3_productionRelease(@NotNull UserDetailsComponent.UserDetailsParentComponent userDetailsParentComponent, @NotNull UserDetailsPresenter userDetailsPresenter, @NotNull UserDetailsDependency userDetailsDependency) {
        return companion.provideUserDetailsInteractorMP$partnerApp_V5_98_3_productionRelease(userDetailsParentComponent, userDetailsPresenter, userDetailsDependency);
    }

    @NotNull
    public static final UserDetailsRouter router$partnerApp_V5_98_3_productionRelease(@NotNull UserDetailsComponent.UserDetailsComponentInterface userDetailsComponentInterface, @NotNull UserDetailsView userDetailsView, @NotNull UserDetailsInteractor userDetailsInteractor) {
        return companion.router$partnerApp_V5_98_3_productionRelease(userDetailsComponentInterface, userDetailsView, userDetailsInteractor);
    }

    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @NotNull
        public final UserDetailsInteractorMP provideUserDetailsInteractorMP$partnerApp_V5_98_3_productionRelease(@NotNull UserDetailsComponent.UserDetailsParentComponent userDetailsParentComponent, @NotNull UserDetailsPresenter userDetailsPresenter, @NotNull UserDetailsDependency userDetailsDependency) {
            // The checks run in parameter order, so only the first null argument is reported, by
            // its Kotlin-side name.
            Intrinsics.checkNotNullParameter(userDetailsParentComponent, "parentComponent");
            Intrinsics.checkNotNullParameter(userDetailsPresenter, "presenter");
            Intrinsics.checkNotNullParameter(userDetailsDependency, "dependency");
            // A new builder is made on each call, and the exception handler and strings repo are
            // read from the parent component each time.
            return new UserDetailsBuilder().build(userDetailsParentComponent.interactorCoroutineExceptionHandler(), userDetailsDependency, userDetailsPresenter, userDetailsParentComponent.stringsRepo());
        }

        @NotNull
        public final UserDetailsRouter router$partnerApp_V5_98_3_productionRelease(@NotNull UserDetailsComponent.UserDetailsComponentInterface userDetailsComponentInterface, @NotNull UserDetailsView userDetailsView, @NotNull UserDetailsInteractor userDetailsInteractor) {
            Intrinsics.checkNotNullParameter(userDetailsComponentInterface, "component");
            Intrinsics.checkNotNullParameter(userDetailsView, "view");
            Intrinsics.checkNotNullParameter(userDetailsInteractor, "interactor");
            // The router's constructor takes the view first, then the interactor, then the
            // component.
            return new UserDetailsRouter(userDetailsView, userDetailsInteractor, userDetailsComponentInterface);
        }
    }
}
