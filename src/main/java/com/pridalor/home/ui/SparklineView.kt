/*
 * Draws a small line chart of a list of values, with a translucent area filled under the line in
 * the colour passed alongside the data. setData stores the values and colour and triggers a
 * redraw. onDraw scales the values to the view's current size each time it draws.
 */
package com.pridalor.home.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

class SparklineView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {
    private val line = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeWidth = dp(1.6f) }
    private val fill = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private var points = emptyList<Double>()

    /**
     * The fill alpha of 30 out of 255 must be set after its colour, because setting the colour
     * also replaces the alpha.
     */
    fun setData(values: List<Double>, color: Int) { points = values; line.color = color; fill.color = color; fill.alpha = 30; invalidate() }
    override fun onDraw(canvas: Canvas) {
        if (points.size < 2) return
        // A flat series would give a zero range, so 1.0 is used instead, and every point then
        // lands on the bottom padding line.
        val min = points.minOrNull()!!; val range = (points.maxOrNull()!! - min).let { if (it > 0) it else 1.0 }
        val pad = dp(2f); val w = width.toFloat(); val h = height.toFloat(); val path = Path()
        points.forEachIndexed { i, value ->
            val x = w * i / (points.size - 1); val y = pad + (1 - ((value - min) / range)) * (h - pad * 2)
            if (i == 0) path.moveTo(x, y.toFloat()) else path.lineTo(x, y.toFloat())
        }
        // The fill copies the line path and closes it along the bottom edge. It is drawn first so
        // the line stays on top.
        val area = Path(path).apply { lineTo(w, h); lineTo(0f, h); close() }
        canvas.drawPath(area, fill); canvas.drawPath(path, line)
    }
}

private fun View.dp(value: Float): Float = value * resources.displayMetrics.density
