/*
 * Produces the ElmeVexInteractor by resolving view, params, listener and parent component from its
 * providers and passing them, in that order, to ElmeVexBuilder.ElmeVexModule.interactorMP. get()
 * caches nothing itself. DaggerElmeVexComponent gets one shared interactor by wrapping this
 * factory in DoubleCheck.
 */
package app.elmevex;

import com.zenrevan.android.driverapp.ribs.root.loggedin.home.elmevex.ElmeVexView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.home.elmevex.ElmeVexInteractor;

import alvilin.ElmeVexListener;
import alvilin.TalbeRaParams;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InteractorMpFactory implements Factory<ElmeVexInteractor> {
  private final Provider<ElmeVexView> viewProvider;

  private final Provider<TalbeRaParams> paramsProvider;

  private final Provider<ElmeVexListener> listenerProvider;

  private final Provider<ElmeVexBuilder.ParentComponent> parentComponentProvider;

  public InteractorMpFactory(Provider<ElmeVexView> viewProvider,
      Provider<TalbeRaParams> paramsProvider,
      Provider<ElmeVexListener> listenerProvider,
      Provider<ElmeVexBuilder.ParentComponent> parentComponentProvider) {
    this.viewProvider = viewProvider;
    this.paramsProvider = paramsProvider;
    this.listenerProvider = listenerProvider;
    this.parentComponentProvider = parentComponentProvider;
  }

  @Override
  public ElmeVexInteractor get() {
    // All four providers are resolved on every call. With the InstanceFactory providers the
    // component passes in, each call gets the same view, params, listener and parent.
    return interactorMP(viewProvider.get(), paramsProvider.get(), listenerProvider.get(), parentComponentProvider.get());
  }

  public static InteractorMpFactory create(Provider<ElmeVexView> viewProvider,
      Provider<TalbeRaParams> paramsProvider,
      Provider<ElmeVexListener> listenerProvider,
      Provider<ElmeVexBuilder.ParentComponent> parentComponentProvider) {
    return new InteractorMpFactory(viewProvider, paramsProvider, listenerProvider, parentComponentProvider);
  }

  public static ElmeVexInteractor interactorMP(ElmeVexView view,
      TalbeRaParams params, ElmeVexListener listener,
      ElmeVexBuilder.ParentComponent parentComponent) {
    // A null from the module method becomes a NullPointerException here, so callers never receive
    // a null interactor.
    return Preconditions.checkNotNullFromProvides(ElmeVexBuilder.ElmeVexModule.interactorMP(view, params, listener, parentComponent));
  }
}
