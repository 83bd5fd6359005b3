package de.dalrerex.sdk.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Contract for launching ActivityDalrerex with a scanner configuration; the result reports only
 * whether the scan ended with RESULT_OK.
 */
public final class ScanResult extends ActivityResultContract<DocumentScannerConfiguration, Boolean> {

    // Create Intent with parameters
    @Override
    @NotNull
    public Intent createIntent(@NotNull final Context context, @NotNull final DocumentScannerConfiguration scanConfig) {
        final Intent intent = new Intent(context, ActivityDalrerex.class);
        // The extra key is the string form of the Kotlin class of DocumentScannerConfiguration, so
        // the reading side must build the key the same way.
        intent.putExtra(Reflection.getOrCreateKotlinClass(DocumentScannerConfiguration.class).toString(), scanConfig);
        return intent;
    }

    @Override
    @NotNull
    public Boolean parseResult(final int resultCode, @Nullable final Intent intent) {
        // Any code other than RESULT_OK, including a cancel, maps to false; the returned intent is
        // never read.
        if (resultCode != Activity.RESULT_OK)
            return Boolean.FALSE;

        return Boolean.TRUE;
    }
}
