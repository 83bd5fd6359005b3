/*
 * Draws one icon as a composable lambda, using the captured icon and test tag and tinting it with
 * the style's navigation icon colour. The test tag is used both as the content description and as
 * the test-tag modifier. IconButtonComposable passes its title in as this tag.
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

public final class NavigationIconComposable implements Function2 {
    public final String $testTag;
    public final TopAppBarViewStyle $style;
    public final ImageVector $icon;

    public NavigationIconComposable(String testTag, TopAppBarViewStyle topAppBarViewStyle, ImageVector icon) {
        this.$testTag = testTag;
        this.$style = topAppBarViewStyle;
        this.$icon = icon;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int changedFlags = ((Number) changed).intValue();
        // When the masked change flags equal 2 and the composer allows skipping, drawing is
        // skipped and the icon already drawn is kept.
        if ((changedFlags & 11) == 2 && ((Composer) composer).getSkipping()) {
            ((Composer) composer).skipToGroupEnd();
        } else {
            IconKt.Icon_ww6aTOc(this.$icon, this.$testTag, TestTagKt.testTag(Modifier.Companion, this.$testTag), ColorKt.Color(this.$style.getNavigationIconTintColor()), (Composer) composer, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
