/*
 * Composable lambda that draws a clickable icon button, but only when an icon is present. The
 * button's content is a remembered composable lambda wrapping NavigationIconComposable. That
 * lambda receives the title as its test tag and draws the icon with the navigation tint.
 */
package address.ui;

import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import com.garvatro.address.model.TopAppBarViewStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IconButtonComposable implements Function2 {
    public final ImageVector $item;
    public final Function0 $onClick;
    public final String $title;
    public final TopAppBarViewStyle $style;

    public IconButtonComposable(ImageVector item, Function0 onClick, String title, TopAppBarViewStyle topAppBarViewStyle) {
        this.$item = item;
        this.$onClick = onClick;
        this.$title = title;
        this.$style = topAppBarViewStyle;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int changedFlags = ((Number) changed).intValue();
        if ((changedFlags & 11) == 2 && ((Composer) composer).getSkipping()) {
            ((Composer) composer).skipToGroupEnd();
        } else {
            // The icon is copied to a local before the null check, so the same non-null value
            // reaches the inner lambda. With a null icon nothing is drawn, and the click callback
            // goes unused.
            ImageVector icon = this.$item;
            if (icon != null) {
                // rememberComposableLambda keeps the inner lambda across recompositions under its
                // fixed key, with tracking switched on.
                IconButtonKt.IconButton(this.$onClick, null, false, null, null, ComposableLambdaKt.rememberComposableLambda(349084549, true, new NavigationIconComposable(this.$title, this.$style, icon), (Composer) composer, 54), (Composer) composer, 196608, 30);
            }
        }
        return Unit.INSTANCE;
    }
}
