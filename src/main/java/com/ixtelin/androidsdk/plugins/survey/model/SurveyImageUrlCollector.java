/*
 * Lists remote image paths in a map under file names derived from each path.
 */
package com.ixtelin.androidsdk.plugins.survey.model;

import java.util.HashMap;

public class SurveyImageUrlCollector {

    /**
     * For prefix "s1_" and a path whose hashCode is -42, the key is "apx_s1_-42.png". Only a type
     * of exactly "url" is added.
     */
    public static void addImageUrl(String prefix, SurveyMediaSource image, HashMap<String, String> urlMap) {
        if (image.getType().equals("url")) {
            urlMap.put("apx_" + prefix + image.getPath().hashCode() + ".png", image.getPath());
        }
    }

}
