/*
 * Builds a VisitMetadata from properties of the device's default display, choosing fields by the
 * WifiFlags passed to transform(). The constructor puts the context into AppContext, and every
 * lookup reads it back from there, so an instance must exist before transform() runs. One Display
 * is fetched per call and handed to the per-field helpers. The wifi flag fills three fields at
 * once: display id, pixel size from describe() and density bucket. The other flags add the display
 * name, product name and manufacturer id.
 */
package com.alvotia.core;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;
import android.view.WindowMetrics;

/**
 * Fills a VisitMetadata with display details. Every lookup swallows its own failure and yields null
 * (density yields "unknown"), so build() gets partial data rather than an exception.
 */
public class DisplayInfoProvider implements Transformer2 {
    public static final String TAG = LogTags.tagFor(DisplayInfoProvider.class);

    /**
     * Lookups never use this argument directly; they rely on AppContext.getContext() returning it
     * later.
     */
    public DisplayInfoProvider(Context context) {
        AppContext.setContext(context);
    }

    @Override
    public VisitMetadata transform(WifiFlags wifiFlags) {
        VisitMetadata.Builder builder = new VisitMetadata.Builder();

        // With no source flag set, no display lookup happens and build() receives an untouched
        // builder.
        if(wifiFlags.hasAnySource()) {
            // May be null; each helper then skips its lookup and returns null for its field.
            Display display = getDefaultDisplay2();

            if(wifiFlags.getScanWifi()) {
                builder.setDeviceId(getDisplayId(display))
                    .setSessionId(describe())
                    .setAppVersion(getDensityBucket());
            }

            if(wifiFlags.getScanBle()) {
                builder.setOsVersion(getDisplayName(display));
            }

            if(wifiFlags.getScanCell()) {
                builder.setModel(getProductName(display));
            }

            if(wifiFlags.getScanGnss()) {
                builder.setLocale(getManufacturerId(display));
            }
        }

        return builder.build();
    }

    /**
     * Any failure, such as a missing window service, ends here as null rather than escaping
     * transform().
     */
    private Display getDefaultDisplay2() {
        try {
            WindowManager windowManager =
                (WindowManager) AppContext.getContext().getSystemService(Context.WINDOW_SERVICE);
            return windowManager.getDefaultDisplay();
        } catch (Throwable e) {
            return null;
        }
    }

    private String getDisplayId(Display display) {
        try {
            if (display != null) {
                return String.valueOf(display.getDisplayId());
            }
        } catch (Throwable e) {}
        return null;
    }

    private String getDisplayName(Display display) {
        try {
            // On builds where isAlwaysEnabledA() is false the name is simply left null.
            if (display != null && SdkUtils.isAlwaysEnabledA()) {
                return display.getName();
            }
        } catch (Throwable e) {}
        return null;
    }

    private String getProductName(Display display) {
        try {
            if (display != null) {
                // Product info is only read on Android 12 and later; if getDeviceProductInfo()
                // returns null, the dereference throws inside the try and the result is null.
                if (SdkUtils.isAndroid12OrLater()) {
                    return display.getDeviceProductInfo().getName();
                }
            }
        } catch (Throwable e) {}
        return null;
    }

    private String getManufacturerId(Display display) {
        try {
            if (display != null) {
                if (SdkUtils.isAndroid12OrLater()) {
                    return display.getDeviceProductInfo().getManufacturerPnpId();
                }
            }
        } catch (Throwable e) {}
        return null;
    }

    private static final String DENSITY_PREFIX = "density-";

    /**
     * Maps densityDpi to a bucket label, for example 480 gives "xxhdpi" and 400 gives "xmhdpi". An
     * unlisted value such as 420 gives "density-420". Only Exception is caught, so a null context
     * ends as "unknown".
     */
    private String getDensityBucket() {
        try {
            Context context = AppContext.getContext();
            Resources resources = context.getResources();

            if (resources != null) {
                // A fresh DisplayMetrics has densityDpi 0, so this fallback yields "density-0".
                DisplayMetrics metrics = resources
                    .getDisplayMetrics() != null ? resources.getDisplayMetrics() : new DisplayMetrics();

                switch (metrics.densityDpi) {
                    case DisplayMetrics.DENSITY_XXXHIGH:
                        return "xxxhdpi";
                    case DisplayMetrics.DENSITY_XXHIGH:
                        return "xxhdpi";
                    case DisplayMetrics.DENSITY_XHIGH:
                        return "xhdpi";
                    case DisplayMetrics.DENSITY_HIGH:
                        return "hdpi";
                    case DisplayMetrics.DENSITY_TV:
                        return "tvdpi";
                    case DisplayMetrics.DENSITY_MEDIUM:
                        return "mdpi";
                    case DisplayMetrics.DENSITY_LOW:
                        return "ldpi";
                    case 400:
                        return "xmhdpi";
                    default:
                        return DENSITY_PREFIX + metrics.densityDpi;
                }
            }
        } catch (Exception e) {}

        return "unknown";
    }

    @Override
    public String describe() {
        try {
            WindowManager windowManager =
                (WindowManager) AppContext.getContext().getSystemService(Context.WINDOW_SERVICE);

            if(windowManager != null) {
                if(SdkUtils.isAndroid11OrLater()) {
                    WindowMetrics windowMetrics = windowManager.getMaximumWindowMetrics();

                    return windowMetrics.getBounds().height() + "x" + windowMetrics.getBounds().width();
                } else if(SdkUtils.isAlwaysEnabledA()) {
                    Display display = windowManager.getDefaultDisplay();
                    // getRealMetrics fills this object in place, so it must be created before the
                    // call.
                    final DisplayMetrics realDisplayMetrics = new DisplayMetrics();

                    if(display != null) {
                        display.getRealMetrics(realDisplayMetrics);

                        return realDisplayMetrics.heightPixels + "x" + realDisplayMetrics.widthPixels;
                    }
                }
            }
        } catch(Throwable t) {
            return null;
        }

        return null;
    }
}
