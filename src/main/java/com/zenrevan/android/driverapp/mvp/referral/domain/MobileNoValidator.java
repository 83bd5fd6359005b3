/*
 * Declares an empty final class with no members or behavior.
 */
package com.zenrevan.android.driverapp.mvp.referral.domain;

public final class MobileNoValidator {
}
