/*
 * Builds the DocumentErrorRouter from the component itself, the bottom-sheet container and the
 * DocumentErrorRibInteractor by calling DocumentErrorBuilderKt.router. The component caches the
 * result with DoubleCheck, so router() returns one router per component.
 */
package documenterror.di;

import com.zenrevan.android.driverapp.ui.base.ComposeBottomSheetContainer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DocumentErrorRouterFactory implements Factory<DocumentErrorRouter> {
    private final Provider<DocumentErrorBuilder.DocumentErrorComponent> componentProvider;

    private final Provider<ComposeBottomSheetContainer> containerProvider;

    private final Provider<DocumentErrorRibInteractor> presenterProvider;

    public DocumentErrorRouterFactory(
            Provider<DocumentErrorBuilder.DocumentErrorComponent> componentProvider, 
            Provider<ComposeBottomSheetContainer> containerProvider, 
            Provider<DocumentErrorRibInteractor> presenterProvider) {
        this.componentProvider = componentProvider;
        this.containerProvider = containerProvider;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public DocumentErrorRouter get() {
        // Resolving presenterProvider here builds the RIB interactor and, through it, the
        // DocumentErrorInteractor if neither exists yet.
        return router(componentProvider.get(), containerProvider.get(), presenterProvider.get());
    }

    public static DocumentErrorRouterFactory create(
            Provider<DocumentErrorBuilder.DocumentErrorComponent> componentProvider, 
            Provider<ComposeBottomSheetContainer> containerProvider, 
            Provider<DocumentErrorRibInteractor> presenterProvider) {
        return new DocumentErrorRouterFactory(componentProvider, containerProvider, presenterProvider);
    }

    public static DocumentErrorRouter router(DocumentErrorBuilder.DocumentErrorComponent component,
            ComposeBottomSheetContainer container,
            DocumentErrorRibInteractor presenter) {
        // checkNotNullFromProvides turns a null from the Kotlin function into a
        // NullPointerException instead of returning a null router.
        return Preconditions.checkNotNullFromProvides(DocumentErrorBuilderKt.router(component, container, presenter));
    }
}
