/*
 * Factory methods that wire the IxdaTia feature. One method builds the shared-logic
 * ReferralPresenter from parent-component services, and the other assembles the
 * OnboardingComponent router from the binding, view, interactor and one builder per child screen.
 * IxdaTiaInteractor takes that ReferralPresenter in its constructor, and the router factory takes
 * the interactor, so the presenter must be built before the router. The static outer methods only
 * forward to Companion, where the logic lives.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.ixdatia;

import com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.dravifen.DraviFenBuilder;

import minetec.IxdaTiaDependency;

import acceptorderflowmp.ReferralPresenter;

import bindings.AcceptOrderFlowBinding;

import in.porter.driverapp.shared.root.loggedin.ixdatia.IxdaTiaBuilder;

import acceptorderflowrib.IxdaTiaComponent;

import acceptorderflowrib.OnboardingComponent;

import pelralix.IxdaTiaInteractor2;

import alertbufferrib.DalviZaComponent;

import ordermissedrib.NorvoLioComponent;

import ringer.Ringer;

import app.acceptorder2.LorriVioBuilder;

import nonpremiumbufferrib.CytaNiaBuilder;

import parallelorderrib.ParallelOrderBuilder;

import orderreminderrib.OrderReminderBuilder;

import orderheaderrib.OrderHeaderBuilder;

public abstract class IxdaTiaModule {

  /**
   * Single shared instance that the static forwarders delegate to. Companion has no fields, so one
   * instance can serve every call.
   */
  public static final Companion Companion = new Companion();

  /**
   * Forwards all four arguments unchanged to the Companion method of the same name.
   */
  public static final ReferralPresenter provideIxdaTiaInteractorMP$partnerApp_V5_98_3_productionRelease(
    IxdaTiaComponent.ParentComponent parentComponent,
    IxdaTiaDependency dependency,
    Ringer responsibleRinger,
    IxdaTiaInteractor2 presenter
  ) {
    return Companion.provideIxdaTiaInteractorMP$partnerApp_V5_98_3_productionRelease(
      parentComponent, dependency, responsibleRinger, presenter
    );
  }

  /**
   * Forwards to Companion unchanged. The interactor passed here must already have been built from
   * the ReferralPresenter above.
   */
  public static final OnboardingComponent router$partnerApp_V5_98_3_productionRelease(
    IxdaTiaComponent.ChildComponent component,
    IxdaTiaView view,
    AcceptOrderFlowBinding binding,
    IxdaTiaInteractor interactor
  ) {
    return Companion.router$partnerApp_V5_98_3_productionRelease(component, view, binding, interactor);
  }

  public static final class Companion {

    public Companion() {}

    /**
     * Builds the shared-logic presenter, drawing the exception handler, locale stream,
     * notifications repo, analytics, remote config and nudge manager from the parent component.
     * The build argument order must match IxdaTiaBuilder's parameter order.
     */
    public final ReferralPresenter provideIxdaTiaInteractorMP$partnerApp_V5_98_3_productionRelease(
      IxdaTiaComponent.ParentComponent parentComponent,
      IxdaTiaDependency dependency,
      Ringer responsibleRinger,
      IxdaTiaInteractor2 presenter
    ) {
      return new IxdaTiaBuilder().build(
        parentComponent.interactorCoroutineExceptionHandler(),
        parentComponent.appLanguageRepository().provideLocaleStream(),
        dependency, parentComponent.orderNotificationsRepo(),
        responsibleRinger, presenter, parentComponent.analytics(),
        parentComponent.getRemoteConfigRepo(), parentComponent.platformNudgeManager()
      );
    }

    /**
     * Creates a new OnboardingComponent on each call. Every child builder receives the same
     * ChildComponent. The LorriVio and ParallelOrder builders also receive its normal and dummy
     * order assistants, which are fetched separately for each of the two builders.
     */
    public final OnboardingComponent router$partnerApp_V5_98_3_productionRelease(
      IxdaTiaComponent.ChildComponent component,
      IxdaTiaView view,
      AcceptOrderFlowBinding binding,
      IxdaTiaInteractor interactor
    ) {
      // Positions must match OnboardingComponent's constructor: the binding, view, interactor and
      // component come first, followed by the child builders in this exact order.
      return new OnboardingComponent(binding,
        view,
        interactor,
        component,
        new OrderHeaderBuilder(component),
        new DraviFenBuilder(component),
        new DalviZaComponent(component),
        new CytaNiaBuilder(component),
        new LorriVioBuilder(component,
          component.normalOrderAssistant(),
          component.dummyOrderAssistant()), new OrderReminderBuilder(component),
        new ParallelOrderBuilder(component, component.normalOrderAssistant(),
          component.dummyOrderAssistant()), new NorvoLioComponent(component)
      );
    }

  }

}
