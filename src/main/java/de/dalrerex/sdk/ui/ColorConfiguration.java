/*
 * Holds ten optional theme colors for the scanner UI, each a nullable DalrerexColor with a plain
 * getter and setter and no validation. ActivityDalrerex reads the top-bar foreground and
 * background through the configuration's getColorConfig and skips either one when it is null.
 */
package de.dalrerex.sdk.ui;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

/**
 * Java serialization writes every non-null color, so a DalrerexColor value must itself be
 * Serializable or writing fails with NotSerializableException. No serialVersionUID is declared, so
 * adding or removing fields changes the computed id and older serialized copies no longer read.
 */
public final class ColorConfiguration implements Serializable {
   /**
    * Every color starts null, and each setter accepts null to clear it.
    */
   @Nullable
   private DalrerexColor colorPrimary;
   @Nullable
   private DalrerexColor colorOnSecondary;
   @Nullable
   private DalrerexColor colorSecondary;
   @Nullable
   private DalrerexColor colorTopBarForeground;
   @Nullable
   private DalrerexColor colorScanButtonsForeground;
   @Nullable
   private DalrerexColor colorScanPolygon;
   @Nullable
   private DalrerexColor colorTopBarBackground;
   @Nullable
   private DalrerexColor colorBottomBarForeground;
   @Nullable
   private DalrerexColor colorBottomBarBackground;
   @Nullable
   private DalrerexColor colorScanButtonsLayoutBackground;

   @Nullable
   public final DalrerexColor getColorPrimary() {
      return this.colorPrimary;
   }

   public final void setColorPrimary(@Nullable DalrerexColor dalrerexColor) {
      this.colorPrimary = dalrerexColor;
   }

   @Nullable
   public final DalrerexColor getColorOnSecondary() {
      return this.colorOnSecondary;
   }

   public final void setColorOnSecondary(@Nullable DalrerexColor dalrerexColor) {
      this.colorOnSecondary = dalrerexColor;
   }

   @Nullable
   public final DalrerexColor getColorSecondary() {
      return this.colorSecondary;
   }

   public final void setColorSecondary(@Nullable DalrerexColor dalrerexColor) {
      this.colorSecondary = dalrerexColor;
   }

   /**
    * A null value here makes ActivityDalrerex skip the title and navigation icon tint.
    */
   @Nullable
   public final DalrerexColor getColorTopBarForeground() {
      return this.colorTopBarForeground;
   }

   public final void setColorTopBarForeground(@Nullable DalrerexColor dalrerexColor) {
      this.colorTopBarForeground = dalrerexColor;
   }

   @Nullable
   public final DalrerexColor getColorScanButtonsForeground() {
      return this.colorScanButtonsForeground;
   }

   public final void setColorScanButtonsForeground(@Nullable DalrerexColor dalrerexColor) {
      this.colorScanButtonsForeground = dalrerexColor;
   }

   @Nullable
   public final DalrerexColor getColorScanPolygon() {
      return this.colorScanPolygon;
   }

   public final void setColorScanPolygon(@Nullable DalrerexColor dalrerexColor) {
      this.colorScanPolygon = dalrerexColor;
   }

   /**
    * When set, ActivityDalrerex tints the toolbar background and sets the status bar to this
    * color; null leaves both as the theme gives them.
    */
   @Nullable
   public final DalrerexColor getColorTopBarBackground() {
      return this.colorTopBarBackground;
   }

   public final void setColorTopBarBackground(@Nullable DalrerexColor dalrerexColor) {
      this.colorTopBarBackground = dalrerexColor;
   }

   @Nullable
   public final DalrerexColor getColorBottomBarForeground() {
      return this.colorBottomBarForeground;
   }

   public final void setColorBottomBarForeground(@Nullable DalrerexColor dalrerexColor) {
      this.colorBottomBarForeground = dalrerexColor;
   }

   @Nullable
   public final DalrerexColor getColorBottomBarBackground() {
      return this.colorBottomBarBackground;
   }

   public final void setColorBottomBarBackground(@Nullable DalrerexColor dalrerexColor) {
      this.colorBottomBarBackground = dalrerexColor;
   }

   @Nullable
   public final DalrerexColor getColorScanButtonsLayoutBackground() {
      return this.colorScanButtonsLayoutBackground;
   }

   public final void setColorScanButtonsLayoutBackground(@Nullable DalrerexColor dalrerexColor) {
      this.colorScanButtonsLayoutBackground = dalrerexColor;
   }
}
