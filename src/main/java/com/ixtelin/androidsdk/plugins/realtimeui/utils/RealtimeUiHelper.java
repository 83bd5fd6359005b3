package com.ixtelin.androidsdk.plugins.realtimeui.utils;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.Rect;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.SubscriptSpan;
import android.text.style.SuperscriptSpan;
import android.text.style.UnderlineSpan;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtelin.androidsdk.core.Attributes;
import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.ce.ARR;
import com.ixtelin.androidsdk.core.ce.ContextEvaluator;
import com.ixtelin.androidsdk.core.ce.ExecutionListener;
import com.ixtelin.androidsdk.core.utils.Logger;
import com.ixtelin.androidsdk.plugins.realtimeui.BaseConfig;
import com.ixtelin.androidsdk.plugins.realtimeui.FontConstants;
import com.ixtelin.androidsdk.plugins.realtimeui.InAppConfig;
import com.ixtelin.androidsdk.plugins.realtimeui.UIManager;
import com.ixtelin.androidsdk.plugins.realtimeui.ShowHideCallback;
import com.ixtelin.androidsdk.plugins.realtimeui.badge.Corners;
import com.ixtelin.androidsdk.plugins.realtimeui.badge.DynamicText;
import com.ixtelin.androidsdk.plugins.realtimeui.badge.Gradient;
import com.ixtelin.androidsdk.plugins.realtimeui.events.NudgeEventLogger;
import com.ixtelin.androidsdk.plugins.realtimeui.html.webview.HtmlWebViewClient;
import com.ixtelin.androidsdk.plugins.realtimeui.html.webview.IxtelinWebView;
import com.ixtelin.androidsdk.plugins.realtimeui.model.ActionListener;
import com.ixtelin.androidsdk.plugins.realtimeui.model.ActionSpec;
import com.ixtelin.androidsdk.plugins.realtimeui.model.Carousel2;
import com.ixtelin.androidsdk.plugins.realtimeui.model.FontConfig2;
import com.ixtelin.androidsdk.plugins.realtimeui.model.ImageConfig;
import com.ixtelin.androidsdk.plugins.realtimeui.model.SegmentedTextBlock;
import com.ixtelin.androidsdk.plugins.realtimeui.model.SizeConfig;
import com.ixtelin.androidsdk.plugins.realtimeui.model.Slide2;
import com.ixtelin.androidsdk.plugins.realtimeui.model.Story;
import com.ixtelin.androidsdk.plugins.realtimeui.model.TextConfig;
import com.ixtelin.androidsdk.plugins.realtimeui.model.TextSpan;
import com.ixtelin.androidsdk.plugins.realtimeui.tooltip.NudgePosition;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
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
    public static int dpToPx(float dp) {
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
     * A d_type "a" template: its url is fetched and the placeholders of its text under key are
     * filled in the template itself (DynamicText's fetch and fill, on the template's own text).
     */
    public static void fetchTemplate(final JSONObject template, final String key) throws JSONException {
        new DynamicText(template) {
            @Override
            public String getText() {
                return template.optString(key);
            }

            @Override
            public void setText(String text) {
                try {
                    template.put(key, text);
                } catch (JSONException e) {
                    Logger.e("RealtimeUiHelper", "Failed to fill template: " + e.getMessage(), null);
                }
            }

            @Override
            public void replaceText(CharSequence target, CharSequence replacement) {
                setText(getText().replace(target, replacement));
            }
        };
    }

    /**
     * Shows the image of the file, fetching it from url first when the file is not there yet (on
     * a background thread; the image is set on the main thread). Height and width are in dp.
     */
    public static void downloadAndShowImage(final ImageView view, final String url, final String path, final int height, final int width) {
        if (new File(path).exists()) {
            loadImage(view, path, width, height, "path");
            return;
        }
        SDKController.getInstance().dispatchToBackgroundThread(new Runnable() {
            @Override
            public void run() {
                if (download(url, path)) {
                    SDKController.getInstance().dispatchToMainThread(new Runnable() {
                        @Override
                        public void run() {
                            loadImage(view, path, width, height, "path");
                        }
                    }, 0);
                }
            }
        }, 0);
    }

    /**
     * Shows the image of a file path, scaled to the width and height in dp when they are given.
     */
    public static void loadImage(ImageView view, String path, int width, int height, String type) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            Logger.e("RealtimeUiHelper", "No image at " + path + " (" + type + ")", null);
            return;
        }
        if (width > 0 && height > 0)
            bitmap = Bitmap.createScaledBitmap(bitmap, dpToPx(width), dpToPx(height), true);
        view.setImageBitmap(bitmap);
    }

    /**
     * The image of a file path as a container's background.
     */
    public static void loadBackgroundImage(String path, String type, RelativeLayout container) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap != null)
            container.setBackground(new BitmapDrawable(container.getResources(), bitmap));
        else
            Logger.e("RealtimeUiHelper", "No background image at " + path + " (" + type + ")", null);
    }

    /**
     * A container's background from the file, fetched from url first when it is not there yet.
     */
    public static void loadBackgroundIfMissing(final String url, final String path, final RelativeLayout container) {
        if (new File(path).exists()) {
            loadBackgroundImage(path, "path", container);
            return;
        }
        SDKController.getInstance().dispatchToBackgroundThread(new Runnable() {
            @Override
            public void run() {
                if (download(url, path)) {
                    SDKController.getInstance().dispatchToMainThread(new Runnable() {
                        @Override
                        public void run() {
                            loadBackgroundImage(path, "path", container);
                        }
                    }, 0);
                }
            }
        }, 0);
    }

    /**
     * A nudge's image: a url is fetched into "apx_<nudge>_image_<index>.png" in the files
     * directory, any other type names a file path.
     */
    public static void applyImageConfig(ImageConfig image, ImageView view, String nudgeId, int index) {
        if ("url".equals(image.getType()))
            downloadAndShowImage(view, image.getPath(), SDKController.getInstance().getFilesDirPath() + "apx_" + nudgeId + "_image_" + index + ".png", image.getHeight(), image.getWidth());
        else
            loadImage(view, image.getPath(), image.getWidth(), image.getHeight(), image.getType());
    }

    /**
     * A view's height and width in dp.
     */
    public static void setViewSize(View view, int height, int width) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null)
            params = new ViewGroup.LayoutParams(dpToPx(width), dpToPx(height));
        params.height = dpToPx(height);
        params.width = dpToPx(width);
        view.setLayoutParams(params);
    }

    /**
     * The four corners' radii in dp on a shape.
     */
    public static void applyCornerRadii(GradientDrawable drawable, Corners corners) {
        float topLeft = dpToPx(corners.getTopLeft()), topRight = dpToPx(corners.getTopRight());
        float bottomRight = dpToPx(corners.getBottomRight()), bottomLeft = dpToPx(corners.getBottomLeft());
        drawable.setCornerRadii(new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft});
    }

    /**
     * A font file as a typeface: a family in the app's assets, in its font resources, at a file
     * path, or downloaded from a url (the theme's custom fonts, "<family>.ttf" in the fonts
     * directory); the default typeface when it can't be read.
     */
    public static Typeface loadTypeface(String family, Context context, String source) {
        try {
            switch (source) {
                case "assets":
                    return Typeface.createFromAsset(context.getAssets(), family);
                case "res":
                    Typeface font = ResourcesCompat.getFont(context, context.getResources().getIdentifier(family, "font", context.getPackageName()));
                    return font != null ? font : Typeface.DEFAULT;
                case "path":
                    return Typeface.createFromFile(family);
                default:
                    return Typeface.createFromFile(SDKController.getInstance().getFilesDirPath() + FontConstants.fontFilePrefix + family + ".ttf");
            }
        } catch (Exception e) {
            Logger.e("RealtimeUiHelper", "Failed to load font " + family + ": " + e.getMessage(), null);
            return Typeface.DEFAULT;
        }
    }

    /**
     * A font on a text: its typeface (a loadable source, else the system family) in its style,
     * and its size (shrinking to fit when adaptive and the font allows it).
     */
    public static void applyFontStyle(FontConfig2 font, TextView view, boolean adaptive) {
        int style = "bold".equals(font.getStyle()) || "bold".equals(font.getWeight()) ? Typeface.BOLD
                : "italic".equals(font.getStyle()) ? Typeface.ITALIC : Typeface.NORMAL;
        String source = font.getSource();
        if ("assets".equals(source) || "res".equals(source) || "path".equals(source) || "url".equals(source))
            view.setTypeface(loadTypeface(font.getFamily(), view.getContext(), source), style);
        else
            view.setTypeface(Typeface.create(font.getFamily(), style));
        if (font.getSize() > 0)
            applyTextSize(view, font.getSize(), adaptive && font.isAdaptiveText());
    }

    /**
     * A text config on a view: its text, color, background color, alignment and font.
     */
    public static void applyTextBlock(TextConfig text, TextView view, boolean adaptive) {
        view.setText(text.getText());
        view.setTextColor(parseColorOr(text.getColor(), view.getCurrentTextColor()));
        if (text.getBackgroundColor() != null && !text.getBackgroundColor().isEmpty())
            view.setBackgroundColor(parseColorOr(text.getBackgroundColor(), Color.TRANSPARENT));
        view.setGravity(gravityOf(text.getAlignment()));
        if (text.getFont().isLoaded())
            applyFontStyle(text.getFont(), view, adaptive);
    }

    /**
     * A text block's text on a view, with its alignment and its segments' spans (background
     * color, underline, strike-through, super- and subscript).
     */
    public static void applyTextStyle(TextView view, SegmentedTextBlock block, String text) {
        SpannableString spannable = new SpannableString(text == null ? "" : text);
        int length = spannable.length();
        for (TextSpan span : block.getSegments()) {
            int start = Math.max(0, Math.min(span.getStart(), length)), end = Math.max(start, Math.min(span.getEnd(), length));
            if (span.getBgColor() != 0)
                spannable.setSpan(new BackgroundColorSpan(span.getBgColor()), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (span.isUnderline())
                spannable.setSpan(new UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (span.isStrikeThrough())
                spannable.setSpan(new StrikethroughSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (span.getScript() != 0)
                spannable.setSpan(span.getScript() > 0 ? new SuperscriptSpan() : new SubscriptSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        view.setText(spannable);
        view.setGravity(gravityOf(block.getAlignment()));
    }

    /**
     * A text size in its unit ("px", "dp", else sp).
     */
    public static void setTextSizeValue(TextView view, int size, String unit) {
        view.setTextSize("px".equals(unit) ? TypedValue.COMPLEX_UNIT_PX : "dp".equals(unit) ? TypedValue.COMPLEX_UNIT_DIP : TypedValue.COMPLEX_UNIT_SP, size);
    }

    /**
     * A style name ("bold", "italic", "bold_italic") as a Typeface style.
     */
    public static int toTypefaceStyle(String style) {
        if ("bold_italic".equals(style))
            return Typeface.BOLD_ITALIC;
        return "bold".equals(style) ? Typeface.BOLD : "italic".equals(style) ? Typeface.ITALIC : Typeface.NORMAL;
    }

    private static int gravityOf(String alignment) {
        if ("center".equals(alignment))
            return Gravity.CENTER;
        return "end".equals(alignment) || "right".equals(alignment) ? Gravity.END | Gravity.CENTER_VERTICAL : Gravity.START | Gravity.CENTER_VERTICAL;
    }

    /**
     * A call to action's background: its color, or its background gradient when it has one.
     */
    public static GradientDrawable createBackgroundDrawable(BaseConfig config) {
        GradientDrawable drawable = new GradientDrawable();
        Gradient gradient = config.getBackgroundGradient();
        if (gradient != null)
            applyGradientColors(drawable, gradient);
        else
            drawable.setColor(config.getBackgroundColor());
        return drawable;
    }

    /**
     * The swipe gesture's hint: the layout sliding half its size towards the direction, again and
     * again.
     */
    public static Animation createSlideAnimation(LinearLayout layout, String direction) {
        float toX = "left".equalsIgnoreCase(direction) ? -0.5f : "right".equalsIgnoreCase(direction) ? 0.5f : 0f;
        float toY = "up".equalsIgnoreCase(direction) || "top".equalsIgnoreCase(direction) ? -0.5f
                : "down".equalsIgnoreCase(direction) || "bottom".equalsIgnoreCase(direction) ? 0.5f : 0f;
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, toX,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(1000);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.RESTART);
        return animation;
    }

    /**
     * A pulse from start to end over the duration, repeated the given times ("reverse" goes back
     * and forth, else it restarts).
     */
    public static ValueAnimator createPulseAnimator(float start, float end, int duration, int repeat, String repeatType) {
        ValueAnimator animator = ValueAnimator.ofFloat(start, end);
        animator.setDuration(duration);
        animator.setRepeatCount(repeat);
        animator.setRepeatMode("reverse".equalsIgnoreCase(repeatType) ? ValueAnimator.REVERSE : ValueAnimator.RESTART);
        return animator;
    }

    /**
     * An in-app's web view (hidden until its page is up): its html in an IxtelinWebView whose
     * client tells the listener; the page's failure is logged as not shown.
     */
    public static WebView createAndCountView(Activity activity, InAppConfig config, WebViewListener listener, NudgeEventLogger logger) {
        IxtelinWebView view = new IxtelinWebView(activity);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setVisibility(View.INVISIBLE);
        view.setWebViewClient(new HtmlWebViewClient(listener, logger));
        view.loadDataWithBaseURL(null, config.getHtml(), "text/html", "utf-8", null);
        return view;
    }

    /**
     * Runs the web SDK's script (UIManager's remote source) in a page, then hands it the nudge
     * (window.IxtelinRTM, when the page has it); a failure is logged as not shown.
     */
    public static void runWebSdkScript(WebView view, String type, String id, String name, int duration, String payload,
                                       String variant, NudgeEventLogger logger, String options, String extras) {
        try {
            String source = UIManager.getInstance().remoteSource;
            if (source != null)
                view.evaluateJavascript(source, null);
            JSONObject nudge = new JSONObject().put("type", type).put("uuid", id).put("configName", name)
                    .put("msgDuration", duration).put("ui", payload).put("variant", variant)
                    .put("options", options).put("extras", extras);
            view.evaluateJavascript("window.IxtelinRTM && window.IxtelinRTM.show(" + nudge + ");", null);
        } catch (Exception e) {
            if (logger != null)
                logger.logNotShown("Failed to run the web script: " + e.getMessage());
        }
    }

    /**
     * Milliseconds left of a story (0 or less once it is over): of its time to live (the countdown that the terminate
     * info's time_based gives it) from when it was first shown, all of it before that; else until its campaign ends.
     */
    public static long getRemainingDelay(Story story) {
        long now = System.currentTimeMillis();
        if (story.hasTimeToLive())
            return (story.getFirstShown() > 0 ? story.getFirstShown() : now) + story.getTimestamp() - now;
        return story.getEndTime() - now;
    }

    /**
     * A click of a nudge's button or call to action: logged as the label's CTA click (with the
     * attributes), then the listener (when given) carries out the action.
     */
    public static void handleClickAction(boolean inline, String id, String name, String label, Context context, ActionSpec action,
                                         ActionListener listener, Attributes attributes, boolean video, NudgeEventLogger logger) {
        Logger.debug("RealtimeUiHelper", "Clicked " + label + " (" + action.getType() + ") of " + name + " " + id);
        if (logger != null)
            logger.logCtaClicked(label, attributes);
        if (listener != null)
            listener.onEvent();
    }

    /**
     * A coach mark's buttons (its carousel's slides: text, color, border) in a row or a column as
     * the carousel's direction says; a click is logged and handed to the listener. Null without
     * buttons.
     */
    public static View createButtonsContainer(View nudge, Carousel2 buttons, Context context, String id, String name, boolean inline,
                                              final ActionListener listener, final NudgeEventLogger logger) {
        if (buttons == null || !buttons.isValid() || buttons.getSlides().isEmpty())
            return null;
        LinearLayout container = new LinearLayout(context);
        container.setOrientation("vertical".equals(buttons.getDirection()) ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        for (Slide2 slide : buttons.getSlides()) {
            final TextView button = new TextView(context);
            applyTextBlock(slide.getText(), button, false);
            GradientDrawable background = new GradientDrawable();
            background.setColor(parseColorOr(slide.getColor(), Color.TRANSPARENT));
            if (slide.isEnableBorder())
                background.setStroke(dpToPx(slide.getBorder().getWidth()), parseColorOr(slide.getBorder().getColor(), Color.TRANSPARENT));
            button.setBackground(background);
            button.setPadding(dpToPx(12), dpToPx(8), dpToPx(12), dpToPx(8));
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (logger != null)
                        logger.logCtaClicked(button.getText().toString(), new Attributes());
                    listener.onEvent();
                }
            });
            container.addView(button);
        }
        return container;
    }

    /**
     * A tooltip's buttons side by side in its buttons layout (the component type sizes them),
     * the layout marginTop below the texts; the nudge is told of their clicks.
     */
    public static void layoutButtons(ArrayList<BaseConfig> buttons, ButtonsLayout layout, ButtonsLayout.OnButtonClickListener nudge, int screenWidth,
                                     boolean portrait, String componentType, NudgePosition position, TextView title, TextView helper, int marginTop) {
        placeButtons(buttons, layout, nudge, "separated", componentType, marginTop);
    }

    /**
     * As layoutButtons, stacked in portrait.
     */
    public static void layoutLinearButtons(ArrayList<BaseConfig> buttons, ButtonsLayout layout, ButtonsLayout.OnButtonClickListener nudge, int screenWidth,
                                           boolean portrait, String componentType, NudgePosition position, TextView title, TextView helper, int marginTop) {
        placeButtons(buttons, layout, nudge, portrait ? "stacked" : "separated", componentType, marginTop);
    }

    private static void placeButtons(ArrayList<BaseConfig> buttons, ButtonsLayout layout, ButtonsLayout.OnButtonClickListener nudge, String layoutType,
                                     String componentType, int marginTop) {
        if (layout == null)
            return;
        layout.populateButtons(buttons, layoutType, componentType);
        layout.setButtonOnClickListener(nudge);
        layout.setVisibility(buttons.isEmpty() ? View.GONE : View.VISIBLE);
        if (layout.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)
            ((ViewGroup.MarginLayoutParams) layout.getLayoutParams()).topMargin = dpToPx(marginTop);
    }

    /**
     * A sticky swipe's hint: the view swings sideways by distance dp and back, each swing taking
     * swingDuration, for as long as the slide lasts.
     */
    public static ObjectAnimator createSlideAnimator(View view, int slideDuration, int distance, int swingDuration) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationX", 0f, dpToPx(distance), 0f);
        animator.setDuration(Math.max(1, swingDuration));
        animator.setRepeatCount(Math.max(0, slideDuration / Math.max(1, swingDuration) - 1));
        return animator;
    }

    /**
     * A badge's shake: intraCount shakes (sideways, or up and down for "vertical") over the
     * duration after the delay, the whole repeated interCount times.
     */
    public static void startShakeAnimation(View view, int duration, String direction, int delay, int intraCount, int interCount) {
        float[] values = new float[2 * Math.max(1, intraCount) + 1];
        for (int i = 1; i < values.length - 1; i++)
            values[i] = i % 2 == 1 ? -dpToPx(4) : dpToPx(4);
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "vertical".equals(direction) ? "translationY" : "translationX", values);
        animator.setDuration(duration);
        animator.setStartDelay(delay);
        animator.setRepeatCount(Math.max(0, interCount - 1));
        animator.start();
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
            } catch (IOException e) {
                new File(path).delete();
                throw e;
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
