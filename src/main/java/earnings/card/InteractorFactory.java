/*
 * Creates the EarningsCardInteractor by calling EarningsCardModule.interactorMP with the card's
 * view, params, listener and parent component. Each get() resolves all four providers in that
 * order and passes them on. A null result from the module is rejected. In EarningsCardBuilder, the
 * first three providers wrap fixed instances, and the result is wrapped in DoubleCheck, so one
 * interactor exists per component.
 */
package earnings.card;

import com.zenrevan.android.driverapp.ribs.root.loggedin.home.earningscard.EarningsCardView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import earnings.card.EarningsCardBuilder2.EarningsCardModule;
import earnings.card.EarningsCardBuilder2.EarningsCardParentComponent;

import earningscard.EarningsCardListener;
import earningscard.EarningsCardParams;

import in.porter.driverapp.shared.root.loggedin.home.earningscard.EarningsCardInteractor;

public final class InteractorFactory implements Factory<EarningsCardInteractor> {
  private final Provider<EarningsCardView> viewProvider;

  private final Provider<EarningsCardParams> paramsProvider;

  private final Provider<EarningsCardListener> listenerProvider;

  /**
   * The whole parent component is passed in, so the module method can pull any of its
   * dependencies.
   */
  private final Provider<EarningsCardParentComponent> parentComponentProvider;

  public InteractorFactory(Provider<EarningsCardView> viewProvider,
      Provider<EarningsCardParams> paramsProvider, Provider<EarningsCardListener> listenerProvider,
      Provider<EarningsCardParentComponent> parentComponentProvider) {
    this.viewProvider = viewProvider;
    this.paramsProvider = paramsProvider;
    this.listenerProvider = listenerProvider;
    this.parentComponentProvider = parentComponentProvider;
  }

  public static InteractorFactory create(Provider<EarningsCardView> viewProvider,
      Provider<EarningsCardParams> paramsProvider, Provider<EarningsCardListener> listenerProvider,
      Provider<EarningsCardParentComponent> parentComponentProvider) {
    return new InteractorFactory(viewProvider, paramsProvider, listenerProvider, parentComponentProvider);
  }

  /**
   * Static entry for building the interactor from values already in hand, bypassing providers.
   */
  public static EarningsCardInteractor interactorMP(EarningsCardView view, EarningsCardParams params,
      EarningsCardListener listener, EarningsCardParentComponent parentComponent) {
    // checkNotNullFromProvides throws NullPointerException if interactorMP returns null.
    return Preconditions.checkNotNullFromProvides(EarningsCardModule.interactorMP(view, params, listener, parentComponent));
  }

  @Override
  public EarningsCardInteractor get() {
    // Providers are resolved left to right, so if one throws, the later ones are never asked.
    return interactorMP(viewProvider.get(), paramsProvider.get(), listenerProvider.get(), parentComponentProvider.get());
  }
}
