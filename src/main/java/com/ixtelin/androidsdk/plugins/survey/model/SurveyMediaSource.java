/*
 * The type and path of an image, read by SurveyImageUrlCollector.
 */
package com.ixtelin.androidsdk.plugins.survey.model;

public interface SurveyMediaSource {

    String getType();

    String getPath();
}
