/*
 * Shows one card input field whose view model is scoped to the nearest ViewModelStoreOwner and
 * built by InputComponentViewModelFactory from the injector. The view model's runtime type picks
 * both the test tag and the widget: card-number models get their own component, and all others go
 * to the shared container view, which is wired to the model's style, state and change and clear
 * handlers.
 */
package card.input

import card.input.common.CardNumberInputComponent
import B6.InputComponentViewModel
import B6.InputComponentViewModelFactory
import B6.ValueChangeHandler
import B6.ViewModelLambda
import card.holdername.CardHolderNameInput
import app.cardscheme.CardNumberInput
import app.ui.controls.InputComponentContainerView
import injection.Injector
import injection.factory.ExpiryDateInput
import androidx.compose.runtime.Composable
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel

@Composable
fun CVVComponent(injector: Injector, key: String) {
    // Fails fast with an error when composed outside a ViewModelStoreOwner, because the view model
    // needs a store to live in.
    val viewModelStoreOwner = LocalViewModelStoreOwner.current
        ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")

    // Owners with a default factory pass their creation extras on, so the factory sees the same
    // context the platform would give it; other owners get empty extras.
    val extras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
        viewModelStoreOwner.defaultViewModelCreationExtras
    } else {
        CreationExtras.Empty
    }

    // Adding the caller's key gives each CVV field its own stored instance. For example, key "a"
    // yields "CVVViewModel-a".
    val vm: InputComponentViewModel = viewModel<CvvViewModel>(
        key = "CVVViewModel" + "-$key",
        factory = InputComponentViewModelFactory(injector),
        extras = extras,
        viewModelStoreOwner = viewModelStoreOwner)

    // Tag identifying the rendered input field
    val testTag = when {
        // Branches are tested in order and the first match wins; a model of none of these types
        // leaves the tag null.
        vm is ExpiryDateInput -> "expiry_date_input"
        vm is CvvViewModel -> "cvv_input"
        vm is CardHolderNameInput -> "card_holder_name_input"
        vm is CardNumberInput -> "card_number_input"
        else -> null
    }

    // Card-number models use their dedicated component, which receives only the model and no tag.
    if(vm is CardNumberInput) {
        CardNumberInputComponent(vm)
    } else {
        InputComponentContainerView(
            inputComponentStyle = vm.style,
            inputComponentState = vm.state,
            onValueChange = ValueChangeHandler(vm),
            onClearIconClicked = ViewModelLambda(vm),
            componentTag = testTag
        )
    }
}
