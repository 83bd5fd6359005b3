/*
 * Renders the branding blacklisting screen: presenter, listener, params and component are assigned
 * from outside, then postInject starts the presenter and builds the child views. render pushes the
 * view model into the info view and status view and hides document progress. Back clicks are
 * collected in a coroutine on the view's own main-thread scope; that coroutine is cancelled when
 * the view leaves the window and launched again when it returns.
 */
package com.zenrevan.android.driverapp.ui.vehicle_branding.platform.blacklisting

import android.content.Context
import android.util.AttributeSet
import com.zenrevan.android.driverapp.databinding.FragmentTalbeRaBinding as TalbeRaBinding
import zalbefen.BrandingState
import branding.TalbeRaComponent
import app.screenstate2.BrandingBlacklistingInteractor
import app.screenstate2.BrandingBlacklistingParams
import app.screenstate2.BrandingBlacklistingViewModel
import app.branding.ui.BlacklistingContract
import app.branding.ui.BlacklistingView
import app.ui.view.setVisibility
import evtevex.DocUploadViewParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.CoroutineContext
import com.zenrevan.android.driverapp.ui.base.BaseViewWithoutLifecycleImplV2
import com.zenrevan.android.driverapp.ui.vehicle_branding.platform.views.ZalbeFenView

internal class BrandingBlacklistingViewImpl(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseViewWithoutLifecycleImplV2<TalbeRaBinding>(
    context,
    attrs,
    defStyleAttr,
    TalbeRaBinding::bind,
),
    BlacklistingView,
    CoroutineScope {

    /**
     * Raw resource id of the layout the base class inflates and binds with TalbeRaBinding::bind.
     */
    override fun getLayoutId(): Int = 2131558563

    /**
     * Also backs coroutineContext, so each launch in this class runs in this scope on the main
     * thread.
     */
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main)
    /**
     * These lateinit fields must all be set before postInject; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: BlacklistingContract
    lateinit var listener: BrandingBlacklistingInteractor
    lateinit var params: BrandingBlacklistingParams
    lateinit var component: TalbeRaComponent
    /**
     * Built with the view, added to the container in setUpView and updated on every render.
     */
    private val infoView: ZalbeFenView = ZalbeFenView(context)
    /**
     * Set only when detaching cancelled a running collector, so reattaching restarts back-click
     * collection exactly once.
     */
    private var restartBackClicks = false

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (restartBackClicks) {
            restartBackClicks = false
            handleBackClicks()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // cancelChildren leaves the scope's own Job alive, so a later launch still works. Example:
        // detached after postInject cancels the collector and sets the flag; reattaching
        // relaunches it.
        if (scope.coroutineContext[Job]?.children?.any() == true) {
            scope.coroutineContext.cancelChildren()
            restartBackClicks = true
        }
    }

    private fun handleBackClicks() {
        launch {
            // The collector runs while the view is attached. With collectLatest, a new click cancels a
            // goBack still suspended from an earlier one.
            binding.toolbar.backClicksFlow().collectLatest {
                goBack()
            }
        }
    }

    /**
     * Starts the presenter with this view before the child views are set up.
     */
    fun postInject() {
        presenter.start(this)
        setUpView()
    }

    private fun setUpView() {
        bindEvteVex()
        handleBackClicks()
        binding.container.addView(infoView)
    }

    /**
     * Filters infoStream to BrandingState items and casts them, giving the document-upload child a
     * typed stream; the built component is injected into cardVbReq.
     */
    private fun bindEvteVex() {
        component.evteVexComponentBuilder()
            .setParams(
                DocUploadViewParams(
                    initInfo = params.initInfo,
                    infoStream = params.infoStream
                        .filter { it is BrandingState }
                        .map { it as BrandingState },
                ),
            )
            .setListener(listener)
            .build()
            .inject(binding.cardVbReq)
    }

    override fun render(blacklistingVM: BrandingBlacklistingViewModel) {
        // update VB info view
        with(binding) {
            infoView.render(blacklistingVM.zalbeFenVM)

            // update status
            statusView.render(blacklistingVM.brandingStatusVM)

            // hide document progress
            documentProgressView.setVisibility(false)
        }
    }

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext
}
