package com.ixtelin.androidsdk.plugins.realtimeui.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.GradientDrawable;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.ce.ARR;
import com.ixtelin.androidsdk.core.ce.ContextEvaluator;
import com.ixtelin.androidsdk.core.ce.ExecutionListener;
import com.ixtelin.androidsdk.core.utils.Logger;
import com.ixtelin.androidsdk.plugins.realtimeui.ShowHideCallback;
import com.ixtelin.androidsdk.plugins.realtimeui.badge.Gradient;
import com.ixtelin.androidsdk.plugins.realtimeui.model.SizeConfig;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Shared helpers of the realtime UI: sizes given in dp by the campaign configs, colors given as
 * strings, dynamic texts, and the downloads of a nudge's images and fonts.
 */
public final class RealtimeUiHelper {

    private RealtimeUiHelper() {
    }

    /**
     * dp to pixels on the device's display, rounded to the nearest pixel.
     */
    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * The color a string such as "#EB5757" names, or fallback when it is empty or can't be read.
     */
    public static int parseColorOr(String color, int fallback) {
        if (color == null || color.isEmpty())
            return fallback;
        try {
            return Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return fallback;
        }
    }

    /**
     * dp to pixels with the given display metrics, rounded to the nearest pixel.
     */
    public static int dipToPx(DisplayMetrics metrics, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics));
    }

    /**
     * dp to pixels for a screen of the given dots per inch (160 to the inch is one pixel a dp).
     */
    public static int scaleByDensity(double densityDpi, double dp) {
        return (int) Math.round(dp * densityDpi / DisplayMetrics.DENSITY_DEFAULT);
    }

    /**
     * The app's windows, last the topmost.
     */
    public static List<ARR.Model> getModels() {
        return ARR.getInstance().getList();
    }

    /**
     * The text between its prefix and suffix, its macros replaced.
     */
    public static String resolveMacros(Context context, String prefix, String text, String suffix) {
        String full = (prefix != null ? prefix : "") + (text != null ? text : "") + (suffix != null ? suffix : "");
        return ContextEvaluator.getInstance().replaceAllMacros(full);
    }

    /**
     * Whether the view's window leaves room for the status bar (its visible frame starts below the
     * top of the screen).
     */
    public static boolean isStatusBarVisible(View view) {
        Rect frame = new Rect();
        view.getWindowVisibleDisplayFrame(frame);
        return frame.top > 0;
    }

    public static boolean isInsideRecyclerView(View view) {
        for (ViewParent parent = view.getParent(); parent != null; parent = parent.getParent()) {
            if (parent instanceof RecyclerView)
                return true;
        }
        return false;
    }

    /**
     * The height that keeps the ratio's proportions for the width; the given height when the ratio
     * has no width.
     */
    public static double applyAspectRatio(SizeConfig ratio, int width, int height) {
        if (ratio.getWidth() > 0)
            return width * ratio.getHeight() / ratio.getWidth();
        return height;
    }

    /**
     * Text size in sp; an adaptive text shrinks to fit its view, from that size down.
     */
    public static void applyTextSize(TextView textView, int size, boolean adaptive) {
        if (adaptive && size > 1) {
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(textView, 1, size, 1, TypedValue.COMPLEX_UNIT_SP);
        } else {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        }
    }

    /**
     * A gradient's colors; null when one of them can't be read.
     */
    private static int[] gradientColors(Gradient gradient) {
        int[] colors = new int[gradient.getColors().size()];
        try {
            for (int i = 0; i < colors.length; i++)
                colors[i] = Color.parseColor(gradient.getColors().get(i));
        } catch (IllegalArgumentException e) {
            return null;
        }
        return colors;
    }

    /**
     * A gradient's direction, named as GradientDrawable's orientations (TOP_BOTTOM, LEFT_RIGHT,
     * ...); top to bottom when it names none.
     */
    private static GradientDrawable.Orientation gradientOrientation(Gradient gradient) {
        try {
            return GradientDrawable.Orientation.valueOf(String.valueOf(gradient.getDirection()).toUpperCase());
        } catch (IllegalArgumentException e) {
            return GradientDrawable.Orientation.TOP_BOTTOM;
        }
    }

    public static void applyGradientColors(GradientDrawable drawable, Gradient gradient) {
        int[] colors = gradientColors(gradient);
        if (colors != null && colors.length > 1) {
            drawable.setOrientation(gradientOrientation(gradient));
            drawable.setColors(colors);
        }
    }

    /**
     * The gradient across the bounds in its direction; null when it has fewer than two readable
     * colors.
     */
    public static LinearGradient createLinearGradient(Gradient gradient, Rect bounds) {
        int[] colors = gradientColors(gradient);
        if (colors == null || colors.length < 2)
            return null;
        float l = bounds.left, t = bounds.top, r = bounds.right, b = bounds.bottom;
        switch (gradientOrientation(gradient)) {
            case BOTTOM_TOP: return new LinearGradient(l, b, l, t, colors, null, Shader.TileMode.CLAMP);
            case LEFT_RIGHT: return new LinearGradient(l, t, r, t, colors, null, Shader.TileMode.CLAMP);
            case RIGHT_LEFT: return new LinearGradient(r, t, l, t, colors, null, Shader.TileMode.CLAMP);
            case TL_BR: return new LinearGradient(l, t, r, b, colors, null, Shader.TileMode.CLAMP);
            case BR_TL: return new LinearGradient(r, b, l, t, colors, null, Shader.TileMode.CLAMP);
            case TR_BL: return new LinearGradient(r, t, l, b, colors, null, Shader.TileMode.CLAMP);
            case BL_TR: return new LinearGradient(l, b, r, t, colors, null, Shader.TileMode.CLAMP);
            default: return new LinearGradient(l, t, l, b, colors, null, Shader.TileMode.CLAMP);
        }
    }

    /**
     * A dynamic text: a script (d_type "s", its cmds with its vmap) is evaluated by the campaign
     * engine; any other text has its macros replaced. The listener gets the text, or the error.
     */
    public static void resolveDynamicText(String text, JSONObject script, String type, JSONObject mvm,
                                          Context context, ExecutionListener listener) {
        if (script != null && (type == null || "s".equals(type))) {
            ContextEvaluator.getInstance().evaluateScript(script.optString("cmds"), script.optJSONObject("vmap"), listener);
        } else {
            listener.onAfterExecute(ContextEvaluator.getInstance().replaceAllMacros(text), false);
        }
    }

    /**
     * Downloads each image (file name in the SDK's files directory to its url) on a background
     * thread; the listener is told once all are done, with true when one of them failed.
     */
    public static void downloadImages(HashMap<String, String> images, ExecutionListener listener) {
        final Map<String, String> files = new HashMap<>(images);
        SDKController.getInstance().dispatchToBackgroundThread(new Runnable() {
            @Override
            public void run() {
                boolean failed = false;
                for (Map.Entry<String, String> image : files.entrySet())
                    failed |= !download(image.getValue(), SDKController.getInstance().getFilesDirPath() + image.getKey());
                listener.onAfterExecute(files, failed);
            }
        }, 0);
    }

    /**
     * Downloads a font file; the callback, when given, is told on the main thread as the SDK's
     * file downloads tell theirs: onHide when it is there, onShow when it failed.
     */
    public static void downloadFont(String url, String filePath, ShowHideCallback callback) {
        SDKController.getInstance().dispatchToBackgroundThread(new Runnable() {
            @Override
            public void run() {
                final boolean ok = download(url, filePath);
                if (callback != null) {
                    SDKController.getInstance().dispatchToMainThread(new Runnable() {
                        @Override
                        public void run() {
                            if (ok)
                                callback.onHide();
                            else
                                callback.onShow();
                        }
                    }, 0);
                }
            }
        }, 0);
    }

    /**
     * Fetches the url into the file; false when it could not.
     */
    static boolean download(String url, String path) {
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            conn.connect();
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                conn.disconnect();
                return false;
            }
            try (InputStream input = conn.getInputStream(); FileOutputStream output = new FileOutputStream(path)) {
                byte[] data = new byte[8192];
                int count;
                while ((count = input.read(data)) != -1)
                    output.write(data, 0, count);
            } finally {
                conn.disconnect();
            }
            return true;
        } catch (Exception e) {
            Logger.e("RealtimeUiHelper", "Failed to download " + url + ": " + e.getMessage(), null);
            return false;
        }
    }
}
