/*
 * Creates the card input view models for a ViewModelProvider. On each create call it injects its
 * own providers, builds a fresh card sub-component and returns the view model that matches the
 * requested class.
 */
package B6

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.cardscheme.CardNumberInput
import card.holdername.CardHolderNameInput
import card.input.CvvViewModel
import injection.Injector
import injection.InjectionTarget
import injection.factory.ExpiryDateInput
import javax.inject.Provider
import payment.component.CardComponent

internal class InputComponentViewModelFactory(
    private val injector: Injector,
) : ViewModelProvider.Factory, InjectionTarget {

    lateinit var cardNumberViewModelProvider: Provider<InputComponentViewModel>

    lateinit var cvvViewModelProvider: Provider<InputComponentViewModel>

    lateinit var expiryDateViewModelProvider: Provider<InputComponentViewModel>

    lateinit var cardHolderNameViewModelProvider: Provider<InputComponentViewModel>

    lateinit var subComponentProvider: Provider<CardComponent.Builder>

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Injection happens inside create, so the lateinit providers are filled before they are
        // first read; reading them earlier throws.
        injector.inject(this)

        val subComponent = subComponentProvider.get().build()

        // Any class other than the four listed fails with IllegalArgumentException.
        val viewModel = when (modelClass) {
            CardNumberInput::class.java -> subComponent.cardNumberViewModel
            CvvViewModel::class.java -> subComponent.cvvViewModel
            ExpiryDateInput::class.java -> subComponent.expiryDateViewModel
            CardHolderNameInput::class.java -> subComponent.cardHolderNameViewModel
            else -> throw IllegalArgumentException("Unknown ViewModel class")
        }

        // The cast relies on each branch returning an instance of the class it matched.
        @Suppress("UNCHECKED_CAST")
        return viewModel as T
    }
}
