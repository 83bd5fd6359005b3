/*
 * Zero-argument callback that binds a click handler to one card scheme. Each invoke forwards the
 * stored scheme to onClick.
 */
package app.cardscheme;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.garvatro.components.card.operations.model.CardScheme;

public final class SchemeClickAction implements Function0 {
    public final Function1 onClick;
    public final CardScheme scheme;

    public SchemeClickAction(Function1 onClick, CardScheme scheme) {
        this.onClick = onClick;
        this.scheme = scheme;
    }

    @Override
    public Object invoke() {
        // The result of onClick is discarded, and Unit is returned every time.
        onClick.invoke(scheme);
        return Unit.INSTANCE;
    }
}
