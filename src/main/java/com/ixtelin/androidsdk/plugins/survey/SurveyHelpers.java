/*
 * Declares an empty final class with no members or behavior.
 */
package com.ixtelin.androidsdk.plugins.survey;

public final class SurveyHelpers {
}
