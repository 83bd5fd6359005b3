/*
 * Declares an internal class that keeps a SendbirdContext and a ChannelManager as private
 * properties.
 */
package com.sendbird.android.internal.user

import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.main.SendbirdContext

internal class UserManager(private val context: SendbirdContext, private val channelManager: ChannelManager)
