/*
 * Draws one icon as a composable lambda that takes the composer and the changed flags, using the
 * captured icon, test tag and style. The test tag is used twice: once as the icon's content
 * description and once as its test-tag modifier. The tint comes from the style's action icon
 * colour.
 */
package address.ui;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.platform.TestTagKt;

import com.garvatro.address.model.TopAppBarViewStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionIconComposable implements Function2 {
    public final String $testTag;
    public final TopAppBarViewStyle $style;
    public final ImageVector $icon;

    public ActionIconComposable(String testTag, TopAppBarViewStyle topAppBarViewStyle, ImageVector icon) {
        this.$testTag = testTag;
        this.$style = topAppBarViewStyle;
        this.$icon = icon;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int changedFlags = ((Number) changed).intValue();
        // When the masked change flags equal 2 and the composer allows skipping, the whole group
        // is skipped, so the icon from the previous composition stays in place.
        if ((changedFlags & 11) == 2 && ((Composer) composer).getSkipping()) {
            ((Composer) composer).skipToGroupEnd();
        } else {
            IconKt.Icon_ww6aTOc(this.$icon, this.$testTag, TestTagKt.testTag(Modifier.Companion, this.$testTag), ColorKt.Color(this.$style.getActionIconTintColor()), (Composer) composer, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
