/*
 * Performs member injection on an EvteVex: injectMembers only runs the instance's postInject hook,
 * while injectPresenter is a separate static helper that assigns the presenter field directly.
 */
package app.talbera;

import com.zenrevan.android.driverapp.ui.vehicle_branding.platform.vb_request_card.EvteVex;

import dagger.MembersInjector;

import evtevex.EvteVexView;

@SuppressWarnings({"unchecked","cast","RedundantCast","rawtypes","RedundantTypeArguments","unused"})
public final class EvteVexMembersInjector implements MembersInjector<EvteVex>  {
  @Override
  public void injectMembers(EvteVex instance) {
    injectPostInject(instance);
  }

  public static void injectPostInject(EvteVex instance) {
    instance.postInject();
  }

  public static void injectPresenter(EvteVex instance, EvteVexView presenter) {
    instance.presenter = presenter;
  }
}
