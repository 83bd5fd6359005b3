package loanrequest

import android.content.Context
import android.util.AttributeSet
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.databinding.LoanRequestLoadingBinding
import com.zenrevan.android.driverapp.ribs.base.BaseBindingView
import request.ButtonVM
import request.RequestViewState

/**
 * View shown while a loan request is in progress.
 */
class LoanLoadingView constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseBindingView<LoanRequestLoadingBinding>(
    context = context,
    attrs = attrs,
    defStyleAttr = defStyle,
    layoutId = R.layout.loan_request_loading,
    viewBindingFactory = LoanRequestLoadingBinding::bind
) {

    /**
     * Takes a nullable ButtonVM, so a loading state may carry no button.
     */
    private fun renderButtonVM(buttonVM: ButtonVM?) {
        binding.button.apply {

        }
    }

    /**
     * Binds view with loan loading vm
     */
    fun render(vm: RequestViewState.RequestingVM) = binding.run {
        this.statusText.text = vm.loadingText
        renderButtonVM(vm.buttonVM)
    }

    /**
     * Sets ui listener. All listeners will be called on ui thread
     */
    fun setUiListener(listener: LoanLoadingListener) {
        // Only the icon is clickable here and it cancels; this view gives the button no listener.
        binding.icon.setOnClickListener { listener.onCancelClick() }
    }
}
