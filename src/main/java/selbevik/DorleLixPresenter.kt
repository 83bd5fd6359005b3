/*
 * Handles the premium support callback request. A click logs an analytics event, then creates a
 * ticket on the io scheduler while a loading view shows. Success restores the content, shows a
 * message and dismisses the dialog, and failure only restores the content.
 */
package selbevik

import analytics14.AnalyticsTracker
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ui.base.ActivityPresenter
import com.zenrevan.android.driverapp.ui.base.AsyncLoadView
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import dorlelix.DorleLixTicketProvider
import io.reactivex.schedulers.Schedulers

class DorleLixPresenter(
    private val dorleLixRepo: DorleLixTicketProvider,
    private val asyncLoadView: AsyncLoadView,
    private val analytics: AnalyticsTracker,
) : ActivityPresenter<DorleLixDialog>(), PremiumSupportView {

    /**
     * Set only through setView, and onTicketCreated reads it, so an unset view throws when a
     * ticket succeeds.
     */
    private lateinit var view: DorleLixDialog
    override fun onGetCallbackClicked() {
        analytics.recordAnalyticsEvent("support_icon_clicked", null, "vehicle_branding_page")
        // The subscription goes into the inherited disposables, and results are observed on the
        // main thread, where the views are updated.
        dorleLixRepo.createDorleLixTicket()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { d -> showLoadingView(d) }
            .doOnSubscribe { c -> disposables.add(c) }
            .subscribe({ onTicketCreated() }, { asyncLoadView.showContentView() })
    }

    private fun showLoadingView(c: Disposable) {
        asyncLoadView.showLoadingView()
    }

    override fun setView(view: DorleLixDialog) {
        this.view = view
    }

    private fun onTicketCreated() {
        asyncLoadView.showContentView()
        view.showMessage(R.string.remove_contact_popup_success)
        view.dismiss()
    }

    companion object
}
