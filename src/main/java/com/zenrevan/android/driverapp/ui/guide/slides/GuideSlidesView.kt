package com.zenrevan.android.driverapp.ui.guide.slides

import com.zenrevan.android.driverapp.data.guide.GuideRecord
import com.zenrevan.android.driverapp.ui.base.AsyncLoadView
import com.zenrevan.android.driverapp.ui.base.LifecycleAware

/**
 * The older guide screen: one guide's slides in a pager.
 */
interface GuideSlidesView : AsyncLoadView, LifecycleAware {
  fun showGuide(record: GuideRecord)

  fun showErrorView(throwable: Throwable)
}
