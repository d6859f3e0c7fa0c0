/*
 * A ViewPager that ignores all touch input, so pages change only through code that sets the
 * current item.
 */
package com.galrodex.invoicely.android.ui.custom

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * A ViewPager that pages only from code (the bottom navigation), never by a swipe.
 */
class NonSwipeableViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    /**
     * Never intercepting leaves every touch to the page's own child views, so their taps still
     * work.
     */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean = false

    /**
     * Consuming nothing means a drag on the pager itself never starts a page change.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean = false
}
