// Stand-in for the MoEngage SDK's isSdkInitialised (see com/moengage/core/MoEngage.kt): true once
// the stand-in's default instance has been set up.
package app.core

import com.moengage.core.MoEngage

fun isSdkInitialised(): Boolean = MoEngage.isSdkInitialised()
