package com.zenrevan.android.driverapp.ui.profile

import com.zenrevan.android.driverapp.ribs.base.BaseRibActivity

/**
 * An activity that only hosts the RIB its subclass creates in createRouter.
 */
abstract class PorterProxyRibActivity : BaseRibActivity()
