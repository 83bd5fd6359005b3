/*
 * Builds the form border spec from optional design tokens. Fixed defaults are used when the
 * tokens, or single values inside them, are missing.
 */
package address.ui;

import card.style.BorderSpec;

import com.garvatro.components.interfaces.uicustomisation.BorderRadius;
import com.garvatro.components.interfaces.uicustomisation.designtoken.ColorTokens;
import com.garvatro.components.interfaces.uicustomisation.designtoken.DesignTokens;

public abstract class FormStyleKt {
    public static final BorderSpec createFormStyle(DesignTokens designTokens) {
        BorderRadius borderRadius;
        // The radius falls back to a BorderRadius of 4 when designTokens is null or when it has no
        // form radius. For example, tokens that are present but have a null radius still get 4.
        if (designTokens == null || (borderRadius = designTokens.getBorderFormRadius()) == null) {
            borderRadius = new BorderRadius(4);
        }
        BorderRadius borderRadius2 = borderRadius;
        ColorTokens colorTokens = designTokens != null ? designTokens.getColorTokens() : null;
        // The first three colour slots all take the form border colour, and the next slot takes
        // the error colour. Without colour tokens, each slot uses the fixed fallback constant
        // shown.
        return new BorderSpec(null, borderRadius2, colorTokens != null ? colorTokens.getColorFormBorder() : 4287927444L, colorTokens != null ? colorTokens.getColorFormBorder() : 4287927444L, colorTokens != null ? colorTokens.getColorFormBorder() : 4287927444L, colorTokens != null ? colorTokens.getColorError() : 4289538110L, 1, null);
    }
}
