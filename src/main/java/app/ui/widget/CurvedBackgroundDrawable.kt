/*
 * Fills a shape in one color: a straight top edge, straight sides and a curved bottom, drawn from
 * (0,0) using the constructor width and height rather than the drawable bounds.
 */
package app.ui.widget

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

import app.extensions.dp

class CurvedBackgroundDrawable(
    val width: Int,
    val height: Int,
    val color: Int,
) : Drawable() {

    /**
     * Created once and reused on every `draw` call.
     */
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    val path = Path()

    override fun draw(canvas: Canvas) {
        paint.apply {
            // The label is needed because inside `paint.apply` a bare `color` refers to the
            // Paint's own property.
            this.color = this@CurvedBackgroundDrawable.color

            // draw mode
            style = Paint.Style.FILL_AND_STROKE

            // stroke width
            strokeWidth = 2f;

            // anti-aliasing
            isAntiAlias = true;
        }


        // Path goes clockwise from the top-left corner: across the top, then down the right side
        // to 22.51dp above the bottom.
        path.apply {
            moveTo(0f, 0f)
            lineTo(width.toFloat(), 0f)
            // Offsets below are converted from dp to px and subtracted from the
            // bounds, so the curve is anchored to the bottom and right edges.
            cubicTo(
                width.toFloat(),
                height.toFloat() - 79.1f.dp,
                width.toFloat(),
                height.toFloat() - 55.61f.dp,
                width.toFloat(),
                height.toFloat() - 22.51f.dp
            )
            // Curves inward and down to 128dp left of the right edge, 12.83dp above the bottom.
            cubicTo(
                width.toFloat() - 37.5f.dp,
                height.toFloat() - 11.dp,
                width.toFloat() - 99.3f.dp,
                height.toFloat() - 12.83f.dp,
                width.toFloat() - 128.dp,
                height.toFloat() - 12.83f.dp
            )
            // Every y here equals height minus 12.83dp, so this segment runs flat toward 186.91dp
            // from the right.
            cubicTo(
                width.toFloat() - 157.38f.dp,
                height.toFloat() - 12.83f.dp,
                width.toFloat() - 148.08f.dp,
                height.toFloat() - 12.83f.dp,
                width.toFloat() - 186.91f.dp,
                height.toFloat() - 12.83f.dp
            )
            // Ends at the bottom-left corner, which sits lower than the flat part of the bottom
            // edge.
            cubicTo(
                94.25f.dp,
                height.toFloat() - 12.83f.dp,
                34.0f.dp,
                height.toFloat() - 14.dp,
                0f,
                height.toFloat()
            )
            // All x values are 0, so this goes straight up the left edge back to the start.
            cubicTo(
                0f,
                height.toFloat() - 36.0f.dp,
                0f,
                height.toFloat() - 67.0f.dp,
                0f,
                0f
            )
            close()
        }



        canvas.drawPath(path, paint)
    }

    /**
     * Ignores the alpha value it is given, so alpha has no effect on drawing.
     */
    override fun setAlpha(alpha: Int) {}

    /**
     * Ignores the color filter it is given, so a filter or tint has no effect on drawing.
     */
    override fun setColorFilter(colorFilter: ColorFilter?) {}

    @Deprecated("Deprecated in Java",
        ReplaceWith("PixelFormat.UNKNOWN", "android.graphics.PixelFormat")
    )
    override fun getOpacity(): Int = PixelFormat.OPAQUE
}
