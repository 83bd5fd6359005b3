/*
 * Produces a GalbeLioInteractor by passing the parent component, presenter view, shared dependency
 * and repo to GalbeLioModule.provideGalbeLioInteractorMP. get pulls a fresh value from each of the
 * four providers on every call and builds a new interactor. Any sharing comes from the caller: the
 * component wraps this factory in DoubleCheck.
 */
package scheduleorder.di;

import in.porter.driverapp.shared.root.loggedin.jalmelor.galbelio.GalbeLioInteractor;

import app.order.viewmodel.ScheduleOrderView;

import scheduleorder4.GalbeLioDependency;

import scheduleorder3.GalbeLioRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class GalbeLioInteractorFactory implements Factory<GalbeLioInteractor> {
    private final Provider<GalbeLioBuilder.GalbeLioParentComponent> parentComponentProvider;

    private final Provider<ScheduleOrderView> presenterProvider;

    private final Provider<GalbeLioDependency> dependencyProvider;

    private final Provider<GalbeLioRepo> repoProvider;


    public GalbeLioInteractorFactory(Provider<GalbeLioBuilder.GalbeLioParentComponent> parentComponentProvider, Provider<ScheduleOrderView> presenterProvider, Provider<GalbeLioDependency> dependencyProvider, Provider<GalbeLioRepo> repoProvider) {
        this.parentComponentProvider = parentComponentProvider;
        this.presenterProvider = presenterProvider;
        this.dependencyProvider = dependencyProvider;
        this.repoProvider = repoProvider;
    }

    /**
     * Only stores the providers; nothing is fetched until get.
     */
    public static GalbeLioInteractorFactory create(Provider<GalbeLioBuilder.GalbeLioParentComponent> parentComponent, Provider<ScheduleOrderView> presenter, Provider<GalbeLioDependency> dependency, Provider<GalbeLioRepo> repo) {
        return new GalbeLioInteractorFactory(parentComponent, presenter, dependency, repo);
    }

    public static GalbeLioInteractor provideGalbeLioInteractorMP(GalbeLioBuilder.GalbeLioParentComponent parentComponent, ScheduleOrderView presenter, GalbeLioDependency dependency, GalbeLioRepo repo) {
        // Throws NullPointerException if the module method returns null, so a null interactor
        // never enters the graph.
        return Preconditions.checkNotNullFromProvides(GalbeLioModule.provideGalbeLioInteractorMP(parentComponent, presenter, dependency, repo));
    }
    @Override
    public GalbeLioInteractor get() {
        // Arguments are fetched left to right, so if an earlier provider throws, the later ones
        // are never called.
        return provideGalbeLioInteractorMP(parentComponentProvider.get(), presenterProvider.get(), dependencyProvider.get(), repoProvider.get());
    }
}
