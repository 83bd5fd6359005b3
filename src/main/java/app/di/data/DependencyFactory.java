/*
 * Supplies GetIncentivesDashboardUrl objects to the Dagger graph from six collaborators: app
 * state, auth, locale, URL config, build config and country data. create wraps the six providers
 * once, when the graph is wired. get then resolves every provider and hands the values to
 * newInstance on each request. Nothing is cached here, so whether one instance is shared depends
 * on how the graph wraps this factory.
 */
package app.di.data;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.prefs4.AppState;
import app.remoteconfig.UrlConfigProvider;
import country.CountryRepo;
import language.LocaleManager;
import root.config.BuildConfigUtil;

import com.zenrevan.android.driverapp.data.auth.AuthRepository;

public final class DependencyFactory implements Factory<GetIncentivesDashboardUrl> {
    /**
     * Each field holds a provider rather than a value, so the dependency is resolved only when get
     * runs, not when the factory is made.
     */
    private final Provider<AppState> appState;

    private final Provider<AuthRepository> authRepository;

    private final Provider<LocaleManager> localeManager;

    private final Provider<UrlConfigProvider> urlConfigProvider;

    private final Provider<BuildConfigUtil> buildConfigUtil;

    private final Provider<CountryRepo> countryRepo;

    public DependencyFactory(
            Provider<AppState> appState,
            Provider<AuthRepository> authRepository,
            Provider<LocaleManager> localeManager,
            Provider<UrlConfigProvider> urlConfigProvider,
            Provider<BuildConfigUtil> buildConfigUtil,
            Provider<CountryRepo> countryRepo) {
        this.appState = appState;
        this.authRepository = authRepository;
        this.localeManager = localeManager;
        this.urlConfigProvider = urlConfigProvider;
        this.buildConfigUtil = buildConfigUtil;
        this.countryRepo = countryRepo;
    }

    public static DependencyFactory create(
            Provider<AppState> appState,
            Provider<AuthRepository> authRepository,
            Provider<LocaleManager> localeManager,
            Provider<UrlConfigProvider> urlConfigProvider,
            Provider<BuildConfigUtil> buildConfigUtil,
            Provider<CountryRepo> countryRepo) {
        return new DependencyFactory(appState, authRepository, localeManager, urlConfigProvider, buildConfigUtil, countryRepo);
    }

    /**
     * Builds directly from ready values, taking them in the same order as the constructor; get
     * funnels through here so both paths construct the same way.
     */
    public static GetIncentivesDashboardUrl newInstance(
            AppState appState,
            AuthRepository authRepository,
            LocaleManager localeManager,
            UrlConfigProvider urlConfigProvider,
            BuildConfigUtil buildConfigUtil,
            CountryRepo countryRepo) {
        return new GetIncentivesDashboardUrl(appState, authRepository, localeManager, urlConfigProvider, buildConfigUtil, countryRepo);
    }

    /**
     * Resolves the six providers left to right and returns a fresh object on every call.
     */
    @Override
    public GetIncentivesDashboardUrl get() {
        return newInstance(appState.get(), authRepository.get(), localeManager.get(), urlConfigProvider.get(), buildConfigUtil.get(), countryRepo.get());
    }
}
