package com.selvotor.commonbase.util.extension

/** Which corners of a drawn background are rounded. */
enum class Corner {
    ALL, TOP, BOTTOM, LEFT, RIGHT, TOP_LEFT, TOP_RIGHT, BOTTOM_RIGHT, BOTTOM_LEFT
}
