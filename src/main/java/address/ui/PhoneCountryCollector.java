/*
 * Flow collector that handles each emitted Country by putting the observer's phone country text
 * into the country input of the Phone address field. It returns Unit without suspending.
 */
package address.ui;

import address.state.AddressCountryObserver;

import com.garvatro.address.model.AddressFieldItem;
import com.garvatro.components.interfaces.model.AddressField;
import com.garvatro.components.interfaces.model.contact.Country;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class PhoneCountryCollector implements FlowCollector {
    public final AddressCountryObserver $fieldState;

    public PhoneCountryCollector(AddressCountryObserver addressCountryObserver) {
        this.$fieldState = addressCountryObserver;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Country country = (Country) value;
        // Looks up the field by the Phone name in the observer's field map. If the field is
        // missing, or is not a Phone item, the result is null and the emission changes nothing.
        AddressFieldItem addressFieldItem = this.$fieldState.getAddressFieldMap$address_release().get(AddressField.Companion.Name.Phone);
        AddressFieldItem.Phone phone = addressFieldItem instanceof AddressFieldItem.Phone ? (AddressFieldItem.Phone) addressFieldItem : null;
        if (phone != null) {
            // Replaces the current text of the phone item's country input with the text computed
            // for this country.
            phone.getCountryState().getInputFieldState().getText().setValue(this.$fieldState.getPhoneCountryText(country));
        }
        return Unit.INSTANCE;
    }
}
