/*
 * Shows a native ad as one large picture in a frame whose height is nine-sixteenths of its width.
 * Construction inflates the layout through initViews. bindAd fills logo, picture, source text and
 * media view, sizes and places the frame from the parameter's width, x and y, hands the view to an
 * activity holder or the shared manager, registers it with the ad data and reports the show. When
 * no picture can be shown, showIcon is set and loadIcon fetches the icon instead. The close button
 * and release tear the view down through the base class.
 */
package ad.mixbanner;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vimedia.ad.common.ADParam;

import java.util.ArrayList;
import java.util.List;

import app.ad.manager.NativeAdManager;
import app.ad.manager.ActivityHolder;
import sdk.ad.support.common.image.ImageLoader;
import app.picture.loader.PictureLoader;
import sdk.ad.ui.res.R;
import sdk.common.lib.core.util.tools.AdLog;

public class NativeMsgView2 extends NativeAdView {
    public FrameLayout.LayoutParams layoutParams;
    public FrameLayout mediaContainer;
    public ImageView bigImage;
    public RelativeLayout middleLayout;
    /**
     * Hides the inherited closeListener of type NativeAdView.OnCloseListener.
     * setClickCloseListener fills this one and setOnCloseListener the inherited one, and release
     * calls each one that is set.
     */
    public NativeMsgView2.OnCloseClickListener closeListener;
    public TextView sourceView;
    public ImageView logoImage;
    /**
     * Set when the image list is empty or loading the picture fails; loadIcon does nothing while
     * it is false.
     */
    public boolean showIcon;
    /**
     * Hides the base class's bitmap field; the base release only drops its own field, while this
     * class's release recycles this one.
     */
    public Bitmap bitmap;
    public ImageView bgImageBig;
    public ImageView blurImage;


    /**
     * Narrows the inherited params to the frame type. It returns null before any params are set
     * and throws ClassCastException if params of another type were installed; setLayout installs
     * frame params.
     */
    @Override
    public FrameLayout.LayoutParams getLayoutParams() {
        return (FrameLayout.LayoutParams) super.getLayoutParams();
    }

    public NativeMsgView2(Context context, AdConfig nativeData) {
        super(context, nativeData);
    }

    @Override
    public void initViews() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        inflater.inflate(R.layout.native_msg_main_picture, this, true);

        mediaContainer = findViewById(R.id.fl_mediaViewContainer);
        middleLayout = findViewById(R.id.rl_middle);
        bigImage = findViewById(R.id.img_big);
        bgImageBig = findViewById(R.id.bg_img_big);
        blurImage = findViewById(R.id.bg_img_blur);
        logoImage = findViewById(R.id.img_logo);
        sourceView = findViewById(R.id.tv_source);
        // The layout may have no close button, hence the null check; a click runs the full
        // release.
        ImageView imageView = findViewById(R.id.img_close);
        if (imageView != null) {
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    release();
                }
            });
        }
    }

    @Override
    public void bindAd(ADParam param, ActivityHolder holder) {
        adParam = param;

        // Requires a non-null configuration, since nativeData is dereferenced here without a
        // check.
        if (nativeData.mLogoBitmap != null) {
            logoImage.setImageBitmap(nativeData.mLogoBitmap);
        }
        // A picture cached on the configuration by an earlier load is reused; otherwise only the
        // first URL in the list is fetched.
        if (nativeData.bigBitmap != null) {
            bigImage.setImageBitmap(nativeData.bigBitmap);
        } else {
            List<String> imageList = nativeData.mImageList;
            // For a missing or empty list this only sets showIcon; no icon load is started from
            // this method.
            if (imageList == null || imageList.size() == 0) {
                showIcon = true;
            } else {
                // On success the bitmap is stored on the configuration so a later bind can reuse
                // it; an error or a null bitmap switches to the icon instead.
                PictureLoader.sharedInstance().loadImage(this.getContext(), nativeData.mImageList.get(0), new PictureLoader.ImageLoadCallback() {
                    @Override
                    public void onError(String param1String1, String param1String2) {
                        showIcon = true;
                        loadIcon(NativeMsgView2.this);
                    }

                    @Override
                    public void onSuccess(String param1String, Bitmap param1Bitmap) {
                        if (param1Bitmap != null) {
                            nativeData.bigBitmap = param1Bitmap;
                            bigImage.setImageBitmap(param1Bitmap);
                        } else {
                            showIcon = true;
                            loadIcon(NativeMsgView2.this);
                        }
                    }
                });
            }
        }

        if (nativeData.mAdSource != null) {
            sourceView.setText(nativeData.mAdSource);
        } else {

            sourceView.setVisibility(View.GONE);
        }
        try {
            View mediaView = nativeData.mediaView;
            if (mediaView != null) {
                // A view can have only one parent, so the media view is detached from any earlier
                // container before it is added here.
                if (mediaView.getParent() != null) {
                    ((ViewGroup) mediaView.getParent()).removeView(mediaView);
                }
                mediaContainer.addView(mediaView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            }

        } catch (Throwable e) {
            // Any failure while moving the media view is printed, and binding goes on without it.
            e.printStackTrace();
        }

        // Sizing runs first so the frame params are in place when the view is handed on and when
        // registerView reads getLayoutParams.
        setLayout(param);

        if (holder != null) {
            holder.addADView(this, "msg");
        } else {
            NativeAdManager.getInstance2().addAdView(this, "msg");
        }

        ArrayList<View> list = new ArrayList<View>();
        list.add(this);
        // Every bound view of this class gets the same fixed id.
        setId(R.id.dn_id_msg_MainPicture);

        // This view is passed as the only entry in the list, along with the params built by
        // setLayout.
        nativeData.registerView(this, list, getLayoutParams());
        // openSuccess is reported on each bind and again in onAttachedToWindow each time the view
        // attaches to a window.
        param.onADShow();
        param.openSuccess();
    }

    private void setLayout(ADParam adParam) {
        this.adParam = adParam;
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int screenWidth = displayMetrics.widthPixels;
        int screenHight = displayMetrics.heightPixels;
        int width = adParam.getIntValue("width");
        if (width <= 0) {
            // A width of zero or less falls back to the shorter screen side. On a 1080 by 1920
            // screen that is 1080, so the height becomes (int) (1080 * 0.5625) = 607.
            width = Math.min(screenWidth, screenHight);
        }
        if (adParam.getIntValue("height") > 0) {
            adParam.getIntValue("height");
        }
        // x and y become the left and top margins of the frame params, so they place the view only
        // inside a parent that applies frame margins.
        int x = adParam.getIntValue("x");
        int y = adParam.getIntValue("y");
        Log.i("NativeMsgView", "width=" + adParam.getIntValue("width") + ",height=" + adParam.getIntValue("height") + ",x=" + adParam.getIntValue("x") + ",y=" + adParam.getIntValue("y"));


        logoImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

        // built but never applied to the logo view
        FrameLayout.LayoutParams logoLp = new FrameLayout.LayoutParams(AdLog.dip2px(NativeAdManager.getInstance().application, 18.0f),
                AdLog.dip2px(NativeAdManager.getInstance().application, 18.0f));

        logoLp.leftMargin = AdLog.dip2px(NativeAdManager.getInstance().application, 2.0f);
        logoLp.bottomMargin = AdLog.dip2px(NativeAdManager.getInstance().application, 2.0f);

        logoLp.gravity = Gravity.BOTTOM | Gravity.START;

        // height is always derived from the width at a 16:9 ratio
        layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.width = width;
        layoutParams.height = (int) (width * 0.5625f);
        layoutParams.leftMargin = x;
        layoutParams.topMargin = y;


        // The middle layout is set to fill its parent in both directions.
        RelativeLayout.LayoutParams middleLp = new RelativeLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        middleLayout.setLayoutParams(middleLp);

        setLayoutParams(layoutParams);

    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // adParam can come from the constructor as well as from bindAd, so openSuccess can also be
        // reported for a view that was attached without being bound.
        if (adParam != null) {
            adParam.openSuccess();
        }
    }


    @Override
    public void release() {
        // The base release runs first, so this class's listener is called after the view is
        // detached, the inherited listener has run and the configuration has been cleared.
        super.release();
        if (closeListener != null) {
            closeListener.onClose();
        }
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
            bitmap = null;
        }

    }

    @Deprecated
    public void setClickCloseListener(NativeMsgView2.OnCloseClickListener listener) {
        // Sets only this class's listener; the inherited one is set through setOnCloseListener.
        this.closeListener = listener;
    }

    public interface OnCloseClickListener {
        /**
         * 关闭
         */
        void onClose();
    }

    /**
     * Static so the load callbacks can pass in the outer view. The icon is requested only when
     * showIcon is set and an icon URL exists.
     */
    public static void loadIcon(NativeMsgView2 view) {
        if (view.nativeData.mIconUrl != null && view.showIcon)
            ImageLoader.getInstance().loadPicture(view.getContext(), view.nativeData.mIconUrl, new NewsPresenter(view));
    }
}
