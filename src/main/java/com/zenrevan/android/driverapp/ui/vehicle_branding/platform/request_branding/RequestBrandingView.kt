/*
 * Shows a branding request screen. postInject hands this view to the presenter, starts collecting
 * toolbar back clicks on a main-dispatcher coroutine scope, and forwards clicks on the action
 * button and textTwo to the presenter through RxBinding. render fills the snapshot image, the HTML
 * description, the button label and one IllustrationView per benefit. presenter must be set before
 * postInject, and imageLoader before render. The scope is cancelled when the view detaches.
 */
package com.zenrevan.android.driverapp.ui.vehicle_branding.platform.request_branding

import android.content.Context
import android.util.AttributeSet
import com.jakewharton.rxbinding3.view.clicks
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.databinding.PartialRequestBrandingViewBinding
import com.zenrevan.android.driverapp.ui.base.BaseViewWithoutLifecycleImplV2
import com.zenrevan.android.driverapp.ui.vehicle_branding.platform.views.IllustrationView
import app.bootstrap2.ImageLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.di.modules.RequestBrandingListener
import app.di.modules.TalbeRaView as RequestBrandingMvpView
import app.di.modules.RequestBrandingVM
import dorraro.TalbeRaComponent
import viewutils.setAsHtml
import kotlin.coroutines.CoroutineContext

internal class RequestBrandingView constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseViewWithoutLifecycleImplV2<PartialRequestBrandingViewBinding>(
    context,
    attrs,
    defStyleAttr,
    viewBindingFactory = PartialRequestBrandingViewBinding::bind
), RequestBrandingMvpView, CoroutineScope {

    /**
     * Delegates to scope, so launch and cancel on this view act on scope's job.
     */
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    private val scope = CoroutineScope(Dispatchers.Main)

    override fun getLayoutId(): Int = R.layout.partial_request_branding_view

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancels scope's job, which ends the back-click collection started in handleBackClicks.
        cancel()
    }

    lateinit var presenter: RequestBrandingListener

    lateinit var requestBrandingComponent: TalbeRaComponent
        private set

    lateinit var imageLoader: ImageLoader

    fun setRequestBrandingComponent(component: TalbeRaComponent) {
        requestBrandingComponent = component
    }

    private fun handleBackClicks() {
        launch {
            // The collection runs until the scope is cancelled on detach.
            binding.toolbar.backClicksFlow().collectLatest { goBack() }
        }
    }

    fun postInject() {
        presenter.start(this)
        handleBackClicks()

        with(binding) {
            // doOnSubscribe puts each Disposable into disposables, so the click subscriptions are
            // held there rather than dropped.
            actionButton.clicks()
                .doOnSubscribe { disposables.add(it) }
                .subscribe { presenter.onKnowMoreClicked() }

            textTwo.clicks()
                .doOnSubscribe { disposables.add(it) }
                .subscribe { presenter.onBuyDorleLixClicked() }
        }
    }

    override fun render(vm: RequestBrandingVM) {
        with(binding) {
            imageLoader.load(vm.snapshotUrl, imgBrandingSnapshot)
            textThree.setAsHtml(vm.description)
            actionButton.setText(vm.requestBrandingActionName)

            // Clearing first makes repeated renders replace the list rather than append to it: two
            // renders with 3 benefits each leave 3 children, not 6.
            bodyLayout.removeAllViews()
            vm.benefits.forEach { benefit ->
                val illustrationView = IllustrationView(context).also { it.render(benefit) }
                bodyLayout.addView(illustrationView)
            }
        }
    }
}
