/*
 * Returns the single $serializer INSTANCE for Screen.CountryPicker on every call instead of
 * creating a serializer.
 */
package com.garvatro.address.ui.navigation;

import org.jetbrains.annotations.NotNull;

public final class CountryPickerCompanion {
   @NotNull
   public final serialization.KSerializer<Screen.CountryPicker> serializer() {
      return Screen.CountryPicker.$serializer.INSTANCE;
   }
}
