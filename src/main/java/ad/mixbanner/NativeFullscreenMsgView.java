/*
 * Full-screen native ad view. initViews inflates the layout and looks up the child views. bindAd
 * then fills those views from the inherited nativeData, sizes the big image and the button from
 * the screen width, and hosts any media view. It also attaches the view to the activity holder or
 * the ad manager and registers it with the NativeData. bindAd dereferences the child view fields,
 * so initViews must run first.
 */
package ad.mixbanner;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.ad.manager.ActivityHolder;
import app.ad.manager.NativeAdManager;
import app.picture.loader.PictureLoader;
import sdk.ad.common.utils.display.UiThread;
import sdk.ad.ui.res.R;
import sdk.base.core.tools.android.helper.AdLog;

import com.vimedia.ad.common.ADParam;
import com.vimedia.ad.nat.NativeData;

import java.util.ArrayList;

public class NativeFullscreenMsgView extends NativeAdView {

    public ImageView iconImage;
    public ImageView bigImage;
    public FrameLayout mediaContainer;
    public TextView titleView;
    public TextView descView;
    public TextView sourceView;
    public TextView actionButton;
    public ImageView logoImage;

    public ImageView closeButton;

    @Override
    public void bindAd(ADParam adParam, ActivityHolder holder) {
        this.adParam = adParam;
        // With an icon URL the icon loads asynchronously and falls back to the big bitmap on
        // error. Without one the big bitmap is used directly, and if that is missing too,
        // roundBitmap returns null and the icon is cleared.
        if(nativeData.mIconUrl != null){
            PictureLoader.sharedInstance().loadPicture(getContext(), nativeData.mIconUrl, new PictureLoader.LoadListener() {
                @Override
                public void onSuccess(String path, Bitmap bitmap) {
                    NativeFullscreenMsgView.this.bitmap = bitmap;
                    // The icon is redrawn at its layout size, with a radius from dpToPx(10) and a
                    // border from dpToPx(1).
                    iconImage.setImageBitmap(roundBitmap(bitmap, iconImage.getLayoutParams().width, iconImage.getLayoutParams().height, AdLog.dpToPx(NativeAdManager.getInstance().application, 10.0F), AdLog.dpToPx(NativeAdManager.getInstance().application, 1.0F)));
                }

                @Override
                public void onError(String path, String exception) {
                    if(nativeData.bigBitmap != null){
                        iconImage.setImageBitmap(roundBitmap(nativeData.bigBitmap, iconImage.getLayoutParams().width, iconImage.getLayoutParams().height, AdLog.dpToPx(NativeAdManager.getInstance().application, 10.0F), AdLog.dpToPx(NativeAdManager.getInstance().application, 1.0F)));
                    }
                }
            });
        }else{
            iconImage.setImageBitmap(roundBitmap(nativeData.bigBitmap, iconImage.getLayoutParams().width, iconImage.getLayoutParams().height, AdLog.dpToPx(NativeAdManager.getInstance().application, 10.0F), AdLog.dpToPx(NativeAdManager.getInstance().application, 1.0F)));
        }
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) bigImage.getLayoutParams();
        int width = UiThread.getScreenSize(NativeAdManager.getInstance().application).width;
        // The big image takes 90% of the screen width at a 16:9 ratio using integer math, so a
        // 1080px screen gives 972 by 546.
        layoutParams.width = width * 9 / 10;
        layoutParams.height = layoutParams.width * 9 / 16;
        bigImage.setLayoutParams(layoutParams);
        if(nativeData.bigBitmap != null){
            Bitmap bitmap = roundBitmap(nativeData.bigBitmap, layoutParams.width, layoutParams.height, AdLog.dpToPx(NativeAdManager.getInstance().application, 5.0F), AdLog.dpToPx(NativeAdManager.getInstance().application, 1.0F));
            bigImage.setImageBitmap(bitmap);
        }
        try {
            View mediaView = nativeData.mediaView;
            if (mediaView!=null){
                // A View can have only one parent, so the media view is detached from any earlier
                // container before it is added here at the big image's size.
                if (null != mediaView.getParent()) {
                    ViewGroup parent = (ViewGroup) mediaView.getParent();
                    parent.removeView(mediaView);
                }
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(layoutParams.width, layoutParams.height);
                mediaView.setBackgroundColor(NativeAdManager.getInstance().application.getResources().getColor(R.color.plaque_background));
                mediaContainer.addView(mediaView, params);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        logoImage.setImageBitmap(nativeData.mLogoBitmap);
        titleView.setText(nativeData.mTitle == null ? "" : nativeData.mTitle);
        descView.setText(nativeData.mDesc == null ? "" : nativeData.mDesc);
        if(nativeData.mAdSource != null){
            sourceView.setText(nativeData.mAdSource);
        }else{
            sourceView.setVisibility(GONE);
        }
        // A null or empty button text falls back to the default label.
        actionButton.setText(TextUtils.isEmpty(nativeData.mButtonText) ? "立即下载" : nativeData.mButtonText);
        ViewGroup.LayoutParams params = actionButton.getLayoutParams();
        // The button width is 80% of the screen width, which is 864px on a 1080px screen.
        params.width = width * 8 / 10;
        actionButton.setLayoutParams(params);
        // 点击btn 关闭广告
        closeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                release();
            }
        });
        FrameLayout.LayoutParams containerParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        // Layout params must be set before registerView, which reads them back and casts them to
        // FrameLayout.LayoutParams.
        this.setLayoutParams(containerParams);
        // Without an activity holder, the view is added through the ad manager instead, under the
        // same "msg" tag.
        if(holder != null){
            holder.addADView(this, "msg");
        }else{
            NativeAdManager.getInstance().addAdView(this, "msg");
        }
        // The whole view is passed as the single entry in the click-view list.
        ArrayList<View> clickView = new ArrayList<>();
        clickView.add(this);
        nativeData.registerView(this, clickView, (FrameLayout.LayoutParams)this.getLayoutParams());
    }

    @Override
    public void release() {
        super.release();
    }

    public NativeFullscreenMsgView(Context context, AdConfig adConfig) {
        super(context, adConfig);
    }

    @Override
    public void initViews() {
        LayoutInflater.from(context).inflate(R.layout.native_all_msg_fullscreen, this);
        iconImage = (ImageView)findViewById(R.id.img_icon);
        bigImage = (ImageView)findViewById(R.id.img_big);
        mediaContainer = (FrameLayout)findViewById(R.id.fl_mediaViewContainer);
        titleView = (TextView)findViewById(R.id.tv_tittle);
        descView = (TextView)findViewById(R.id.tv_desc);
        sourceView = (TextView)findViewById(R.id.tv_source);
        actionButton = (TextView)findViewById(R.id.dialog_btn);
        logoImage = (ImageView)findViewById(R.id.img_logo);
        closeButton = (ImageView)findViewById(R.id.img_close);
    }

    /**
     * Draws the bitmap stretched to realWidth by realHeight into a new ARGB_8888 bitmap, clipped
     * to a rounded rectangle inset by strokeWidth on each side, so the source aspect ratio is not
     * kept. It returns null for a null input. Both sizes must be positive, because
     * Bitmap.createBitmap rejects zero or negative dimensions.
     */
    public final Bitmap roundBitmap(Bitmap bitmap, int realWidth, int realHeight, int radius, int strokeWidth) {
        if (bitmap == null) {
            return null;
        }
        int bmpHeight = bitmap.getHeight();
        // The scale factors map the source onto the target: a 200x100 bitmap drawn into 100x100
        // gives sx 0.5 and sy 1.0.
        float sx = (1.0f * (float)realWidth) / ((float)bitmap.getWidth());
        float sy = (1.0f * (float)realHeight) / ((float)bmpHeight);
        Matrix matrix = new Matrix();
        matrix.setScale(sx, sy);
        Bitmap output = Bitmap.createBitmap(realWidth, realHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        Paint paint = new Paint(1);
        BitmapShader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        bitmapShader.setLocalMatrix(matrix);
        paint.setShader(bitmapShader);
        float left = (float)strokeWidth;
        float top = (float)strokeWidth;
        // With a 100x100 target and a stroke of 3, the rectangle spans 3 to 97 on both axes.
        RectF rectF = new RectF(left, top, (float)(realWidth - strokeWidth), (float)(realHeight - strokeWidth));
        canvas.drawRoundRect(rectF, (float)radius, (float)radius, paint);
        if (strokeWidth > 0) {
            Paint paintBorder = new Paint(1);
            // -1 is the ARGB int 0xFFFFFFFF, which is opaque white; the border is drawn over the
            // same rectangle, using strokeWidth as its thickness.
            paintBorder.setColor(-1);
            paintBorder.setStyle(Paint.Style.STROKE);
            paintBorder.setStrokeWidth(left);
            canvas.drawRoundRect(rectF, (float)radius, (float)radius, paintBorder);
        }
        return output;
    }
}
