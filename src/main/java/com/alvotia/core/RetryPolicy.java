/*
 * Decides whether a numeric status code is retryable by checking it against a fixed set of codes.
 */
package com.alvotia.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class RetryPolicy {

    @Retention(RetentionPolicy.SOURCE)
    public @interface RetryCodes {
        int CODE_5 = 5;
        int CODE_4 = 4;
        int CODE_7 = 7;
        int CODE_9 = 9;
        int CODE_6 = 6;
        int CODE_3 = 3;
    }

    /**
     * Only the six RetryCodes values return true; for example, 3 returns true and 8 returns false.
     */
    public static boolean isRetryableCode(int code) {
        return code == RetryCodes.CODE_6 ||
            code == RetryCodes.CODE_4 ||
            code == RetryCodes.CODE_5 ||
            code == RetryCodes.CODE_9 ||
            code == RetryCodes.CODE_7 ||
            code == RetryCodes.CODE_3;
    }
}
