/*
 * Shows a dimmed, full-window dialog whose panel is anchored to a view, with an arrow pointing at
 * that view, and animates the panel in and between pages. The constructor inflates the layout and
 * prepares the page flipper, and bindTag stores an anchor callback. The next onWindowFocusChanged
 * consumes that callback: it picks the side of the anchor, places the arrow and panel, calls show
 * and starts a clip reveal through the two clip listeners. The shared state object keeps the
 * placement (top, side, arrow visibility, first show) for animateToPage. show and dismiss add and
 * remove the dialog in GridView's shared weak map.
 */
package app.dislike.dialog;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.PathInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.view.dislike.DPDislikeDialogLinear;
import com.bytedance.sdk.dp.core.view.dislike.DPDislikeRelativeLayout;
import com.bytedance.sdk.dp.core.view.dislike.DPNewDPDislikeRelativeLayout;
import com.bytedance.sdk.dp.core.view.dislike.DPPageFlipper;

import java.util.WeakHashMap;

import app.core.utils.AppContextHolder;
import app.core.utils.ScreenUtils2;

public class DislikeDialog2 extends DislikeDialog implements DislikeCallback, DislikeLayoutListener.Listener {

    public DPNewDPDislikeRelativeLayout contentLayout;
    /**
     * Set by bindTag and cleared by the focus change that positions the panel, so positioning
     * happens once per bind.
     */
    public DislikeCallback.DislikeCallbackTag pendingCallback;
    public ImageView topArrow;
    public ImageView bottomArrow;
    /**
     * Mirrors the last value passed to onWindowFocusChanged.
     */
    public boolean showing = false;
    public DislikePopupManager.DislikePosition state;
    public WindowManager.LayoutParams windowParams;
    public DPPageFlipper pageFlipper;
    public DislikePage[] pages;
    public HostHolder holder;
    public DislikeHost host;
    public DPDislikeDialogLinear dialogRoot;
    /**
     * True when the panel was placed below the anchor with the top arrow shown. It selects the
     * direction of the first-show clip animation.
     */
    public boolean showAbove;
    /**
     * Index into the flipper's OooOooO offsets; animateToPage uses it as the starting offset.
     */
    public int currentPage = 0;
    public Resources resources;
    public DislikeLayoutListener flipper;
    public View anchorView;

    public DislikeDialog2(Activity activity, DislikeHost host, View view) {
        super(activity, R.style.ttdp_dislike_dialog_style);
        this.getWindow().setFlags(67108864, 67108864);

        this.host = host;
        anchorView = view;
        this.holder = new HostHolder(host);
        // Resources and the layout inflater come from the application context, not from the
        // activity.
        resources = AppContextHolder.appContext.getResources();
        dialogRoot = (DPDislikeDialogLinear)((LayoutInflater) AppContextHolder.appContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.ttdp_dislike_dialog_layout, null);
        contentLayout = (DPNewDPDislikeRelativeLayout)dialogRoot.findViewById(R.id.ttdp_dislike_content_view);
        if (contentLayout != null) {
            topArrow = contentLayout.findViewById(R.id.ttdp_dislike_top_arrow);
            pageFlipper = contentLayout.findViewById(R.id.ttdp_dislike_main_layout);
            bottomArrow = contentLayout.findViewById(R.id.ttdp_dislike_bottom_arrow);
            if (pageFlipper != null) {
                contentLayout.o0O00Oo = pageFlipper;
            }
            flipper = pageFlipper;
            // Three slots, but only slot 0 is filled here, so getPage returns null for 1 and 2
            // until something else fills them.
            pages = new DislikePage[3];
            pages[0] = new DislikeDetailPresenter(pageFlipper, this, holder);
            pageFlipper.removeAllViews();
            pageFlipper.addView(((DislikeDetailPresenter) pages[0]).view);
            pageFlipper.setMeasureAllChildren(false);
            pageFlipper.o0O00Oo = true;
            pageFlipper.OooOOO = this;
            // Evaluates to 1, so the loop below calls ooooOOo exactly once.
            pageFlipper.o0O00OOo = Math.min(32, Math.max(1, 1));
            pageFlipper.oooo00Oo = new int[1];
            pageFlipper.o0o0O0oo = new int[1];
            pageFlipper.OooOooO = new int[1];
            for (int i = 0; i < pageFlipper.oooo00Oo.length; i++) {
                pageFlipper.oooo00Oo[i] = -1;
            }
            for (int i = 0; i < pageFlipper.o0O00OOo; i++) {
                pageFlipper.ooooOOo(i);
            }
            pageFlipper.o00o00o(0);
        }

        dialogRoot.setListenerView(contentLayout);
        dialogRoot.setListener(new DPDislikeDialogLinear.o00o00o() {
        });
        state = new DislikePopupManager.DislikePosition();
        setContentView(dialogRoot);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        Window win = this.getWindow();
        windowParams = win.getAttributes();
        // The window fills the screen with top-right gravity and zero offsets, so the panel's own
        // X and Y, set in onWindowFocusChanged, decide where it appears. Window animations are off
        // and the background dims to 0.3.
        win.setGravity(Gravity.TOP | Gravity.RIGHT);
        windowParams.x = 0;
        windowParams.y = 0;
        windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        windowParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        windowParams.alpha = 1.0f;
        windowParams.windowAnimations = 0;
        windowParams.dimAmount = 0.3f;
        win.setAttributes(windowParams);
        contentLayout.setCallback(new DPDislikeRelativeLayout.o00o00o() {
            @Override
            public void a() {
                // no action needed
            }
        });
    }

    public final DislikePage getPage(int index) {
        // Returns null for a null or empty array and for any index outside 0..length-1; for
        // example, -1 or 3 with three slots gives null.
        return pages != null && pages.length > 0 && index < pages.length && index >= 0 ? pages[index] : null;
    }

    @Override
    public void cancel() {
        // Routes cancel through dismiss, so cancelling by back press or by touching outside also
        // unregisters the dialog.
        dismiss();
    }

    @Override
    public void dismiss() {
        Activity owner = this.activity;
        // The window is dismissed only while the owning activity is neither finishing nor
        // destroyed. When activity is null, as after an earlier dismiss, dismissal is still
        // attempted. Exceptions from the window are swallowed.
        if (owner instanceof Activity) {
            if (!owner.isFinishing() && !owner.isDestroyed()) {
                try {
                    super.dismiss();
                } catch (Exception ignored) {
                }
            }
        } else {
            try {
                super.dismiss();
            } catch (Exception ignored) {
            }
        }
        // Whether or not the window was dismissed, the dialog is removed from the shared map and
        // the activity reference is dropped.
        WeakHashMap<Object, Object> dialogs = GridView.getDatabase().dialogs;
        if (dialogs != null) {
            dialogs.remove(this);
        }
        this.activity = null;
    }

    /**
     * Does nothing for an index that getPage rejects. Otherwise the target height is the current
     * measured height plus the difference of the two page offsets, e.g. measured 400 with offsets
     * 0 and 120 gives 520. That height is passed to DislikePopupManager.calculatePosition.
     */
    public void animateToPage(int index) {
        DislikePage page = getPage(index);
        if (page != null) {
            contentLayout.setClipAnimationEnable(false);
            // Snapshots side, position, arrow visibility and top before calculatePosition runs, so
            // they can be compared with state afterwards.
            boolean wasAbove = state.above;
            float x = contentLayout.getX();
            float y = contentLayout.getY();
            DPPageFlipper fromPage = (DPPageFlipper) flipper;
            int fromOffset = fromPage.OooOooO[currentPage];
            int toOffset = fromPage.OooOooO[index];
            boolean wasArrowVisible = state.arrowVisible;
            int top = state.top;
            int height = getContentHeight();
            height += toOffset - fromOffset;
            DislikePopupManager manager = DislikePopupManager.getInstance();
            Context context = AppContextHolder.appContext;
            View anchor = anchorView;
            manager.calculatePosition(context, this, anchor, height);
            int heightDiff = 0;
            // If the arrow was visible before recalculation and is not now, both arrows are hidden
            // and heightDiff records how far state.top moved, e.g. 600 to 560 gives -40.
            if (wasArrowVisible && !state.arrowVisible) {
                hideArrows();
                heightDiff = state.top - top;
            }

            // Animates from the old page offset to the new one over 300 ms; HeightAnimatorListener
            // receives the snapshots taken above.
            ValueAnimator heightAnim = ValueAnimator.ofInt(fromOffset, toOffset).setDuration(300L);
            heightAnim.setInterpolator(new PathInterpolator(0.14f, 1,  0.34f, 1));
            HeightAnimatorListener listener2 = new HeightAnimatorListener(this, toOffset, fromOffset, wasAbove, heightDiff, x, y);
            heightAnim.addUpdateListener(listener2);
            heightAnim.start();
        }
    }

    /**
     * Supplies the vertical range the panel may occupy; onWindowFocusChanged clamps that range to
     * the screen.
     */
    public abstract static class DislikeHost {
        public abstract Range getBounds();

        public static class Range {
            public int top;
            public int bottom;
        }
    }

    /**
     * Mutable wrapper, so that the dialog and its first page share one host reference.
     */
    public static class HostHolder {
        public DislikeHost host;

        public HostHolder(DislikeHost host) {
            this.host = host;
        }
    }

    @Override
    public void bindTag(DislikeCallback.DislikeCallbackTag popupCallback) {
        pendingCallback = popupCallback;
    }

    /**
     * Returns the content panel's right margin, which both arrow margins are computed against; the
     * panel's layout params must be MarginLayoutParams.
     */
    public int getArrowRightMargin() {
        ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) contentLayout.getLayoutParams();
        return p.rightMargin;
    }

    /**
     * true shows the top arrow (panel below the anchor) and false shows the bottom arrow;
     * requestLayout applies the change.
     */
    public void setArrowAbove(boolean above) {
        ScreenUtils2.setVisibility(topArrow, above ? View.VISIBLE : View.GONE);
        ScreenUtils2.setVisibility(bottomArrow, above ? View.GONE : View.VISIBLE);
        contentLayout.requestLayout();
    }

    public void hideArrows() {
        topArrow.setVisibility(View.GONE);
        bottomArrow.setVisibility(View.GONE);
    }

    public int getTopArrowHeight() {
        return topArrow.getHeight();
    }

    public int getBottomArrowHeight() {
        return bottomArrow.getHeight();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        DislikeCallback.DislikeCallbackTag callback = this.pendingCallback;
        if (callback != null) {
            DislikePopupManager.AnchorCallback anchorCallback = (DislikePopupManager.AnchorCallback) callback;
            DislikePopupManager.getInstance();
            Context context = anchorCallback.anchor.getContext();
            View view = anchorCallback.anchor;
            if (view != null && context != null) {
                DislikeHost dialogHost = this.host;
                if (dialogHost != null) {
                    DislikeHost.Range bounds = dialogHost.getBounds();
                    if (state != null) {
                        pendingCallback = null;
                        int[] location = new int[2];
                        view.getLocationInWindow(location);
                        ScreenUtils2.updateScreenSize(context);
                        int screenWidth = ScreenUtils2.screenWidth;
                        ScreenUtils2.updateScreenSize(context);
                        int bottomLimit = ScreenUtils2.screenHeight;
                        ScreenUtils2.getStatusBarHeight(context);
                        // For example, with a screen width of 1080 and an anchor at x 900 with
                        // width 100 and no padding, this gives 1080 - 50 - 900 = 130, plus the
                        // arrow shift.
                        int width = view.getWidth();
                        // distance of the arrow tip from the right edge of the screen
                        int arrowRight = screenWidth - (view.getPaddingLeft() + width - view.getPaddingRight()) / 2 - location[0]
                                + (int) context.getResources().getDimension(R.dimen.ttdp_dislike_dialog_arrow_shift);
                        int anchorTop = location[1];
                        int anchorHeight = view.getHeight();
                        // Host bounds are clamped to the screen. If the clamped range is empty,
                        // the top becomes 0 and the full screen height is kept; e.g. bounds
                        // 100..2000 on an 1800-pixel screen give 100..1800.
                        int topLimit = Math.max(bounds.top, 0);
                        int maxBottom = Math.min(bottomLimit, bounds.bottom);
                        if (topLimit >= maxBottom) {
                            topLimit = 0;
                        } else {
                            bottomLimit = maxBottom;
                        }
                        // E.g. anchorTop 500, anchor height 60 and limits 100..1800 give
                        // spaceBelow 1240 and spaceAbove 400, so the panel goes below. Ties go
                        // above.
                        int spaceBelow = bottomLimit - anchorTop - anchorHeight;
                        int spaceAbove = anchorTop - topLimit;
                        int topBarSpace = context.getResources()
                                .getDimensionPixelSize(R.dimen.ttdp_dislike_dialog_tobar_space);
                        int top;
                        // place the panel on the side of the anchor that has more room
                        if (spaceBelow > spaceAbove) {
                            setArrowAbove(true);
                            top = anchorTop + anchorHeight;
                            ViewGroup.MarginLayoutParams arrowParams = (ViewGroup.MarginLayoutParams) topArrow.getLayoutParams();
                            // Before the first layout the arrow has no width, so it is measured
                            // unconstrained in order to centre it on arrowRight.
                            if (topArrow.getWidth() == 0) {
                                topArrow.measure(0, 0);
                                arrowParams.rightMargin = arrowRight - topArrow.getMeasuredWidth() / 2 - getArrowRightMargin();
                            } else {
                                arrowParams.rightMargin = arrowRight - topArrow.getWidth() / 2 - getArrowRightMargin();
                            }
                            int radius = AppContextHolder.appContext.getResources()
                                    .getDimensionPixelSize(R.dimen.ttdp_dislike_dialog_radius);
                            // A margin below the corner radius becomes half the radius; e.g.
                            // radius 16 and margin 10 give 8.
                            if (arrowParams.rightMargin < radius) {
                                arrowParams.rightMargin = radius / 2;
                            }
                            topArrow.setLayoutParams(arrowParams);
                            int arrowHeight = getTopArrowHeight() > 0 ? getTopArrowHeight() : getBottomArrowHeight();
                            // If panel and top-bar space do not fit below, the arrows are hidden
                            // and the panel is raised by the shortfall plus the arrow height. E.g.
                            // spaceBelow 300, content 400, space 20 and arrow 24 raise top by 144.
                            if (spaceBelow > getContentHeight() + topBarSpace) {
                                state.arrowVisible = true;
                            } else {
                                hideArrows();
                                top -= getContentHeight() + topBarSpace - spaceBelow + arrowHeight;
                                state.arrowVisible = false;
                            }
                            // These flags mean the panel was placed below the anchor: showAbove is
                            // true and state.above is false.
                            showAbove = true;
                            state.above = false;
                        } else {
                            ViewGroup.MarginLayoutParams arrowParams = (ViewGroup.MarginLayoutParams) bottomArrow.getLayoutParams();
                            if (bottomArrow.getWidth() == 0) {
                                bottomArrow.measure(0, 0);
                                arrowParams.rightMargin = arrowRight - bottomArrow.getMeasuredWidth() / 2 - getArrowRightMargin();
                            } else {
                                arrowParams.rightMargin = arrowRight - bottomArrow.getWidth() / 2 - getArrowRightMargin();
                            }
                            int radius = AppContextHolder.appContext.getResources()
                                    .getDimensionPixelSize(R.dimen.ttdp_dislike_dialog_radius);
                            if (arrowParams.rightMargin < radius) {
                                arrowParams.rightMargin = radius / 2;
                            }
                            bottomArrow.setLayoutParams(arrowParams);
                            setArrowAbove(false);
                            showAbove = false;
                            int contentHeight = getContentHeight();
                            int arrowHeight = getTopArrowHeight() > 0 ? getTopArrowHeight() : getBottomArrowHeight();
                            // The panel's top is the anchor top minus the panel height. If the
                            // panel does not fit, it is pushed down by the shortfall plus the
                            // arrow height.
                            top = anchorTop - contentHeight;
                            int neededSpace = contentHeight + topBarSpace;
                            if (spaceAbove > neededSpace) {
                                state.arrowVisible = true;
                            } else {
                                state.arrowVisible = false;
                                hideArrows();
                                top = neededSpace - spaceAbove + arrowHeight + top;
                            }
                            state.above = true;
                        }
                        RelativeLayout.LayoutParams flipperParams = (RelativeLayout.LayoutParams) pageFlipper.getLayoutParams();
                        // On screens wider than the max width plus padding on both sides, the
                        // flipper keeps the fixed max width and aligns right; otherwise it
                        // stretches between both edges.
                        int maxWidth = resources.getDimensionPixelSize(R.dimen.ttdp_dislike_dialog_max_width);
                        ScreenUtils2.updateScreenSize(AppContextHolder.appContext);
                        if (ScreenUtils2.screenWidth
                                > resources.getDimensionPixelSize(R.dimen.ttdp_dislike_list_item_horizontal_outside_padding)
                                * 2 + maxWidth) {
                            flipperParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                            flipperParams.width = maxWidth;
                        } else {
                            flipperParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                            flipperParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                            flipperParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        }
                        pageFlipper.setLayoutParams(flipperParams);
                        // On first show the panel is positioned, the dialog is shown and a 300 ms
                        // clip reveal runs. Later passes only reposition and re-show when the
                        // panel is placed above the anchor.
                        if (state.firstShow) {
                            ViewGroup.MarginLayoutParams rootParams = (ViewGroup.MarginLayoutParams) dialogRoot.getLayoutParams();
                            ViewGroup.MarginLayoutParams contentParams = (ViewGroup.MarginLayoutParams) contentLayout.getLayoutParams();
                            contentLayout.setX(rootParams.leftMargin + contentParams.leftMargin);
                            contentLayout.setY(rootParams.topMargin + top + contentParams.topMargin);
                            show();
                            // Skipped when the panel has not been measured yet; the dialog then
                            // appears without the reveal.
                            if (contentLayout.getMeasuredWidth() > 0 && contentLayout.getMeasuredHeight() > 0) {
                                contentLayout.setClipAnimationEnable(true);
                                int measuredHeight = contentLayout.getMeasuredHeight();
                                // Placed below, the clip grows from 0 to the panel height with
                                // setFromBottomToTop(false); placed above, it shrinks from the
                                // height to 0 with true.
                                if (showAbove) {
                                    ValueAnimator clipAnim = ValueAnimator.ofInt(0, measuredHeight).setDuration(300L);
                                    contentLayout.setFromBottomToTop(false);
                                    clipAnim.setInterpolator(new PathInterpolator(0.14f, 1, 0.34f, 1));
                                    clipAnim.addUpdateListener(new ClipAnimationListener(this));
                                    clipAnim.start();
                                } else {
                                    ValueAnimator clipAnim = ValueAnimator.ofInt(measuredHeight, 0).setDuration(300L);
                                    contentLayout.setFromBottomToTop(true);
                                    clipAnim.setInterpolator(new PathInterpolator(0.14f, 1, 0.34f, 1));
                                    clipAnim.addUpdateListener(new ReverseClipAnimationListener(this));
                                    clipAnim.start();
                                }
                            }
                        } else if (state.above) {
                            ViewGroup.MarginLayoutParams rootParams = (ViewGroup.MarginLayoutParams) dialogRoot.getLayoutParams();
                            ViewGroup.MarginLayoutParams contentParams = (ViewGroup.MarginLayoutParams) contentLayout.getLayoutParams();
                            contentLayout.setX(rootParams.leftMargin + contentParams.leftMargin);
                            contentLayout.setY(rootParams.topMargin + top + contentParams.topMargin);
                            show();
                        }
                        // Saved so that animateToPage can compare it after recalculating the
                        // position.
                        state.top = top;
                        state.firstShow = false;
                    }
                }
            }
        }

        boolean focused = hasFocus;
        // Records the new focus value only when it differs from the stored one.
        if (this.showing != focused) {
            this.showing = focused;
        }

    }

    public int getContentHeight() {
        // This is the measured height, not the laid-out height, so it is 0 before the first
        // measure pass.
        return contentLayout.getMeasuredHeight();
    }

    public void setContentPosition(float x, float y) {
        contentLayout.setX(x);
        contentLayout.setY(y);

    }

    @Override
    public void show() {
        // Registers the dialog in the shared weak map; dismiss removes it again.
        super.show();
        WeakHashMap<Object, Object> dialogs = GridView.getDatabase().dialogs;
        if (dialogs != null) {
            dialogs.put(this, null);
        }
    }
}
