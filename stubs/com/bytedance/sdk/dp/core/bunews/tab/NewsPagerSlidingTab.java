// Stand-in for the ByteDance content (DP) SDK, which no registry serves: the tab strip over the news pager: one
// title a page (the adapter's page titles), a click selects the page, and a bar of the indicator's
// colour and width sits under the selected title.
package com.bytedance.sdk.dp.core.bunews.tab;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Keeps one centred title view per adapter page in a horizontal row and mirrors the pager's
 * selection. setViewPager needs a pager that already has an adapter, or it throws. It registers an
 * observer so that any adapter change rebuilds the titles. It forwards each pager event to the
 * listener given to setOnPageChangeListener, and a selection goes on only after select has marked
 * its title. onDraw places a bar three dp high, centred under the selected title; an
 * indicatorWidth of 0 or less gives the bar the title's full width.
 */
public class NewsPagerSlidingTab extends HorizontalScrollView {
    public final LinearLayout tabsContainer;
    public ViewPager pager;
    public ViewPager.OnPageChangeListener delegateListener;
    public int selected;
    public int indicatorColor = 0xFFF04142;
    public int indicatorWidth;
    public boolean roundCorner;
    public boolean indicatorAnim;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }
    };

    public NewsPagerSlidingTab(Context context) {
        this(context, null);
    }

    public NewsPagerSlidingTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setWillNotDraw(false);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(ViewPager viewPager) {
        pager = viewPager;
        PagerAdapter adapter = viewPager.getAdapter();
        if (adapter == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }
        adapter.registerDataSetObserver(observer);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (delegateListener != null) {
                    delegateListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                select(position);
                if (delegateListener != null) {
                    delegateListener.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (delegateListener != null) {
                    delegateListener.onPageScrollStateChanged(state);
                }
            }
        });
        notifyDataSetChanged();
    }

    /** Makes one title a page again, from the adapter. */
    public void notifyDataSetChanged() {
        tabsContainer.removeAllViews();
        PagerAdapter adapter = pager == null ? null : pager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            final int position = i;
            TextView title = new TextView(getContext());
            title.setText(adapter.getPageTitle(i));
            title.setGravity(Gravity.CENTER);
            int padding = (int) (12 * getResources().getDisplayMetrics().density);
            title.setPadding(padding, 0, padding, 0);
            title.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    pager.setCurrentItem(position, indicatorAnim);
                }
            });
            tabsContainer.addView(title, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        select(pager == null ? 0 : pager.getCurrentItem());
    }

    void select(int position) {
        selected = position;
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            tabsContainer.getChildAt(i).setSelected(i == position);
        }
        invalidate();
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        delegateListener = listener;
    }

    public void setRoundCornor(boolean round) {
        roundCorner = round;
        invalidate();
    }

    public void setEnableIndicatorAnim(boolean enable) {
        indicatorAnim = enable;
    }

    public void setIndicatorColor(int color) {
        indicatorColor = color;
        invalidate();
    }

    public void setIndicatorWidth(int width) {
        indicatorWidth = width;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = tabsContainer.getChildAt(selected);
        if (tab == null) {
            return;
        }
        float height = 3 * getResources().getDisplayMetrics().density;
        float width = indicatorWidth > 0 ? indicatorWidth : tab.getWidth();
        float left = tab.getLeft() + (tab.getWidth() - width) / 2f;
        RectF bar = new RectF(left, getHeight() - height, left + width, getHeight());
        paint.setColor(indicatorColor);
        float radius = roundCorner ? height / 2f : 0f;
        canvas.drawRoundRect(bar, radius, radius, paint);
    }

    /** One tab: the title shown and the key of its channel. */
    public static class Tab {
        public String name;
        public final String key;

        public Tab(String name, String key) {
            this.name = name;
            this.key = key;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
