/*
 * Renders the loan-success screen from a RequestedSuccessVM and sends its two clicks to an
 * AcknowledgeListener. render fills the icon, title and description each time it is called.
 * setUiListener sets new click handlers, so a second call replaces the first listener.
 */
package loanrequest

import android.content.Context
import android.util.AttributeSet
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.databinding.LoanRequestSuccessBinding
import com.zenrevan.android.driverapp.ribs.base.BaseBindingView
import request.RequestViewState
import viewutils.getDrawableFromSharedIcon

/**
 * View shown after a loan request succeeds.
 */
class LoanSuccessView constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseBindingView<LoanRequestSuccessBinding>(
    context = context,
    attrs = attrs,
    defStyleAttr = defStyle,
    layoutId = R.layout.loan_request_success,
    viewBindingFactory = LoanRequestSuccessBinding::bind
) {

    /**
     * Binds view with success vm
     */
    fun render(vm: RequestViewState.RequestedSuccessVM): Unit = binding.run {
        // The icon is turned into a drawable with this view's context before the second image
        // shows it.
        val drawable = getDrawableFromSharedIcon(vm.icon, context)
        binding.secondImage.setImageDrawable(drawable)
        this.firstText.text = vm.title
        this.secondText.text = vm.description
        vm.buttonVM.let { this.button.apply { } }
    }

    /**
     * Sets ui listener. All listeners will be called on ui thread
     */
    fun setUiListener(listener: AcknowledgeListener) {
        binding.run {
            // Tapping the first image counts as cancel, so one listener covers both ways off the
            // screen.
            this.firstImage.setOnClickListener { listener.onCancelClick() }
            this.button.setOnClickListener { listener.onAcknowledgeClick() }
        }
    }
}
