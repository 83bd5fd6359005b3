/*
 * A bottom sheet showing one button whose clicks go to an injected presenter. inject builds the
 * component, fills presenter, and starts the presenter with an adapter that exposes this sheet's
 * messages, lifecycle stream and dismiss. inject must run before the view is created, because
 * onViewCreated reads the lateinit presenter and would otherwise throw.
 */
package app.premium2

import android.os.Bundle
import com.zenrevan.android.driverapp.ui.base.LifecycleEvent
import io.reactivex.Observable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.ButtonTextBinding
import com.jakewharton.rxbinding3.view.clicks
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ui.base.BaseBottomSheetPopup
import selbevik.DorleLixDialog
import selbevik.PremiumSupportView
import dorraro.TalbeRaComponent

internal class BuyDorleLixModal : BaseBottomSheetPopup() {

    /** The dialog that the presenter talks to: this sheet's messages, lifecycle and dismiss. */
    private val dialog = object : DorleLixDialog {
        override fun showMessage(resId: Int) = this@BuyDorleLixModal.showMessage(resId)

        override fun showMessage(message: String) = this@BuyDorleLixModal.showMessage(message)

        // Hands over the base sheet's lifecycleSubject, so the presenter sees this sheet's
        // lifecycle events.
        override fun getLifecycleEvents(): Observable<LifecycleEvent> = lifecycleSubject

        override fun dismiss() = this@BuyDorleLixModal.dismiss()
    }

    lateinit var presenter: PremiumSupportView

    companion object {
        fun newInstance(): BuyDorleLixModal = BuyDorleLixModal()
    }

    private lateinit var binding: ButtonTextBinding

    /**
     * The same adapter is given to the component as its lifecycle provider and to the presenter's
     * start.
     */
    fun inject(parentComponent: TalbeRaComponent) {
        parentComponent.buyDorleLixModalComponentBuilder()
            .setLifecycleEventProvider(dialog)
            .build()
            .inject(this)
        presenter.start(dialog)
    }

    override fun getLayoutId(): Int = R.layout.button_text

    override fun getCustomTag(): BottomSheetTag = BottomSheetTag.BuyDorleLix

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base implementation still runs, but its returned view is discarded in favour of the
        // binding's root.
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToParent is false because the returned view is attached by the fragment machinery.
        binding = ButtonTextBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The subscription is added to disposables, so it is released together with the sheet's
        // other subscriptions.
        binding.button.clicks().doOnSubscribe { disposables.add(it) }
            .subscribe {
                presenter.onGetCallbackClicked()
            }
    }
}
