/*
 * Integer question-type codes that QuestionAdapter switches on to build each card.
 */
package com.ixtelin.androidsdk.plugins.survey.views;

public final class SurveyConstants {
    public static final int SINGLE_CHOICE = 1;
    public static final int MULTI_CHOICE = 2;
    public static final int TEXT_BASED = 3;
    public static final int NPS_BASED = 4;
}
