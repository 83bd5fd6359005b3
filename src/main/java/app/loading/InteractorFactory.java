/*
 * Dagger factory for the loading screen's LoadingInteractor. get() resolves the parent component,
 * the loading contract and the loading params, then hands creation to
 * LoadingModule.provideLoadingInteractorMP. The construction logic lives in the module; this class
 * only supplies the arguments and requires a non-null result.
 */
package app.loading;

import in.porter.driverapp.shared.root.base.loading.LoadingInteractor;

import loading2.LoadingParams;

import loading3.LoadingContract;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import dagger.internal.Provider;

public final class InteractorFactory implements Factory<LoadingInteractor> {

    private final Provider<LoadingBuilder.LoadingParentComponent> parentComponentProvider;

    private final Provider<LoadingContract> loadingContractProvider;

    private final Provider<LoadingParams> loadingParamsProvider;

    public InteractorFactory(Provider<LoadingBuilder.LoadingParentComponent> parentComponentProvider, Provider<LoadingContract> loadingContractProvider, Provider<LoadingParams> loadingParamsProvider) {
        this.parentComponentProvider = parentComponentProvider;
        this.loadingContractProvider = loadingContractProvider;
        this.loadingParamsProvider = loadingParamsProvider;
    }

    public static InteractorFactory create(Provider<LoadingBuilder.LoadingParentComponent> parentComponentProvider, Provider<LoadingContract> loadingContractProvider, Provider<LoadingParams> loadingParamsProvider) {
        return new InteractorFactory(parentComponentProvider, loadingContractProvider, loadingParamsProvider);
    }

    /**
     * checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
     * a null interactor never enters the graph.
     */
    public static LoadingInteractor provideLoadingInteractorMP(LoadingBuilder.LoadingParentComponent loadingParentComponent, LoadingContract loadingContract, LoadingParams loadingParams) {
        return Preconditions.checkNotNullFromProvides(LoadingModule.provideLoadingInteractorMP(loadingParentComponent, loadingContract, loadingParams));
    }

    /**
     * Builds a new interactor on every call; LoadingComponent wraps this factory in DoubleCheck,
     * so it runs only once per component.
     */
    @Override
    public LoadingInteractor get() {
        return provideLoadingInteractorMP(this.parentComponentProvider.get(), this.loadingContractProvider.get(), this.loadingParamsProvider.get());
    }
}
