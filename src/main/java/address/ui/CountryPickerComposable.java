/*
 * Captures the full argument list of a country selection row and replays it when the composer
 * invokes the lambda. On invocation the twelve stored values, the composer and the changed value
 * are passed to CountrySelectItem.CountrySelectRow, and its result is returned. The row is
 * therefore redrawn with exactly the inputs fixed at construction.
 */
package address.ui;

import androidx.compose.runtime.Composer;

import app.ui.style.TextLabelStyle;

import com.garvatro.components.interfaces.model.contact.Country;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CountryPickerComposable implements Function2 {
    public final Country $country;
    /**
     * Both colours are held as raw long values and passed on without conversion.
     */
    public final long $backgroundColor;
    public final long $borderColor;
    public final boolean $enabled;
    public final boolean $expanded;
    public final TextLabelStyle $iconStyle;
    public final int $labelMaxLines;
    public final TextLabelStyle $labelStyle;
    public final int $maxLines;
    public final Function0 $onClick;
    public final boolean $readOnly;
    public final TextLabelStyle $textStyle;

    /**
     * The constructor's parameter order differs from the field declaration order. The invoke call
     * follows the constructor order, so any new argument must keep both in step.
     */
    public CountryPickerComposable(Country country, boolean enabled, boolean readOnly, Function0 onClick, TextLabelStyle labelStyle, TextLabelStyle textStyle, TextLabelStyle iconStyle, boolean expanded, long backgroundColor, long borderColor, int labelMaxLines, int maxLines) {
        this.$country = country;
        this.$enabled = enabled;
        this.$readOnly = readOnly;
        this.$onClick = onClick;
        this.$labelStyle = labelStyle;
        this.$textStyle = textStyle;
        this.$iconStyle = iconStyle;
        this.$expanded = expanded;
        this.$backgroundColor = backgroundColor;
        this.$borderColor = borderColor;
        this.$labelMaxLines = labelMaxLines;
        this.$maxLines = maxLines;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Changed must be an Integer; any other Number type fails this cast.
        return CountrySelectItem.CountrySelectRow(this.$country, this.$enabled, this.$readOnly, this.$onClick, this.$labelStyle, this.$textStyle, this.$iconStyle, this.$expanded, this.$backgroundColor, this.$borderColor, this.$labelMaxLines, this.$maxLines, (Composer) composer, ((Integer) changed).intValue());
    }
}
