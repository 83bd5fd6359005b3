package com.zenrevan.android.driverapp.ui.main_application

import com.zenrevan.android.driverapp.ui.base.BaseSupportFragment
import com.zenrevan.android.driverapp.ui.base.BaseBottomSheetPopupV2
import com.zenrevan.android.driverapp.ui.base.BaseSupportFragmentV2
import com.zenrevan.android.driverapp.http.order_display_tracking.OrderDisplayTracking
import com.zenrevan.android.driverapp.services.AppUpdater
import com.zenrevan.android.driverapp.services.apk.ApkDownloader
import com.zenrevan.android.driverapp.util.AppUpdateChecker
import di.MainActivityComponent

/**
 * The application graph as MainApplication hands it out: everything in MainApplicationComponent,
 * the members injection of the fragments that take it by this name, and the factory of each
 * activity's MainActivityComponent.
 */
interface AppComponent : MainApplicationComponent {

    fun inject(baseSupportFragment: BaseSupportFragment)

    fun inject(baseSupportFragmentV2: BaseSupportFragmentV2)

    fun inject(baseBottomSheetPopupV2: BaseBottomSheetPopupV2)

    fun inject(orderDisplayTracking: OrderDisplayTracking)

    fun mainActivityComponentFactory(): MainActivityComponent.Factory

    fun inject(appUpdater: AppUpdater)

    fun inject(apkDownloader: ApkDownloader)

    /** Installs a downloaded app update (AppUpdater's download callback, MainActivity's update-complete action). */
    fun appUpdateChecker(): AppUpdateChecker
}
