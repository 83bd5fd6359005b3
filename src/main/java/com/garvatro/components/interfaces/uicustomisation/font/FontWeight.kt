package com.garvatro.components.interfaces.uicustomisation.font

enum class FontWeight { Light, Normal, Medium, SemiBold, Bold, ExtraBold }
