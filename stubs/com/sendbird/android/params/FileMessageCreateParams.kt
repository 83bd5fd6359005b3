// Stand-in for the chat SDK's params of a new file message (the SDK is not served by any registry).
package com.sendbird.android.params

import java.io.File

class FileMessageCreateParams @JvmOverloads constructor(var file: File? = null) {
    var customType: String? = null
}
