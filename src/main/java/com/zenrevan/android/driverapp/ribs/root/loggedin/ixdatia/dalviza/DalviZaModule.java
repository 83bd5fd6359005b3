/*
 * Factory methods for the DalviZa screen. One builds its alertbuffermp ReferralPresenter from
 * parent-component services plus the given presenter and dependency. The other wraps view,
 * interactor and child component in a ReferralManagerPresenter router. DalviZaInteractor is
 * constructed from that ReferralPresenter, so the presenter must exist before the router. The
 * static outer methods only forward to Companion.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.ixdatia.dalviza;

import tordavik.DalviZaDependency;

import alertbuffermp.ReferralPresenter;

import in.porter.driverapp.shared.root.loggedin.ixdatia.dalviza.DalviZaBuilder;

import alertbufferpresenter.DalviZaPresenter;

import alertbufferrib.DalviZaComponent;

import alertbufferrib.ReferralManagerPresenter;

public abstract class DalviZaModule {

  /**
   * Stateless shared instance; the static methods below delegate every call to it.
   */
  public static final Companion Companion = new Companion();

  /**
   * Passes its arguments to Companion unchanged, keeping their order.
   */
  public static final ReferralPresenter provideDalviZaInteractorMP$partnerApp_V5_98_3_productionRelease(
    DalviZaComponent.ParentComponent parentComponent,
    DalviZaPresenter presenter, DalviZaDependency dependency) {
    return Companion.provideDalviZaInteractorMP$partnerApp_V5_98_3_productionRelease(
      parentComponent, presenter, dependency
    );
  }

  /**
   * Forwards to Companion; the interactor must already wrap the ReferralPresenter built above.
   */
  public static final ReferralManagerPresenter router$partnerApp_V5_98_3_productionRelease(
    DalviZaComponent.ChildComponent component,
    DalviZaView view,
    DalviZaInteractor interactor
  ) {
    return Companion.router$partnerApp_V5_98_3_productionRelease(component, view, interactor);
  }

  public static final class Companion {

    public Companion() {}

    /**
     * Builds the alert-buffer logic with the locale stream, analytics, strings repo and the
     * delivery-note feature flag taken from the parent component. The argument order must follow
     * DalviZaBuilder's parameters.
     */
    public final ReferralPresenter provideDalviZaInteractorMP$partnerApp_V5_98_3_productionRelease(
      DalviZaComponent.ParentComponent parentComponent,
      DalviZaPresenter presenter, DalviZaDependency dependency) {
      return new DalviZaBuilder().build(
        parentComponent.interactorCoroutineExceptionHandler(),
        parentComponent.appLanguageRepository()
          .provideLocaleStream(), dependency, presenter,
        parentComponent.analytics(), parentComponent.isDeliveryNoteFeatureEnabled(),
        parentComponent.stringsRepo()
      );
    }

    public final ReferralManagerPresenter router$partnerApp_V5_98_3_productionRelease(
      DalviZaComponent.ChildComponent component,
      DalviZaView view,
      DalviZaInteractor interactor
    ) {
      // Takes only view, interactor and component. Unlike the IxdaTia router, it receives no
      // binding or child builders.
      return new ReferralManagerPresenter(view, interactor, component);
    }

  }

}
