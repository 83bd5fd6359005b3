package com.garvatro.components.interfaces.uicustomisation

/**
 * A shape's corner radii in dp: one for every corner ([all]), unless a corner is given its own.
 */
data class BorderRadius @JvmOverloads constructor(
    val all: Int,
    val topStart: Int = all,
    val topEnd: Int = all,
    val bottomEnd: Int = all,
    val bottomStart: Int = all,
)
