/*
 * Hosts the branding document-upload screen. postInject starts the presenter, injects the
 * cardVbReq card through an evteVex component built from params and listener, injects a
 * DocumentUploadView2 and adds it to the container, then starts collecting toolbar back clicks.
 * presenter, params, component and listener must all be assigned before postInject. Back-click
 * collection follows window attachment: it is cancelled on detach and relaunched on reattach, but
 * only after postInject has run. render splits one view model across the upload view, the status
 * view and the progress view.
 */
package com.zenrevan.android.driverapp.ui.vehicle_branding.platform.upload_document

import android.content.Context
import android.util.AttributeSet
import app.branding6.BrandingDocumentUploadVM
import app.branding6.DocumentUploadParams
import app.branding6.HamburgerMenuPresenter
import zalbefen.BrandingState
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.databinding.FragmentTalbeRaBinding
import com.zenrevan.android.driverapp.ui.base.BaseViewWithoutLifecycleImplV2
import com.zenrevan.android.driverapp.ui.vehicle_branding.platform.views.DocumentUploadView2
import app.branding.ui.DocUploadContract
import app.branding.ui.DocUploadView
import docupload.BrandingDocUploadComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import evtevex.DocUploadViewParams
import kotlin.coroutines.CoroutineContext

/**
 * Impl of base upload document screen of vehicle branding.
 */
internal class BrandingDocUploadStateViewImpl constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseViewWithoutLifecycleImplV2<FragmentTalbeRaBinding>(
    context,
    attrs,
    defStyleAttr,
    viewBindingFactory = FragmentTalbeRaBinding::bind
), DocUploadView, CoroutineScope {

    lateinit var presenter: DocUploadContract

    lateinit var params: DocumentUploadParams

    lateinit var component: BrandingDocUploadComponent

    lateinit var listener: HamburgerMenuPresenter

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    private val scope = CoroutineScope(Dispatchers.Main)

    /**
     * Holds the running back-click collection, so detach can cancel just that job and leave scope
     * usable for a later launch.
     */
    private var backClicksJob: Job? = null

    /**
     * Set once postInject reaches handleBackClicks, so onAttachedToWindow starts no collection
     * before injection has happened.
     */
    private var backClicksStarted = false

    val brandingDocUploadView = DocumentUploadView2(context)

    override fun getLayoutId(): Int = R.layout.fragment_vehicle_branding

    private fun handleBackClicks() {
        // Guards against two collectors running at once, for example when the view is attached
        // again while the earlier job is still active.
        if (backClicksJob?.isActive == true) return
        backClicksStarted = true
        backClicksJob = launch {
            binding.toolbar.backClicksFlow().collectLatest { goBack() }
        }
    }

    private fun injectEvteVex() {
        // The filter and map narrow infoStream to BrandingState items and drop every other item
        // before it reaches the card.
        component.evteVexComponentBuilder()
            .setParams(DocUploadViewParams(params.initInfo, params.infoStream.filter { it is BrandingState }.map { it as BrandingState }))
            .setListener(listener)
            .build()
            .inject(binding.cardVbReq)
    }

    private fun injectViews() {
        injectEvteVex()
        // The view is built when this class is constructed and is injected here before it joins
        // the container.
        component.inject(brandingDocUploadView)
        binding.container.addView(brandingDocUploadView)
        handleBackClicks()
    }

    fun postInject() {
        presenter.start(this)
        injectViews()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (backClicksStarted) handleBackClicks()
    }

    override fun onDetachedFromWindow() {
        // Only the job is cancelled and then nulled, so the isActive check in handleBackClicks
        // reads null as inactive and lets the next attach relaunch collection.
        backClicksJob?.cancel()
        backClicksJob = null
        super.onDetachedFromWindow()
    }

    override fun render(vm: BrandingDocumentUploadVM) {
        brandingDocUploadView.render(vm.documentUploadVM)
        binding.statusView.render(vm.brandingStatusVM)
        binding.progressView.render(vm.docProgressVM)
    }
}
