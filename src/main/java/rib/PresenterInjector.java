package rib;

import com.uber.rib.core.Interactor;
import com.uber.rib.core.Interactor_MembersInjector;

/**
 * Sets the presenter of a RIB interactor from the generated member injectors.
 */
public final class PresenterInjector {

  public static <P> void injectPresenter(Interactor<P, ?> instance, P presenter) {
    Interactor_MembersInjector.injectPresenter(instance, presenter);
  }
}
