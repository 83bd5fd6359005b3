/*
 * Provides the date-time utility as a chain of factory methods. provideDateTimePrefs wraps
 * SharedPrefsStorage in DateTimeUtilityPrefsImpl. dateTimeUtilityRepo combines those prefs with
 * the server-timestamp HTTP service. dateTimeUtility wraps the repo. The module keeps no state,
 * and each method builds a new object, so any sharing between consumers depends on how the callers
 * hold the results.
 */
package in.porter.kmputils.instrumentation.time.di;

import android.app.Application;

import time.DateTimeUtility;
import time.DateTimeUtilityImpl;
import time.DateTimeUtilityPrefs;
import time.DateTimeUtilityRepo;
import time.DateTimeUtilityRepoImpl;

import servertime.FetchServerTsHttpService;

import datetimeprefs.DateTimeUtilityPrefsImpl;

import userprefs.SharedPrefsStorage;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class DateTimeUtilityModule {

    @NotNull
    public final DateTimeUtility dateTimeUtility(@NotNull DateTimeUtilityRepo dateTimeUtilityRepo) {
        Intrinsics.checkNotNullParameter(dateTimeUtilityRepo, "dateTimeUtilityRepo");
        // Takes the repo as a parameter, so it must be built first through dateTimeUtilityRepo.
        return new DateTimeUtilityImpl(dateTimeUtilityRepo);
    }

    @NotNull
    public final DateTimeUtilityRepo dateTimeUtilityRepo(@NotNull FetchServerTsHttpService fetchServerTsHttpService, @NotNull DateTimeUtilityPrefs dateTimeUtilityPrefs) {
        Intrinsics.checkNotNullParameter(fetchServerTsHttpService, "fetchServerTsHttpService");
        Intrinsics.checkNotNullParameter(dateTimeUtilityPrefs, "dateTimeUtilityPrefs");
        return new DateTimeUtilityRepoImpl(fetchServerTsHttpService, dateTimeUtilityPrefs);
    }

    @NotNull
    public final DateTimeUtilityPrefs provideDateTimePrefs(@NotNull Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        // Fixes the storage name as "DateTime_Utility". Changing it would point the prefs at a
        // different store than the one used so far.
        return new DateTimeUtilityPrefsImpl(new SharedPrefsStorage(application, "DateTime_Utility"));
    }
}
