// Stand-in for the chat SDK's emoji reaction (the SDK is not served by any registry). The stand-in
// channel keeps no reactions, so lists of this type are always empty.
package com.sendbird.android.message

class Reaction(val key: String)
