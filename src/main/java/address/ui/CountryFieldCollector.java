/*
 * Flow collector that handles each emitted Country by writing the observer's computed value for
 * that country into the Country address field. It returns Unit without suspending.
 */
package address.ui;

import address.state.AddressCountryObserver;

import com.garvatro.components.interfaces.model.AddressField;
import com.garvatro.components.interfaces.model.contact.Country;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class CountryFieldCollector implements FlowCollector {
    public final AddressCountryObserver $fieldState;

    public CountryFieldCollector(AddressCountryObserver addressCountryObserver) {
        this.$fieldState = addressCountryObserver;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // Every emitted value must be a Country; any other type throws ClassCastException at this
        // cast.
        Country country = (Country) value;
        this.$fieldState.updateFieldValue(AddressField.Companion.Name.Country, this.$fieldState.getCountryFieldValue(country));
        return Unit.INSTANCE;
    }
}
