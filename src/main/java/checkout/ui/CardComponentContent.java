/*
 * Adapts a CardComponent to a two-argument composable lambda: invoke casts its arguments to a
 * Composer and an int change mask, then either skips the group or has the component render itself.
 */
package checkout.ui;

import androidx.compose.runtime.Composer;

import com.garvatro.components.card.CardComponent;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class CardComponentContent implements Function2 {
    public final CardComponent component;

    public CardComponentContent(CardComponent cardComponent) {
        component = cardComponent;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Function2 passes this argument boxed as a Number, so it is unboxed before the bit test.
        int $changed = ((Number) changedArg).intValue();
        // Skip recomposition when nothing changed and the composer allows skipping
        if (($changed & 0xB) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            component.Render(composer, 0x8);
        }
        return Unit.INSTANCE;
    }

}
