/*
 * Epoxy model that only inflates item_view_divider_empty and binds no data, via EmptyHolder.
 */
package app.epoxy.models

import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.zenrevan.android.driverapp.R

@EpoxyModelClass(layout = R.layout.item_view_divider_empty)
abstract class DividerSpacerModel : EpoxyModelWithHolder<EmptyHolder>()
