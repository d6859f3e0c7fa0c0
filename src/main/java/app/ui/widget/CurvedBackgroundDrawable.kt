package app.ui.widget

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

import l0.b.k.k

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
            // Offsets below are converted through k.i.d0 and k.i.e0 and subtracted from the
            // bounds, so the curve is anchored to the bottom and right edges.
            cubicTo(
                width.toFloat(),
                height.toFloat() - k.i.d0(79.1f),
                width.toFloat(),
                height.toFloat() - k.i.d0(55.61f),
                width.toFloat(),
                height.toFloat() - k.i.d0(22.51f)
            )
            cubicTo(
                width.toFloat() - k.i.d0(37.5f),
                height.toFloat() - k.i.e0(11),
                width.toFloat() - k.i.d0(99.3f),
                height.toFloat() - k.i.d0(12.83f),
                width.toFloat() - k.i.e0(128),
                height.toFloat() - k.i.d0(12.83f)
            )
            cubicTo(
                width.toFloat() - k.i.d0(157.38f),
                height.toFloat() - k.i.d0(12.83f),
                width.toFloat() - k.i.d0(148.08f),
                height.toFloat() - k.i.d0(12.83f),
                width.toFloat() - k.i.d0(186.91f),
                height.toFloat() - k.i.d0(12.83f)
            )
            // These x values are measured from the left edge rather than from width.
            cubicTo(
                k.i.d0(94.25f),
                height.toFloat() - k.i.d0(12.83f),
                k.i.d0(34.0f),
                height.toFloat() - k.i.e0(14),
                0f,
                height.toFloat()
            )
            cubicTo(
                0f,
                height.toFloat() - k.i.d0(36.0f),
                0f,
                height.toFloat() - k.i.d0(67.0f),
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
