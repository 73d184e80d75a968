// Stand-in for the AutoScrollViewPager library (served from no Maven repository this build can
// reach): a ViewPager that moves to the next page at an interval and reports taps on a page.
package me.angeldevil.autoscrollviewpager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class AutoScrollViewPager extends ViewPager {

    public interface OnPageClickListener {
        void onPageClick(AutoScrollViewPager pager, int position);
    }

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private OnPageClickListener mOnPageClickListener;
    private int mInterval;
    private double mScrollFactor = 1.0;
    private float mDownX, mDownY;

    private final Runnable mScroll = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = getAdapter();
            if (adapter != null && adapter.getCount() > 1)
                setCurrentItem((getCurrentItem() + 1) % adapter.getCount(), true);
            mHandler.postDelayed(this, mInterval);
        }
    };

    public AutoScrollViewPager(Context context) {
        super(context);
    }

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnPageClickListener(OnPageClickListener listener) {
        mOnPageClickListener = listener;
    }

    /** How much slower than a swipe the automatic page change runs (kept for the caller). */
    public void setScrollFactor(double factor) {
        // The factor is only stored in this stub, and automatic page changes run at the
        // ViewPager's normal speed; the library's own pager uses the factor to stretch the
        // duration of its scroller.
        mScrollFactor = factor;
    }

    public void startAutoScroll(int intervalMillis) {
        mInterval = intervalMillis;
        mHandler.removeCallbacks(mScroll);
        mHandler.postDelayed(mScroll, intervalMillis);
    }

    public void stopAutoScroll() {
        mHandler.removeCallbacks(mScroll);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            mDownX = ev.getX();
            mDownY = ev.getY();
        } else if (ev.getAction() == MotionEvent.ACTION_UP && mOnPageClickListener != null
                && Math.abs(ev.getX() - mDownX) < 10 && Math.abs(ev.getY() - mDownY) < 10) {
            mOnPageClickListener.onPageClick(this, getCurrentItem());
        }
        return super.onTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAutoScroll();
        super.onDetachedFromWindow();
    }
}
