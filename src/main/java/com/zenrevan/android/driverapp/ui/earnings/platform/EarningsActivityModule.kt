package com.zenrevan.android.driverapp.ui.earnings.platform

import android.app.Activity
import dagger.Module
import dagger.Provides

/**
 * Hands the earnings screen's activity to what starts other screens from it (a trip's earning
 * details).
 */
@Module
class EarningsActivityModule(private val activity: EarningsActivity) {

  @Provides
  fun provideActivity(): Activity = activity
}
