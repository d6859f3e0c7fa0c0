package app.ui.widget

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

import app.extensions.dpToPx

class CurvedBackgroundDrawable(
    val width: Int,
    val height: Int,
    val color: Int,
) : Drawable() {

    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    val path = Path()

    override fun draw(canvas: Canvas) {
        paint.apply {
            this.color = this@CurvedBackgroundDrawable.color

            // draw mode
            style = Paint.Style.FILL_AND_STROKE

            // stroke width
            strokeWidth = 2f;

            // anti-aliasing
            isAntiAlias = true;
        }


        // The path is never reset, so each draw call appends another copy of the outline onto the
        // same Path.
        path.apply {
            moveTo(0f, 0f)
            // Top edge runs full width; the curves then trace the right side, a wavy bottom edge,
            // and the left side back up.
            lineTo(width.toFloat(), 0f)
            // Offsets below are converted from dp to px and subtracted from the
            // bounds, so the curve is anchored to the bottom and right edges.
            cubicTo(
                width.toFloat(),
                height.toFloat() - 79.1f.dpToPx(),
                width.toFloat(),
                height.toFloat() - 55.61f.dpToPx(),
                width.toFloat(),
                height.toFloat() - 22.51f.dpToPx()
            )
            cubicTo(
                width.toFloat() - 37.5f.dpToPx(),
                height.toFloat() - 11.dpToPx(),
                width.toFloat() - 99.3f.dpToPx(),
                height.toFloat() - 12.83f.dpToPx(),
                width.toFloat() - 128.dpToPx(),
                height.toFloat() - 12.83f.dpToPx()
            )
            cubicTo(
                width.toFloat() - 157.38f.dpToPx(),
                height.toFloat() - 12.83f.dpToPx(),
                width.toFloat() - 148.08f.dpToPx(),
                height.toFloat() - 12.83f.dpToPx(),
                width.toFloat() - 186.91f.dpToPx(),
                height.toFloat() - 12.83f.dpToPx()
            )
            // These x values are measured from the left edge rather than from width.
            cubicTo(
                94.25f.dpToPx(),
                height.toFloat() - 12.83f.dpToPx(),
                34.0f.dpToPx(),
                height.toFloat() - 14.dpToPx(),
                0f,
                height.toFloat()
            )
            cubicTo(
                0f,
                height.toFloat() - 36.0f.dpToPx(),
                0f,
                height.toFloat() - 67.0f.dpToPx(),
                0f,
                0f
            )
            close()
        }



        canvas.drawPath(path, paint)
    }

    override fun setAlpha(alpha: Int) {}

    override fun setColorFilter(colorFilter: ColorFilter?) {}

    @Deprecated("Deprecated in Java",
        ReplaceWith("PixelFormat.UNKNOWN", "android.graphics.PixelFormat")
    )
    /**
     * Reported as opaque although setAlpha and setColorFilter ignore their arguments.
     */
    override fun getOpacity(): Int = PixelFormat.OPAQUE
}
