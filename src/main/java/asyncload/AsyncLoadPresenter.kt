/*
 * Implements AsyncLoadToggle by switching the view between its loading and content states, and
 * each switch goes through runOnMainThread so the view change is made there.
 */
package asyncload

import com.zenrevan.android.driverapp.ui.base.AsyncLoadView
import obdatec.runOnMainThread

class AsyncLoadPresenter(private val asyncLoadView: AsyncLoadView) : AsyncLoadToggle {

    override fun enter() {
        runOnMainThread {
            asyncLoadView.showLoadingView()
        }
    }

    override fun exit() {
        runOnMainThread {
            asyncLoadView.showContentView()
        }
    }
}
