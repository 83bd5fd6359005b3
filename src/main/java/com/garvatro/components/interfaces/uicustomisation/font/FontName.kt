package com.garvatro.components.interfaces.uicustomisation.font

enum class FontName { Button, Input, Label }
