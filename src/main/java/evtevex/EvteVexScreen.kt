/*
 * Screen contract that draws an EvteVexVM and also serves as a MessageView.
 */
package evtevex

import com.zenrevan.android.driverapp.ui.base.MessageView

interface EvteVexScreen : MessageView {
  fun render(vm: EvteVexVM)
}
