// Stand-in for the MoEngage SDK's data centre choice (see MoEngage.kt).
package com.moengage.core

enum class DataCenter {
    DATA_CENTER_3
}
