/*
 * Draws a page indicator for a ViewPager: one equal-width dash per adapter page, centred
 * horizontally and filling the view's full height. Nothing appears until setUpWithViewPager stores
 * a pager with an adapter. After that, each page selection triggers a redraw, and onDraw reads the
 * current item and page count fresh each time.
 */
package com.norvinor.sdk.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws one short dash for each page of a ViewPager, side by side and centred; the current page's
 * dash is in a stronger colour.
 */
public class DashIndicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager viewPager;

    public DashIndicator(Context context) {
        super(context);
    }

    public DashIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUpWithViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        // setOnPageChangeListener holds a single listener, so this replaces any listener already
        // set on the pager.
        viewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                invalidate();
            }
        });
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (viewPager == null || viewPager.getAdapter() == null) {
            return;
        }
        int count = viewPager.getAdapter().getCount();
        float density = getResources().getDisplayMetrics().density;
        float dashWidth = 12 * density;
        float gap = 4 * density;
        // The total run of dashes and gaps is centred. With density 2, 3 pages and width 200: dash
        // 24, gap 8, run 3*24+2*8=88, so the first dash starts at (200-88)/2=56.
        float left = (getWidth() - count * dashWidth - (count - 1) * gap) / 2;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == viewPager.getCurrentItem() ? 0xFFFF6A00 : 0xFFDDDDDD);
            canvas.drawRect(left, 0, left + dashWidth, getHeight(), paint);
            left += dashWidth + gap;
        }
    }
}
