/*
 * Produces a ProfileContainerRouter by pulling a component, a view and an interactor from
 * providers and passing them to ProfileContainerModule.router. The module method does the real
 * construction, and this class only gathers its inputs and rejects a null result. Nothing is
 * cached here: each get() asks every provider again and calls the module method again.
 */
package app.di.factories;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zenrevan.android.driverapp.ribs.root.loggedin.profile.profilecontainer.ProfileContainerView;

public final class ProfileContainerRouterFactory implements Factory<ProfileContainerRouter> {
    private final Provider<ProfileContainerBuilder.ProfileContainerDaggerComponent> componentProvider;

    private final Provider<ProfileContainerView> viewProvider;

    private final Provider<ProfileContainerRibInteractor> presenterProvider;

    public ProfileContainerRouterFactory(Provider<ProfileContainerBuilder.ProfileContainerDaggerComponent> componentProvider,
            Provider<ProfileContainerView> viewProvider, Provider<ProfileContainerRibInteractor> presenterProvider) {
        this.componentProvider = componentProvider;
        this.viewProvider = viewProvider;
        this.presenterProvider = presenterProvider;
    }

    public static ProfileContainerRouterFactory create(
            Provider<ProfileContainerBuilder.ProfileContainerDaggerComponent> componentProvider,
            Provider<ProfileContainerView> viewProvider,
            Provider<ProfileContainerRibInteractor> presenterProvider) {
        return new ProfileContainerRouterFactory(componentProvider, viewProvider, presenterProvider);
    }

    public static ProfileContainerRouter router(ProfileContainerBuilder.ProfileContainerDaggerComponent component,
            ProfileContainerView view, ProfileContainerRibInteractor presenter) {
        // checkNotNullFromProvides throws a NullPointerException if the module method returns
        // null, so a null router never reaches callers.
        return Preconditions.checkNotNullFromProvides(ProfileContainerModule.router(component, view, presenter));
    }

    @Override
    public ProfileContainerRouter get() {
        // Arguments are fetched in the order component, view, interactor, matching the static
        // router signature.
        return router(componentProvider.get(), viewProvider.get(), presenterProvider.get());
    }
}
