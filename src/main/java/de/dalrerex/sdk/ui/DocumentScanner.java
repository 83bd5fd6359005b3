/*
 * Builds the Intent that starts ActivityDalrerex with a scan configuration attached.
 */
package de.dalrerex.sdk.ui;

import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;

public final class DocumentScanner {
    @NotNull
    public static final DocumentScanner INSTANCE = new DocumentScanner();

    @NotNull
    public static final Intent newScanIntent(@NotNull Context context, @NotNull DocumentScannerConfiguration scanConfig) {
        Intent intent = new Intent(context, ActivityDalrerex.class);
        // The extra key is the string form of the Kotlin class object, so the receiving side must
        // derive its key the same way; the configuration travels as a Serializable.
        intent.putExtra(Reflection.getOrCreateKotlinClass(DocumentScannerConfiguration.class).toString(), scanConfig);
        return intent;
    }

    private DocumentScanner() {
    }
}
