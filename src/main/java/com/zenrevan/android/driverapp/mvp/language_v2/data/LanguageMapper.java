/*
 * Turns a two-letter language code into one of nine app Language constants, serving as the Mapper
 * from a code string to Language. map first branches on the string's hash, then confirms each
 * match with equals, so only an exact, case-sensitive code returns a value and anything else ends
 * in an exception.
 */
package com.zenrevan.android.driverapp.mvp.language_v2.data;

import bz.Mapper;

import com.zenrevan.android.driverapp.ui.profile.Language;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps a language code to the Language used inside the app
 */
public final class LanguageMapper implements Mapper<Language, String> {

    @Override
    @NotNull
    public Language map(@NotNull String from) {
        Intrinsics.checkNotNullParameter(from, "from");
        // Every hash branch is confirmed with equals, so a different string that happens to share
        // a hash still falls through to the exception rather than mapping to the wrong language.
        int hashCode = from.hashCode();
        if (hashCode != 3148) {
            if (hashCode != 3241) {
                if (hashCode != 3329) {
                    if (hashCode != 3427) {
                        if (hashCode != 3493) {
                            if (hashCode != 3693) {
                                if (hashCode != 3697) {
                                    if (hashCode != 3710) {
                                        // Trace for "ur": each outer hash test differs, so control
                                        // reaches this innermost test, where both the hash and
                                        // equals match.
                                        if (hashCode == 3741 && from.equals("ur")) {
                                            return Language.URDU;
                                        }
                                    } else if (from.equals("tr")) {
                                        return Language.TURKISH;
                                    }
                                } else if (from.equals("te")) {
                                    return Language.TELUGU;
                                }
                            } else if (from.equals("ta")) {
                                return Language.TAMIL;
                            }
                        } else if (from.equals("mr")) {
                            return Language.MARATHI;
                        }
                    } else if (from.equals("kn")) {
                        return Language.KANNADA;
                    }
                } else if (from.equals("hi")) {
                    return Language.HINDI;
                }
            } else if (from.equals("en")) {
                return Language.ENGLISH;
            }
        } else if (from.equals("bn")) {
            return Language.BANGLA;
        }
        // Reached for any unlisted or differently cased code: "fr" ends here, and so does "EN",
        // because equals is case-sensitive.
        throw new IllegalStateException("provided language is not supported");
    }

}
