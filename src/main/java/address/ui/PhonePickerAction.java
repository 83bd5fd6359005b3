/*
 * No-argument callback that calls the captured one-argument callback with the Phone picker type.
 * It is the counterpart of AddressPickerAction, which passes Address.
 */
package address.ui;

import com.garvatro.address.model.CountryPickerType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PhonePickerAction implements Function0 {
    public final Function1 $onPick;

    public PhonePickerAction(Function1 onPick) {
        this.$onPick = onPick;
    }

    @Override
    public final Object invoke() {
        this.$onPick.invoke(CountryPickerType.Phone);
        return Unit.INSTANCE;
    }
}
