/*
 * No-argument callback that runs the captured callback and returns Unit, discarding whatever that
 * callback returned.
 */
package address.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackAction implements Function0 {
    public final Function0 $callback;

    public CallbackAction(Function0 callback) {
        this.$callback = callback;
    }

    @Override
    public final Object invoke() {
        this.$callback.invoke();
        return Unit.INSTANCE;
    }
}
