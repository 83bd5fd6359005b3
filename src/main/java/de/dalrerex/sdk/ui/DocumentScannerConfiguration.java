/*
 * A Serializable settings bundle handed to the scanner activity: color and page-edit
 * sub-configurations, a theme style id, an onboarding image id and a capture-mode flag.
 */
package de.dalrerex.sdk.ui;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

public final class DocumentScannerConfiguration implements Serializable {
    @NotNull
    private ColorConfiguration colorConfig = new ColorConfiguration();
    @NotNull
    private PageEditConfiguration pageEditConfig = new PageEditConfiguration();
    /**
     * A style resource id; Extensions.getColorResCompat resolves theme attributes against it.
     */
    private int theme;
    private int onboardingImageSource;
    /**
     * Defaults to false because the constructor does not set it.
     */
    private boolean allowCaptureModeSetting;

    @NotNull
    public final ColorConfiguration getColorConfig() {
        return colorConfig;
    }

    public final void setColorConfig(@NotNull ColorConfiguration value) {
        colorConfig = value;
    }

    @NotNull
    public final PageEditConfiguration getPageEditConfig() {
        return pageEditConfig;
    }

    public final void setPageEditConfig(@NotNull PageEditConfiguration value) {
        pageEditConfig = value;
    }

    public final int getTheme() {
        return theme;
    }

    public final void setTheme(int theme) {
        this.theme = theme;
    }

    public final int getOnboardingImageSource() {
        return onboardingImageSource;
    }

    public final void setOnboardingImageSource(int onboardingImageSource) {
        this.onboardingImageSource = onboardingImageSource;
    }

    public final boolean getAllowCaptureModeSetting() {
        return allowCaptureModeSetting;
    }

    public final void setAllowCaptureModeSetting(boolean allowCaptureModeSetting) {
        this.allowCaptureModeSetting = allowCaptureModeSetting;
    }

    /**
     * The defaults use the SDK's own theme and onboarding drawable; both can be replaced through
     * the setters.
     */
    public DocumentScannerConfiguration() {
        this.theme = R.style.DalrerexSDK_Theme_Default;
        this.onboardingImageSource = R.drawable.hint_edge_detection;
    }
}
