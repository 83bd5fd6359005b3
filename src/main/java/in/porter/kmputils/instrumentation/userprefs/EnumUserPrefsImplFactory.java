/*
 * Builds a UserPrefs keyed by an enum type. The given Application and preferences file name back a
 * new SharedPrefsStorage, which is wrapped in a new UserPrefsImpl and returned. Each call creates
 * both objects afresh.
 */
package in.porter.kmputils.instrumentation.userprefs;

import android.app.Application;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import prefs.SharedPrefsStorage;
import app.prefs5.UserPrefs;
import app.prefs5.UserPrefsImpl;

public final class EnumUserPrefsImplFactory {

    @NotNull
    public final <Key extends Enum<Key>> UserPrefs<Key> build(@NotNull Application app,
                                                              @NotNull String sharedPrefsName) {
        Intrinsics.checkNotNullParameter(app, "app");
        Intrinsics.checkNotNullParameter(sharedPrefsName, "sharedPrefsName");
        SharedPrefsStorage sharedPrefsStorage = new SharedPrefsStorage(app, sharedPrefsName);

        return new UserPrefsImpl<>(sharedPrefsStorage);
    }
}
