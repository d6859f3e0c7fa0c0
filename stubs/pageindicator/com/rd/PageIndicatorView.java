/*
 * Stand-in for PageIndicatorView (com.romandanylyk:pageindicatorview), which no registry serves.
 * The app only places it in layouts; this view draws one dot per page of the ViewPager that is
 * its sibling in the layout, the current page's dot filled and the others faded.
 */
package com.rd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.viewpager.widget.ViewPager;

public class PageIndicatorView extends View implements ViewPager.OnPageChangeListener {

  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private ViewPager viewPager;

  public PageIndicatorView(Context context) {
    this(context, null);
  }

  public PageIndicatorView(Context context, AttributeSet attrs) {
    super(context, attrs);
    paint.setColor(0xffffffff);
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    ViewParent parent = getParent();
    if (parent instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) parent;
      // Binds the first sibling ViewPager; the library binds the one named by piv_viewPager or
      // given to setViewPager.
      for (int i = 0; i < group.getChildCount() && viewPager == null; i++) {
        if (group.getChildAt(i) instanceof ViewPager) {
          viewPager = (ViewPager) group.getChildAt(i);
          viewPager.addOnPageChangeListener(this);
        }
      }
    }
  }

  @Override
  protected void onDetachedFromWindow() {
    if (viewPager != null) {
      viewPager.removeOnPageChangeListener(this);
      viewPager = null;
    }
    super.onDetachedFromWindow();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    int count = viewPager != null && viewPager.getAdapter() != null ? viewPager.getAdapter().getCount() : 0;
    if (count == 0) {
      return;
    }
    float radius = Math.min(getHeight() / 2f, getWidth() / (count * 3f));
    float step = radius * 3f;
    float start = (getWidth() - step * (count - 1)) / 2f;
    for (int i = 0; i < count; i++) {
      paint.setAlpha(i == viewPager.getCurrentItem() ? 255 : 96);
      canvas.drawCircle(start + step * i, getHeight() / 2f, radius, paint);
    }
  }

  /**
   * Ignored here, so the filled dot jumps on selection; the library animates it while pages
   * scroll.
   */
  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
  }

  @Override
  public void onPageSelected(int position) {
    invalidate();
  }

  @Override
  public void onPageScrollStateChanged(int state) {
  }
}
