/*
 * Holds the asset path prefix shared by survey font files.
 */
package com.ixtelin.androidsdk.plugins.survey;

import java.io.File;

public class SurveyFonts {
    public static final String FONT_PATH_PREFIX = "fonts" + File.separator + "apx_font_";
}
