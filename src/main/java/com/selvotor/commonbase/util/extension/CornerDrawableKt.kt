/*
 * Builds rounded-rectangle GradientDrawables with a fill color, an optional stroke, and rounding
 * on a chosen set of corners. createDrawable turns the Corner choice into either one uniform
 * radius or the eight-value array from cornerRadii. The shorter overloads forward to it, either
 * with the stroke width at 0 or with the corner left at its default of all four.
 */
package com.selvotor.commonbase.util.extension

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

/**
 * GradientDrawable takes radii as x/y pairs in the order top-left, top-right, bottom-right,
 * bottom-left, so each corner fills two slots. For example, TOP fills the first four.
 */
fun cornerRadii(radius: Float, corner: Corner): FloatArray {
    val f = radius
    return when (corner) {
        Corner.ALL -> FloatArray(8) { f }
        Corner.TOP -> floatArrayOf(f, f, f, f, 0f, 0f, 0f, 0f)
        Corner.BOTTOM -> floatArrayOf(0f, 0f, 0f, 0f, f, f, f, f)
        Corner.LEFT -> floatArrayOf(f, f, 0f, 0f, 0f, 0f, f, f)
        Corner.RIGHT -> floatArrayOf(0f, 0f, f, f, f, f, 0f, 0f)
        Corner.TOP_LEFT -> floatArrayOf(f, f, 0f, 0f, 0f, 0f, 0f, 0f)
        Corner.TOP_RIGHT -> floatArrayOf(0f, 0f, f, f, 0f, 0f, 0f, 0f)
        Corner.BOTTOM_RIGHT -> floatArrayOf(0f, 0f, 0f, 0f, f, f, 0f, 0f)
        Corner.BOTTOM_LEFT -> floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, f, f)
    }
}

fun createDrawable(color: Int, radius: Int, corner: Corner = Corner.ALL): Drawable {
    // A stroke width of 0 skips the stroke branch, so the color is used only as the fill.
    return createDrawable(color, color, radius, 0, corner)
}

fun createDrawable(color: Int, rippleColor: Int, radius: Int, lineWidth: Int, corner: Corner = Corner.ALL): Drawable {
    val colorDrawableShape = GradientDrawable()
    colorDrawableShape.shape = GradientDrawable.RECTANGLE
    // ALL goes through the single cornerRadius setter. Every other choice goes through the
    // per-corner radii array.
    if (corner == Corner.ALL) {
        colorDrawableShape.cornerRadius = radius.toFloat()
    } else {
        colorDrawableShape.cornerRadii = cornerRadii(radius.toFloat(), corner)
    }
    colorDrawableShape.setColor(color)
    // rippleColor is used only as the stroke color, and only when lineWidth is positive.
    if (lineWidth > 0) {
        colorDrawableShape.setStroke(lineWidth, rippleColor)
    }

    return colorDrawableShape
}

/** createDrawable with its default corner (all four). */
fun createCornerDrawableDefault(color: Int, strokeColor: Int, radius: Int, lineWidth: Int): Drawable =
    createDrawable(color, strokeColor, radius, lineWidth)
