/*
 * Assembles the three parts of the TDS declaration RIB on the Android side: the shared
 * MelroViaInteractorMP, a platform interactor bound to the host AppCompatActivity and its
 * ActivityResultSource, and the MelroViaRouter. The platform interactor is itself an argument of
 * the shared-interactor provider, so it has to be built first. The router in turn takes the
 * MelroViaInteractor wrapper around that shared interactor. Apart from the dependency, every
 * service the shared interactor needs comes from the parent component, and the static methods only
 * forward to the single Companion instance.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.wallet.wallet_view.tds_declaration;

import app.activity4.ActivityResultSource;

import androidx.appcompat.app.AppCompatActivity;

import coroutine2.InteractorCoroutineExceptionHandler;

import in.porter.driverapp.shared.root.loggedin.tds_declaration.MelroViaBuilder;

import in.porter.kmputils.commons.localization.Locale;

import org.jetbrains.annotations.NotNull;

import kotlinx.coroutines.flow.Flow;

import app.localization2.LocalizationRepository;

import melrovia.MelroViaDependency;
import melrovia.MelroViaInteractorMP;
import melrovia.MelroViaPlatformInteractor;

import tdsdeclarationrib.MelroViaComponent;
import tdsdeclarationrib.MelroViaPlatformInteractorImpl;
import tdsdeclarationrib.MelroViaRouter;

import app.ui2.UiActions;

public abstract class MelroViaModule {

    /**
     * Single stateless instance; each static provider below passes its arguments to it unchanged,
     * so either entry point gives the same result.
     */
    @NotNull
    public static final Companion Companion = new Companion();

    // Static accessors delegating to the companion.
    @NotNull
    public static final MelroViaInteractorMP provideMelroViaInteractorMP$partnerApp_V5_98_3_productionRelease(
            @NotNull MelroViaComponent.ParentComponent parentComponent,
            @NotNull MelroViaDependency dependency,
            @NotNull MelroViaPlatformInteractor melroViaPlatformInteractor) {
        return Companion.provideMelroViaInteractorMP$partnerApp_V5_98_3_productionRelease(parentComponent, dependency,
                melroViaPlatformInteractor);
    }

    @NotNull
    public static final MelroViaPlatformInteractor provideMelroViaPlatformInteractor$partnerApp_V5_98_3_productionRelease(
            @NotNull AppCompatActivity activity,
            @NotNull ActivityResultSource activityResultStream) {
        return Companion.provideMelroViaPlatformInteractor$partnerApp_V5_98_3_productionRelease(activity, activityResultStream);
    }

    @NotNull
    public static final MelroViaRouter router$partnerApp_V5_98_3_productionRelease(
            @NotNull MelroViaComponent.Component component,
            @NotNull MelroViaInteractor interactor) {
        return Companion.router$partnerApp_V5_98_3_productionRelease(component, interactor);
    }

    /**
     * Holds the real construction code and keeps no fields, so every call builds new objects and
     * nothing is cached between calls.
     */
    public static final class Companion {
        @NotNull
        public final MelroViaInteractorMP provideMelroViaInteractorMP$partnerApp_V5_98_3_productionRelease(
                @NotNull MelroViaComponent.ParentComponent parentComponent,
                @NotNull MelroViaDependency dependency,
                @NotNull MelroViaPlatformInteractor melroViaPlatformInteractor
        ) {
            MelroViaBuilder melroViaBuilder = new MelroViaBuilder();
            InteractorCoroutineExceptionHandler exceptionHandler = parentComponent.interactorCoroutineExceptionHandler();
            // A Flow of Locale rather than one value, so the built interactor can observe later
            // language changes.
            Flow<Locale> localeStream = parentComponent.appLanguageRepository().provideLocaleStream();
            UiActions uiUtility = parentComponent.uiUtility();
            LocalizationRepository stringsRepository = parentComponent.stringsRepo();

            // Arguments are positional and must follow MelroViaBuilder.build's parameter order;
            // the OkHttp client is the only parent service fetched inline here.
            MelroViaInteractorMP interactorMP = melroViaBuilder.build(
                    exceptionHandler,
                    localeStream,
                    dependency,
                    parentComponent.omsOkHttpClient(),
                    uiUtility,
                    melroViaPlatformInteractor,
                    stringsRepository);
            return interactorMP;
        }

        @NotNull
        public final MelroViaPlatformInteractor provideMelroViaPlatformInteractor$partnerApp_V5_98_3_productionRelease(
                @NotNull AppCompatActivity activity,
                @NotNull ActivityResultSource activityResultStream) {
            // Each call wraps the given activity and result source in a new
            // MelroViaPlatformInteractorImpl.
            return new MelroViaPlatformInteractorImpl(activity, activityResultStream
            );
        }

        @NotNull
        public final MelroViaRouter router$partnerApp_V5_98_3_productionRelease(
                @NotNull MelroViaComponent.Component component,
                @NotNull MelroViaInteractor interactor) {
            // The constructor takes the interactor before the component, the reverse of this
            // method's parameter order.
            return new MelroViaRouter(interactor, component);
        }


    }

}
