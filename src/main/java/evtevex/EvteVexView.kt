/*
 * Presenter contract, startable with an EvteVexScreen, that also receives card clicks.
 */
package evtevex

import com.zenrevan.android.driverapp.ui.base.PresenterStartable

interface EvteVexView : PresenterStartable<EvteVexScreen> {
  fun onCardClicked()
}
