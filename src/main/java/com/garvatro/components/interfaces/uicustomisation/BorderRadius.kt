package com.garvatro.components.interfaces.uicustomisation

data class BorderRadius(val all: Int)
