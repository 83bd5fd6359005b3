package colors;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import com.google.android.material.resources.MaterialAttributes;

/**
 * Helper for extracting theme colors and performing color manipulations.
 */
public class ThemeColors {

	/**
	 * Checks if the given color is light or not.
	 *
	 * @param color The color to be checked whether it is light.
	 * @return True if the given color is light, False otherwise.
	 */
	public static boolean isColorLight(int color) {
		// Only the exact value 0 is caught here. Every other color, including other zero-alpha
		// ones, is judged by luminance.
		if (color == Color.TRANSPARENT) return false;
		// The comparison is strict, so a luminance of exactly 0.5 counts as dark. White gives 1.0
		// and is light; black gives 0.0 and is dark.
		return ColorUtils.calculateLuminance(color) > 0.5;
	}


	/**
	 * Get a theme defined color int with an attribute from the current context.
	 * Designed for the use of a predefined color theme attributes and custom color attributes
	 * from `attrs` resource.
	 *
	 * @param view  The {@link View} that supplies a context.
	 * @param attr  The attribute id.
	 * @return A resource color int mapped to the specified attribute from the current theme.
	 */
	public static int getColor(View view, int attr) {
		final Context context = view.getContext();
		// Throws when the view's theme has no value for attr. Use the defaultColor overload where
		// the attribute may be absent.
		@SuppressWarnings("ConstantConditions")
		final TypedValue typedValue = MaterialAttributes.resolveTypedValueOrThrow(view, attr);
		return resolveColor(context, typedValue);
	}


	/**
	 * Get a theme defined color int with an attribute from the given context.
	 * Designed for the use of a predefined color theme attributes and custom color attributes
	 * from `attrs` resource.
	 *
	 * @param context  The context used to resolve the attribute.
	 * @param attr  The attribute id.
	 * @return A resource color int mapped to the specified attribute from the current theme.
	 */
	public static int getColor(Context context, int attr, String tag) {
		// tag is passed through to the error raised when attr is not defined in the theme. This
		// overload has no fallback.
		@SuppressWarnings("ConstantConditions")
		final TypedValue typedValue = MaterialAttributes.resolveTypedValueOrThrow(context, attr, tag);
		return resolveColor(context, typedValue);
	}

	/**
	 * Resolves against the view's context. A missing attribute yields defaultColor instead of
	 * throwing.
	 */
	public static int getColor(View view, int attr, int defaultColor) {
		return getColor(view.getContext(), attr, defaultColor);
	}

	public static int getColor(Context context, int attr, int defaultColor) {
		// resolve returns null when the theme has no value for attr. That is the only case that
		// yields defaultColor.
		TypedValue typedValue = MaterialAttributes.resolve(context, attr);
		if (typedValue != null) {
			return resolveColor(context, typedValue);
		} else {
			return defaultColor;
		}
	}

	/**
	 * Returns null when attr is unresolved, or when both resourceId and data are 0. An inline
	 * value of 0 therefore gives null, not a transparent list.
	 */
	public static ColorStateList getColorStateListOrNull(Context context, int attr) {
		TypedValue typedValue = MaterialAttributes.resolve(context, attr);
		if (typedValue == null) {
			return null;
		}
		// A referenced resource wins over inline data, because it may hold per-state colors.
		if (typedValue.resourceId != 0) {
			return ContextCompat.getColorStateList(context, typedValue.resourceId);
		} else if (typedValue.data != 0) {
			return ColorStateList.valueOf(typedValue.data);
		}
		return null;
	}

	/**
	 * A nonzero resourceId is loaded through ContextCompat. Otherwise data is taken as the ARGB
	 * value.
	 */
	private static int resolveColor(Context context, TypedValue typedValue) {
		if (typedValue.resourceId != 0) {
			return ContextCompat.getColor(context, typedValue.resourceId);
		} else {
			return typedValue.data;
		}
	}

	/**
	 * Composites the colors blending with the specified alpha value.
	 *
	 * @param color The color needs to be composited.
	 * @param alpha The alpha value for blending the color.
	 * @return The blended color.
	 */
	public static int compositeARGBWithAlpha(int color, int alpha) {
		// Scales the existing alpha rather than replacing it. For example, alpha 128 with alpha
		// argument 128 gives 128*128/255 = 64, and integer division truncates. setAlphaComponent
		// throws if the result falls outside 0–255.
		return ColorUtils.setAlphaComponent(color, (Color.alpha(color) * alpha) / 255);
	}

	/**
	 * Composites the foreground color over the background color.
	 *
	 * @param background The background color.
	 * @param foreground The foreground color.
	 *
	 * @return The composited color.
	 */
	public static int layer(int background, int foreground) {
		// compositeColors takes the foreground first, so the arguments are swapped here. Reversing
		// them would draw the background over the foreground.
		return ColorUtils.compositeColors(foreground, background);
	}

	/**
	 * Composites two colors, using the alpha value of the top color multiplied by opacity.
	 *
	 * @param background The background color.
	 * @param foreground The foreground color.
	 * @param opacity The opacity of the top color.
	 *
	 * @return The composited color.
	 */
	public static int layer(int background, int foreground, float opacity) {
		// opacity multiplies the foreground's own alpha, and the result is rounded. For example,
		// 200 at 0.5 gives 100. An opacity above 1 can exceed 255 (200 at 1.5 gives 300), which
		// setAlphaComponent rejects.
		return layer(background, ColorUtils.setAlphaComponent(foreground, Math.round(Color.alpha(foreground) * opacity)));
	}

	/**
	 * Composites two theme colors resolved from the given view, using the alpha value
	 * of the top color multiplied by opacity.
	 *
	 * @param view The {@link View} that supplies a context.
	 * @param backgroundAttr The attribute id of the background color.
	 * @param foregroundAttr The attribute id of the foreground color.
	 * @param opacity The opacity of the top color.
	 * @return The composited color.
	 */
	public static int layer(View view, int backgroundAttr, int foregroundAttr, float opacity) {
		// Both attributes go through the throwing getColor. A missing one raises an error rather
		// than falling back.
		return layer(getColor(view, backgroundAttr), getColor(view, foregroundAttr), opacity);
	}
}
