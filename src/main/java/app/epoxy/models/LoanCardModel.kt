/*
 * Renders the loan card slot in an Epoxy list by picking a card view from the current LoanState.
 * bind sets a click handler that forwards to LoanCardCallbacks.onLoanCardClick, then fills the
 * holder's content layout through build and buildLoanCardContent. An applicable state yields a
 * LoanApplicableCardView wired to the same callbacks, and a requested state yields a
 * LoanRequestedCardView. The empty state yields no card and hides the whole item.
 */
package app.epoxy.models

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.BaseBindingView
import app.loan.LoanState
import loancard2.LoanApplicableCardView
import loancard2.LoanRequestedCardView
import viewutils.addToLayout
import viewutils.build
import wallet.ui.LoanCardCallbacks
import wallet.ui.LoanCardClickListener

@EpoxyModelClass(layout = R.layout.loan_card_container)
abstract class LoanCardModel : EpoxyModelWithHolder<LoanCardModel.LoanCardHolder>() {
    @field:EpoxyAttribute
    lateinit var vm: LoanState

    @field:EpoxyAttribute
    lateinit var uiEventListener: LoanCardCallbacks

    private fun createLoanCardDetailsView(
        context: Context,
        loanCardVM: LoanState.LoanApplicableVM,
        listener: LoanCardClickListener,
    ): LoanApplicableCardView {
        return LoanApplicableCardView(context = context).apply {
            setUiEventListener(listener)
            render(loanCardVM)
        }
    }

    private fun createLoanCardSummaryView(
        context: Context,
        loanCardVM: LoanState.LoanRequestedVM,
    ): LoanRequestedCardView {
        return LoanRequestedCardView(context = context).apply {
            render(loanCardVM)
        }
    }

    override fun bind(holder: LoanCardHolder) {
        super.bind(holder)
        val itemView = holder.itemView
        // The listener is set on the whole item view, not on the inner card view.
        itemView.setOnClickListener { view ->
            handleLoanCardClick(
                this,
                view
            )
        }
        val context = holder.content.context
        // The lambda's argument is handed on as the layout the card view is added to.
        holder.content.build {
            buildLoanCardContent(
                this@LoanCardModel,
                context,
                itemView,
                it
            )
        }
    }

    class LoanCardHolder : EpoxyHolder() {
        lateinit var itemView: View
        lateinit var content: LinearLayout

        override fun bindView(itemView: View) {
            this.itemView = itemView
            content = itemView.findViewById<LinearLayout>(R.id.content)!!
        }
    }

    companion object {
        private fun handleLoanCardClick(model: LoanCardModel, view: View) {
            model.uiEventListener.onLoanCardClick()
        }

        private fun buildLoanCardContent(
            model: LoanCardModel,
            context: Context,
            view: View,
            layout: LinearLayout,
        ) {
            // vm is a mutable property, so Kotlin cannot smart-cast it inside the branches, and
            // each branch casts explicitly; because the when is used as a value, it must cover
            // every LoanState case.
            val loanCardView: BaseBindingView<*>? = when (model.vm) {
                is LoanState.LoanApplicableVM -> {
                    model.createLoanCardDetailsView(
                        context,
                        model.vm as LoanState.LoanApplicableVM,
                        model.uiEventListener
                    )
                }
                is LoanState.LoanRequestedVM -> {
                    model.createLoanCardSummaryView(
                        context,
                        model.vm as LoanState.LoanRequestedVM,
                    )
                }
                // The empty state is matched by equality, as a single object, and gives no card.
                LoanState.LoanCardEmptyState -> {
                    null
                }
            }

            // The whole item is hidden when the state has no card to show
            if (loanCardView == null) {
                view.visibility = View.GONE
            } else {
                // Visibility is set in both branches because a recycled item may still be GONE
                // from an earlier empty state.
                view.visibility = View.VISIBLE
                loanCardView.addToLayout(layout)
            }
        }
    }
}
