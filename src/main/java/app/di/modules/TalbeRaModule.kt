/*
 * Provides dependencies for the branding screen: a Retrofit-made TalbeRaApi and UiActions bound to
 * the activity's content view with an English locale.
 */
package app.di.modules

import app.branding.vehicle.TalbeRaApi
import app.ui2.UiActions
import app.ui3.UiUtilityImpl
import com.zenrevan.android.driverapp.ui.vehicle_branding.platform.TalbeRaActivity
import `in`.porter.kmputils.commons.localization.EnglishLocale
import retrofit2.Retrofit

internal abstract class TalbeRaModule {
    companion object {
        @JvmStatic
        fun getTalbeRaApi(retrofit: Retrofit): TalbeRaApi =
            retrofit.create(TalbeRaApi::class.java)

        @JvmStatic
        fun provideUiUtility(talbeRaActivity: TalbeRaActivity): UiActions = UiUtilityImpl(
            talbeRaActivity.findViewById<android.view.ViewGroup>(android.R.id.content)!!,
            talbeRaActivity,
            EnglishLocale
        )
    }
}
