package interactor;

import com.uber.rib.core.Interactor;
import com.uber.rib.core.Interactor_MembersInjector;

/**
 * Sets the presenter of a RIB interactor from the generated member injectors.
 */
public final class InteractorMembersInjector {

  public static <P> void injectPresenter(Interactor<P, ?> instance, P presenter) {
    Interactor_MembersInjector.injectPresenter(instance, presenter);
  }
}
