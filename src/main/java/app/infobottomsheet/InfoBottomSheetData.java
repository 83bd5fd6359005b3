/*
 * Declares an empty final class with no fields or behaviour.
 */
package app.infobottomsheet;

public final class InfoBottomSheetData {
}
