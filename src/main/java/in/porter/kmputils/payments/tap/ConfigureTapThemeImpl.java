/*
 * Implements the ConfigureTapTheme use case on the Tap goSell SDK. invoke first rejects a null
 * theme through the Kotlin non-null check, then obtains the SDK's shared ThemeObject singleton.
 */
package in.porter.kmputils.payments.tap;

import company.tap.gosellapi.open.controllers.ThemeObject;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import in.porter.kmputils.payments.vendors.tap.entities.TapTheme;
import tapusecase.ConfigureTapTheme;

public final class ConfigureTapThemeImpl implements ConfigureTapTheme {

  @Override
  public void invoke(@NotNull TapTheme theme) {
    Intrinsics.checkNotNullParameter(theme, "theme");
    ThemeObject themeObject = ThemeObject.getInstance();
    // Always ends in a NullPointerException
    throw null;
  }

  public static final class Companion {
    public Companion() {
    }
  }
}
