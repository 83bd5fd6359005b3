/*
 * Supplies JalvoLioDependencyProvider objects built from a StateTracker and a
 * GetLoggedInDriverRole, both taken from providers at call time rather than at construction.
 */
package app.valrinor;

import com.zenrevan.android.driverapp.data.auth.GetLoggedInDriverRole;

import app.driver.tracker.StateTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Produces a new JalvoLioDependencyProvider on each get(). The component wraps this factory
 * so one instance is shared.
 */
public final class AuthStateFactory implements Factory<JalvoLioDependencyProvider> {
  private final Provider<StateTracker> stateTrackerProvider;

  private final Provider<GetLoggedInDriverRole> getLoggedInDriverRoleProvider;

  public AuthStateFactory(Provider<StateTracker> stateTrackerProvider,
      Provider<GetLoggedInDriverRole> getLoggedInDriverRoleProvider) {
    this.stateTrackerProvider = stateTrackerProvider;
    this.getLoggedInDriverRoleProvider = getLoggedInDriverRoleProvider;
  }

  @Override
  public JalvoLioDependencyProvider get() {
    // Both providers are read on every call, state tracker first, so any work they do repeats per
    // get(); nothing in this class checks their results for null.
    return newInstance(stateTrackerProvider.get(), getLoggedInDriverRoleProvider.get());
  }

  public static AuthStateFactory create(Provider<StateTracker> stateTrackerProvider,
      Provider<GetLoggedInDriverRole> getLoggedInDriverRoleProvider) {
    return new AuthStateFactory(stateTrackerProvider, getLoggedInDriverRoleProvider);
  }

  /**
   * Static path for callers that already hold both values; get() goes through it too, so both
   * routes build the object the same way.
   */
  public static JalvoLioDependencyProvider newInstance(StateTracker stateTracker,
      GetLoggedInDriverRole getLoggedInDriverRole) {
    return new JalvoLioDependencyProvider(stateTracker, getLoggedInDriverRole);
  }
}
