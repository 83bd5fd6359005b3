/*
 * Supplies the branding activity's objects for injection: the activity under several types, a
 * lifecycle provider, the launch source from its intent, and a child router built on the activity.
 */
package app.ui.injection

import android.app.Activity
import app.branding.ui.BrandingFlowView
import com.zenrevan.android.driverapp.ui.base.AsyncLoadView
import com.zenrevan.android.driverapp.ui.base.BaseActivity
import com.zenrevan.android.driverapp.ui.base.LifecycleProvider
import com.zenrevan.android.driverapp.ui.vehicle_branding.platform.TalbeRaActivity

internal class TalbeRaModule(private val activity: TalbeRaActivity) {

  /**
   * One activity instance backs every provided type: Activity, TalbeRaActivity,
   * BaseActivity, AsyncLoadView and LifecycleProvider.
   */
  fun providesActivity(): Activity = activity

  fun getTalbeRaActivity(): TalbeRaActivity {
    return activity
  }

  fun getBaseActivity(): BaseActivity {
    return activity
  }

  fun getAsyncLoadView(): AsyncLoadView {
    return activity
  }

  fun getLifecycleEventProvider(): LifecycleProvider {
    // The lambda reads activity.lifecycleEvents each time it is invoked instead of keeping the
    // value from creation.
    return LifecycleProvider { activity.lifecycleEvents }
  }

  /**
   * A missing "source" extra becomes an empty string, so callers never receive null.
   */
  fun provideSource(): String = activity.intent.getStringExtra("source") ?: ""

  fun getRouter(): BrandingFlowView {
    // A new router is built on each call.
    return TalbeRaChildRouter(activity)
  }
}
