package com.zenrevan.android.driverapp.mvp.referral.platform

/**
 * An activity that hosts the older referral screen (ReferralManagerFragment), which builds its
 * graph with it. No activity of the app hosts the screen.
 */
interface ReferralActivity
