/*
 * Static helpers that set Intent and PendingIntent flags so they work from any context and on
 * newer Android releases. The intent helpers add FLAG_ACTIVITY_NEW_TASK whenever the context is
 * not an Activity, because starting an activity from any other context needs a new task. The flag
 * helpers OR a mutability bit into the given flags only when the matching SdkUtils check passes,
 * leaving all other bits untouched.
 */
package com.alvotia.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class IntentUtils{

	private IntentUtils(){}

	/**
	 * A null intent from the builder is passed back as null, with no flags added.
	 */
	public static Intent prepareIntent(final Context context, IntentBuilder intentBuilder){
		final Intent intent2 = intentBuilder.buildIntent();
		if (intent2 != null && !(context instanceof Activity)) {
			intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		return intent2;
	}

	public static int withMutableFlag(final int flags){
		int newFlags = flags;
		if(SdkUtils.isAndroid12OrLater()){
			// PendingIntent.FLAG_MUTABLE
			newFlags |= 0x2000000;
		}
		return newFlags;
	}

	public static Intent createViewIntent(Context context, final String url){
		final Intent intent2 = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		return !(context instanceof Activity) ? intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) : intent2;
	}

	/**
	 * Adds the flag only when SdkUtils.isAlwaysEnabledB() is true.
	 */
	public static int withImmutableFlag(final int flags){
		int newFlags = flags;
		if(SdkUtils.isAlwaysEnabledB()){
			// PendingIntent.FLAG_IMMUTABLE
			newFlags |= 0x4000000;
		}
		return newFlags;
	}
}
