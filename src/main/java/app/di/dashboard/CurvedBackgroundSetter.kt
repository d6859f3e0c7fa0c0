package app.di.dashboard

import android.content.Context
import app.extensions.dp
import app.extensions.resolveColor
import app.ui.widget.CurvedBackgroundDrawable
import com.galrodex.invoicely.android.R

class CurvedBackgroundSetter(private val context: Context, private val fragment: HomeFragment) : Runnable {
	override fun run() {
		// Widened by 32 beyond the view's own width; if the view is no longer available, nothing
		// is drawn.
		val view = fragment.getCachedView(R.id.homeCurvedBackground) ?: return
		val width = view.width + 32.dp
		val height = view.height
		val color = context.resolveColor(R.color.bright_gray)
		view.background = CurvedBackgroundDrawable(width, height, color)
	}
}
