/*
 * Shows a loan-request bottom sheet that displays one child view per RequestViewState. render
 * builds into contentView, a when over the three states picks which child to create, and each
 * child receives the shared uiListener and its state before it is attached. onFinishInflate passes
 * the binding's content and root layouts to initDefaults.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.loan.request_loan

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.zenrevan.android.driverapp.databinding.RibRequestLoanBinding
import app.mvi.Renderer
import app.requestloan.RequestLoanInteractor
import loanrequest.LoanLoadingView
import loanrequest.LoanSuccessView
import loanrequest.RequestLoanView2
import `in`.porter.kmputils.commons.ui.bottomsheet.BaseBottomSheetViewV2
import request.RequestViewState
import viewutils.addToLayout
import viewutils.build

class RequestLoanView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseBottomSheetViewV2<RibRequestLoanBinding>(
    context,
    attrs,
    defStyle,
    { view -> RibRequestLoanBinding.bind(view) }
),
    Renderer<RequestViewState> {

    // One interactor is shared by every child view, so actions from any loan state reach the same
    // listener; its click flows are read through it.
    val uiListener = RequestLoanInteractor()

    override fun onFinishInflate() {
        super.onFinishInflate()
        initDefaults(binding.contentView, binding.rootLayout)
    }

    override fun render(vm: RequestViewState) {
        // The child for vm is attached inside build, called on contentView.
        binding.contentView.build { it.addStateToLayout(vm) }
    }

    private fun LinearLayout.addStateToLayout(state: RequestViewState) {
        // The when has no else, so it covers every subclass. RequestingVM maps to the loading view
        // and RequestedSuccessVM to the success view.
        val views = when (state) {
            is RequestViewState.NotRequestedVM -> createPrimaryView(state)
            is RequestViewState.RequestingVM -> createTertiaryView(state)
            is RequestViewState.RequestedSuccessVM -> createSecondaryView(state)
        }
        views.addToLayout(this)
    }

    // The listener is set before render, so the child already holds it when it draws its first
    // state.
    private fun createPrimaryView(vm: RequestViewState.NotRequestedVM): RequestLoanView2 {
        val primaryView = RequestLoanView2(context)
        primaryView.setUiListener(uiListener)
        primaryView.render(vm)
        return primaryView
    }

    private fun createSecondaryView(vm: RequestViewState.RequestedSuccessVM): LoanSuccessView {
        val secondaryView = LoanSuccessView(context)
        secondaryView.setUiListener(uiListener)
        secondaryView.render(vm)
        return secondaryView
    }

    private fun createTertiaryView(vm: RequestViewState.RequestingVM): LoanLoadingView {
        val tertiaryView = LoanLoadingView(context)
        tertiaryView.setUiListener(uiListener)
        tertiaryView.render(vm)
        return tertiaryView
    }
}
