/*
 * Factory methods for the NorvoLio screen. One builds the ordermissedmp ReferralPresenter from the
 * parent component's exception handler, locale stream and strings repo. The other creates the
 * ordermissedrib OnboardingComponent router from view, interactor and child component.
 * NorvoLioInteractor wraps that ReferralPresenter, so the presenter is built first. The static
 * methods forward to Companion.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.ixdatia.norvolio;

import in.porter.driverapp.shared.root.loggedin.ixdatia.norvolio.NorvoLioBuilder;

import ordermissedrib.OnboardingComponent;

import ordermissedrib.NorvoLioComponent;

import app.meltabex.NorvoLioDependency;

import ordermissedmp.ReferralPresenter;

import ordermissedpresenter.NorvoLioPresenter;

public abstract class NorvoLioModule {

  /**
   * Stateless shared instance behind the static forwarders.
   */
  public static final Companion Companion = new Companion();

  /**
   * Forwards its arguments unchanged to Companion.
   */
  public static final ReferralPresenter provideNorvoLioInteractorMP$partnerApp_V5_98_3_productionRelease(
    NorvoLioComponent.ParentComponent parentComponent,
    NorvoLioPresenter presenter, NorvoLioDependency dependency) {
    return Companion.provideNorvoLioInteractorMP$partnerApp_V5_98_3_productionRelease(
      parentComponent, presenter, dependency
    );
  }

  public static final OnboardingComponent router$partnerApp_V5_98_3_productionRelease(
    NorvoLioComponent.ChildComponent component,
    NorvoLioView view,
    NorvoLioInteractor interactor
  ) {
    return Companion.router$partnerApp_V5_98_3_productionRelease(component, view, interactor);
  }

  public static final class Companion {

    public Companion() {}

    /**
     * Builds the order-missed logic from the exception handler, locale stream, dependency,
     * presenter and strings repo, passed in the order NorvoLioBuilder expects.
     */
    public final ReferralPresenter provideNorvoLioInteractorMP$partnerApp_V5_98_3_productionRelease(
      NorvoLioComponent.ParentComponent parentComponent,
      NorvoLioPresenter presenter, NorvoLioDependency dependency) {
      // Unlike DalviZaBuilder, this build call receives no analytics and no feature flag.
      return new NorvoLioBuilder().build(
        parentComponent.interactorCoroutineExceptionHandler(),
        parentComponent.appLanguageRepository()
          .provideLocaleStream(), dependency, presenter, parentComponent.stringsRepo()
      );
    }

    public final OnboardingComponent router$partnerApp_V5_98_3_productionRelease(
      NorvoLioComponent.ChildComponent component,
      NorvoLioView view,
      NorvoLioInteractor interactor
    ) {
      // This OnboardingComponent is the ordermissedrib type, which is distinct from the
      // acceptorderflowrib one that IxdaTiaModule builds.
      return new OnboardingComponent(view, interactor, component);
    }

  }

}
