/*
 * Shows the never-audited branding screen: a status view, a zalbeFenView placed in
 * binding.container, and a request card fed from the branding state stream. The host must set
 * presenter, params, listener and component, then call postInject, which starts the presenter with
 * this view and builds the child views. render then pushes each view model into the status and
 * zalbeFen views. Toolbar back clicks are collected on a main-thread scope and call goBack; that
 * collection stops on detach and resumes on reattach.
 */
package com.zenrevan.android.driverapp.ui.vehicle_branding.platform.never_audited

import android.content.Context
import android.util.AttributeSet
import vehicle.branding.component.NeverAuditedComponent
import zalbefen.BrandingState.BrandingNeverAudited
import app.branding5.BrandingNeverAuditedParams
import app.branding5.BrandingNeverAuditedVM
import app.branding5.BrandingTrainingHandler
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.databinding.FragmentTalbeRaBinding
import com.zenrevan.android.driverapp.ui.base.BaseViewWithoutLifecycleImplV2
import com.zenrevan.android.driverapp.ui.vehicle_branding.platform.views.ZalbeFenView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.branding.ui.NeverAuditedContract
import app.branding.ui.NeverAuditedView
import evtevex.DocUploadViewParams
import app.ui.view.setVisibility
import kotlin.coroutines.CoroutineContext

internal class BrandingNeverAuditedViewImpl(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseViewWithoutLifecycleImplV2<FragmentTalbeRaBinding>(context, attrs, defStyleAttr, FragmentTalbeRaBinding::bind),
    NeverAuditedView, CoroutineScope {

    override fun getLayoutId(): Int = R.layout.fragment_vehicle_branding
    private val zalbeFenView = ZalbeFenView(context)

    /**
     * Backs coroutineContext below, so every launch in this view runs on the main thread;
     * CoroutineScope adds its own Job since none is given here.
     */
    private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Main)

    private var backClicksJob: Job? = null

    lateinit var presenter: NeverAuditedContract

    lateinit var params: BrandingNeverAuditedParams

    lateinit var listener: BrandingTrainingHandler

    lateinit var component: NeverAuditedComponent

    override fun render(vm: BrandingNeverAuditedVM) {
        zalbeFenView.render(vm.zalbeFenVM)
        binding.statusView.render(vm.brandingStatusVM)
        // The progress view is hidden on every render, whatever the view model holds.
        binding.documentProgressView.setVisibility(false)
    }

    override val coroutineContext: CoroutineContext
        get() = coroutineScope.coroutineContext

    private fun handleBackClicks() {
        backClicksJob = launch {
            binding.toolbar.backClicksFlow().collectLatest {
                goBack()
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Restarts collection only after onDetachedFromWindow cancelled it; while backClicksJob is
        // still null this check is false, so the first collection comes from initViews.
        if (backClicksJob?.isCancelled == true) {
            handleBackClicks()
        }
    }

    override fun onDetachedFromWindow() {
        backClicksJob?.cancel()
        super.onDetachedFromWindow()
    }

    private fun initViews() {
        bindRequestCard()
        component.inject(zalbeFenView)
        binding.container.addView(zalbeFenView)
        handleBackClicks()
    }

    private fun bindRequestCard() {
        val requestCardComponentBuilder = component.evteVexComponentBuilder()
        val docUploadViewParams =
            DocUploadViewParams(
                initInfo = params.initInfo,
                infoStream = params.infoStream
                    .filter { it is BrandingNeverAudited }
                    .map { it as BrandingNeverAudited }
            )
        requestCardComponentBuilder
            .setParams(docUploadViewParams)
            .setListener(listener)
            .build()
            .inject(binding.cardVbReq)
    }

    fun postInject() {
        // The presenter starts before initViews, and component, params and listener must already
        // be set because bindRequestCard and initViews read them.
        presenter.start(this)
        initViews()
    }
}
