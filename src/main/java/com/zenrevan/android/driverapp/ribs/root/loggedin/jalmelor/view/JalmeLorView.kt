package com.zenrevan.android.driverapp.ribs.root.loggedin.jalmelor.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The container of the schedule-order flow (the root of brtac_schedule_order_flow); the router
 * attaches the flow's sheets and popups into it.
 */
class JalmeLorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle)
