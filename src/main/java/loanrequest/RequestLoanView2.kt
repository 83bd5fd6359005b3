package loanrequest

import android.content.Context
import android.util.AttributeSet
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.databinding.RequestLoanBinding
import com.zenrevan.android.driverapp.ribs.base.BaseBindingView
import request.ButtonVM
import request.RequestViewState
import viewutils.getDrawableFromSharedIcon
import viewutils.setAsHtml

/**
 * View asking the user to request a loan callback.
 */
class RequestLoanView2 constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseBindingView<RequestLoanBinding>(
    context = context,
    attrs = attrs,
    defStyleAttr = defStyle,
    layoutId = R.layout.request_loan,
    viewBindingFactory = RequestLoanBinding::bind
) {

    /**
     * Renders button vm
     */
    private fun renderButtonVM(buttonVM: ButtonVM) {
        binding.button.apply {

        }
    }

    /**
     * Binds view with request loan vm
     */
    fun render(vm: RequestViewState.NotRequestedVM) = binding.run {
        // The icon is resolved with this view's context and shown in secondImage, since firstImage
        // is the close control.
        val drawable = getDrawableFromSharedIcon(vm.icon, context)
        binding.secondImage.setImageDrawable(drawable)
        this.secondText.text = vm.title
        // The description is rendered as HTML, unlike the plain title.
        this.firstText.setAsHtml(vm.description)
        renderButtonVM(vm.buttonVM)
    }

    /**
     * Sets ui listener. All listeners will be called on ui thread
     */
    fun setUiListener(listener: RequestCallbackListener) {
        // The button requests a callback and firstImage cancels, so swapping these views in the
        // layout swaps the actions.
        binding.button.setOnClickListener { listener.onRequestCallbackClick() }
        binding.firstImage.setOnClickListener { listener.onCancelClick() }
    }
}
