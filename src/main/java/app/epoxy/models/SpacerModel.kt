/*
 * Epoxy model that only inflates rectangular_divider_view and binds no data, via EmptyHolder.
 */
package app.epoxy.models

import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.zenrevan.android.driverapp.R

@EpoxyModelClass(layout = R.layout.rectangular_divider_view)
abstract class SpacerModel : EpoxyModelWithHolder<EmptyHolder>()
