/*
 * Builds a native banner ad view whose height, visible button and media width depend on the ad's
 * substyle. initViews inflates the layout and caches its child views; bindAd needs those
 * references and fills them from nativeData. bindAd sizes the root, sets the texts and fits a
 * video, a big image or an icon into the media container, clamped to the width left beside the
 * text. It then registers click views, starts a pulsing button animation and reports the show.
 * bindAd creates the animator set and the RGB_565 bitmap copy that release cancels and recycles.
 */
package ad.mixbanner;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vimedia.ad.common.ADParam;

import app.ad.manager.ActivityHolder;
import sdk.ad.core.util.image.ImageLoadCallback;
import sdk.common.base.tools.log.helper.AdLog;
import sdk.ad.core.util.screen.UiThread;
import sdk.core.CoreManager;
import sdk.ad.res.mix.R;

import java.math.BigDecimal;
import java.util.ArrayList;

public class MixNativeBannerView extends NativeAdView {

    public RelativeLayout nativeRoot;
    public FrameLayout mediaContainer;
    public TextView titleView;
    public TextView descView;
    public TextView actionButton;
    public TextView tvButtonOne;
    public ImageView closeButton;
    public ImageView logoImage;
    public TextView sourceView;
    public ImageView bigImage;
    public RelativeLayout bigLayout;
    public ImageView blurImage;
    /**
     * Mutable RGB_565 copy of a portrait big image, made in bindAd; this view owns it and release
     * recycles it.
     */
    public Bitmap rgbBitmap;
    /**
     * Screen width in pixels, refreshed at the start of each bindAd and used to find the width
     * left for media.
     */
    public int screenWidth ;
    /**
     * The one running pulse animation, kept so a new start or release can cancel it.
     */
    private AnimatorSet mScaleAnimatorSet;
    public MixNativeBannerView(Context context, AdConfig adConfig) {
        super(context, adConfig);
    }
    @Override
    public void bindAd(final ADParam adParam, ActivityHolder holder) {
        // The field takes the ADParam carried by nativeData, while the adParam parameter is the
        // one used later for the show callback.
        this.adParam = this.nativeData.mADParam;
        screenWidth = UiThread.getScreenInfo(CoreManager.getInstance().getContext()).width;
        final Bitmap bigBitmap = nativeData.bigBitmap;
        int subType = nativeData.mADParam.getSubstyle();
        // Width allowance for the icon column, subtracted from the screen width when sizing media
        // except in substyle 4.
        int icomW = AdLog.dpToPx(getContext(), 80);
        int maxImgWidth = AdLog.dpToPx(getContext(),100);
        AdLog.d("MixNativeBannerView","subType:"+subType);
        AdLog.d("MixNativeBannerView","btn txt:"+nativeData.mButtonText);
        final String btnText;
        // An empty or null button text falls back to a fixed label so the button never shows
        // blank.
        if (!TextUtils.isEmpty(nativeData.mButtonText)){
            btnText  = nativeData.mButtonText;
        }else{
            btnText = "立即查看";
        }
        int height;
        // Each substyle fixes the root height, and that height later drives the media width: 1
        // gives 80dp, 2 gives 100dp, 3 gives 120dp and 4 gives 150dp with the second button. Any
        // other value, 0 included, gives a 50dp root with single-line title and description.
        switch (subType) {
            case 1:
                tvButtonOne.setVisibility(GONE);
                actionButton.setVisibility(VISIBLE);
                actionButton.setText(btnText);
                descView.setLines(2);
                height = AdLog.dpToPx(getContext(),80);
                nativeRoot.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
                break;
            case 2:
                tvButtonOne.setVisibility(GONE);
                actionButton.setVisibility(VISIBLE);
                actionButton.setText(btnText);
                descView.setLines(2);
                height = AdLog.dpToPx(getContext(),100);
                nativeRoot.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
                break;
            case 3:
                tvButtonOne.setVisibility(GONE);
                actionButton.setVisibility(VISIBLE);
                actionButton.setText(btnText);
                height = AdLog.dpToPx(getContext(),120);
                descView.setLines(3);
                nativeRoot.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
                break;
            case 4:
                tvButtonOne.setVisibility(VISIBLE);
                actionButton.setVisibility(GONE);
                tvButtonOne.setText(btnText);
                descView.setLines(3);
                height = AdLog.dpToPx(getContext(),150);
                nativeRoot.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
                break;
            default:
                tvButtonOne.setVisibility(GONE);
                actionButton.setVisibility(VISIBLE);
                actionButton.setText(btnText);
                titleView.setLines(1);
                descView.setLines(1);
                height = AdLog.dpToPx(getContext(),50);
                nativeRoot.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
                break;
        }

        if (!TextUtils.isEmpty(nativeData.mTitle)) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(nativeData.mTitle);
        }else{
            titleView.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(nativeData.mAdSource)){
            sourceView.setVisibility(View.VISIBLE);
            sourceView.setText(nativeData.mAdSource);
        }else{
            sourceView.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(nativeData.mDesc)){
            descView.setVisibility(View.VISIBLE);
            descView.setText(nativeData.mDesc);
        }else{
            descView.setVisibility(View.GONE);
        }

        // Runs after the block above, so an empty title still shows, with a fixed placeholder
        // text.
        if (TextUtils.isEmpty(nativeData.mTitle)) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText("猜你喜欢");
        }
        View mixLayout = findViewById(R.id.mix_title_layout);
        ViewGroup.LayoutParams mixLayoutParam = mixLayout.getLayoutParams();
        // Substyle 4 stretches the title block to MATCH_PARENT (-1); every other substyle uses
        // WRAP_CONTENT (-2).
        if (subType ==4) {
            mixLayoutParam.width = -1;
        }else{
            mixLayoutParam.width = -2;
        }
        mixLayout.setLayoutParams(mixLayoutParam);
        try {
            // Clears children from an earlier bind, since each branch below adds a new view to the
            // container.
            mediaContainer.removeAllViews();
            View videoView = nativeData.mediaView;
            if (videoView != null) {
                // 宽度按16:9计算，不超过剩余空间
                BigDecimal bigDecimal = new BigDecimal(16.0f / 9);
                // 16/9 rounds half-up to 1.78, so with density 2 and substyle 2 the 200px height
                // gives a 356px video width.
                double mvwBig = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                int mvw = (int) (height * mvwBig);// 视频宽度
                int mvh = -1;
                // Width left for media is the screen minus the icon allowance and the 120dp text
                // column. For example, 1080 - 160 - 240 = 680px, which keeps the 356px above.
                int leftLoving_txtW_w = screenWidth - icomW - getTxtWidth();
                if (subType==4){
                    leftLoving_txtW_w = screenWidth - getTxtWidth();
                }
                if (leftLoving_txtW_w > mvw) {

                } else {
                    // When the video cannot fit, it takes all the leftover width and the button
                    // text shrinks to 10sp to save room.
                    mvw = leftLoving_txtW_w;
                    actionButton.setTextSize(TypedValue.COMPLEX_UNIT_SP,10);
                }
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(mvw, mvh);
                lp.rightMargin = AdLog.dpToPx(getContext(),4);
                mediaContainer.setLayoutParams(lp);
                if (bigBitmap != null) {
                    bigImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    bigImage.setImageBitmap(bigBitmap);
                    bigImage.setVisibility(View.VISIBLE);
                } else {
                    bigImage.setVisibility(View.GONE);
                }
                mediaContainer.setVisibility(View.VISIBLE);
                try {
                    // A View can have only one parent, so the video is detached from any earlier
                    // container before addView, which would otherwise throw.
                    if (videoView.getParent() != null) {
                        ((ViewGroup) videoView.getParent()).removeView(videoView);
                    }
                    mediaContainer.addView(videoView);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            } else {
                if (bigBitmap != null) {
                    int bigWidth =  bigBitmap.getWidth();
                    int bigHeight  = bigBitmap.getHeight();
                    int leftLoving_txtW_w = screenWidth - icomW - getTxtWidth();
                    if (subType==4){
                        leftLoving_txtW_w = screenWidth - getTxtWidth();
                    }
                    // The aspect ratio is rounded to two places, so 600x300 gives 2.00 and a 200px
                    // height gives a 400px width. A zero bitmap height makes the ratio non-finite,
                    // so the BigDecimal constructor throws and the outer catch skips the rest of
                    // the media setup.
                    BigDecimal bigDecimal = new BigDecimal((float) bigWidth / bigHeight);
                    double bigWBig = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    int bigW = (int) (height * bigWBig);
                    // Uses the same clamp as the video branch: if the ratio-based width does not
                    // fit the leftover space, the width becomes that space and the button text
                    // drops to 10sp.
                    if (leftLoving_txtW_w > bigW) {
                        bigW = (int) (height * bigWBig);
                    } else {
                        bigW = leftLoving_txtW_w;
                        actionButton.setTextSize(TypedValue.COMPLEX_UNIT_SP,10);
                    }

                    ImageView imageView = new ImageView(getContext());
                    imageView.setImageBitmap(nativeData.bigBitmap);
                    imageView.setId(R.id.img_big);
                    final RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                            bigW, LayoutParams.MATCH_PARENT);
                    lp.addRule(RelativeLayout.CENTER_IN_PARENT);

                    mediaContainer.setLayoutParams(lp);
                    mediaContainer.addView(imageView);
                    mediaContainer.setVisibility(VISIBLE);
                    // Only portrait images also fill bigImage. Its width is the larger of the root
                    // height and bigLayout's minimum width, and it shows an RGB_565 copy kept in
                    // rgbBitmap.
                    if (bigWidth < bigHeight) {
                        ViewGroup.LayoutParams bigLayoutParam = bigImage.getLayoutParams();
                        int mixLayoutW =bigLayout.getMinimumWidth();
                        if (height <= mixLayoutW){
                            bigLayoutParam.width =mixLayoutW;
                        }else {
                            bigLayoutParam.width =height;
                        }
                        bigImage.setLayoutParams(bigLayoutParam);
                        bigImage.setVisibility(View.VISIBLE);
                        Bitmap mTemmp = nativeData.bigBitmap.copy(Bitmap.Config.RGB_565, true);
                        rgbBitmap = mTemmp;
                        bigImage.setImageBitmap(mTemmp);
                        blurImage.setVisibility(View.VISIBLE);
                    } else {
                        bigImage.setVisibility(View.GONE);
                    }

                } else {//当取不到大图时使用图标作为大图
                    // With no big image, the icon stands in. Substyles 0 and 1 get a square of the
                    // root height, and the others get the 80dp icon width.
                    int w = subType == 0 || subType == 1 ? height : icomW;
                    ImageView imageView = new ImageView(getContext());
                    RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(w, LayoutParams.MATCH_PARENT);
                    lp.addRule(RelativeLayout.CENTER_IN_PARENT);
                    mediaContainer.setLayoutParams(lp);
                    mediaContainer.addView(imageView);
                    // With no icon URL, the media container and bigImage are hidden, so the banner
                    // shows text only.
                    if (nativeData.mIconUrl != null)
                        ImageLoadCallback.getInstance().load(getContext(), nativeData.mIconUrl, new MsgBigImageListener(this, imageView, height));
                    else {
                        AdLog.w("MixNativeBannerView", "新样式banner没有icon");
                        mediaContainer.setVisibility(GONE);
                        bigImage.setVisibility(GONE);
                    }
                }

            }
        } catch (Exception e) {
        }

        Bitmap logoBitmap = nativeData.mLogoBitmap;
        // The logo is set only when both the bitmap and the view exist, and otherwise keeps its
        // layout default.
        if (logoBitmap != null && logoImage != null) {
            logoImage.setImageBitmap(logoBitmap);
        }

        // Click targets are the button visible for this substyle plus the whole banner view.
        ArrayList<View> clickViews = new ArrayList<>();
        clickViews.add(subType==4? tvButtonOne : actionButton);
        clickViews.add(this);

        nativeData.oOoOo0O0(this, clickViews, (FrameLayout.LayoutParams) getLayoutParams());

        startScaleAnimation(subType == 4 ? tvButtonOne : actionButton);
        // Each bindAd adds another WeakHandler built from this view as a pre-draw listener on the
        // media container's view tree.
        mediaContainer.getViewTreeObserver().addOnPreDrawListener(new WeakHandler(this)) ;
        // The close button only calls release and does not itself remove the view.
        closeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                release();
            }
        });
        // Order here is the show callback, then registering this view with the holder as a banner,
        // then openSuccess on the nativeData's ADParam.
        adParam.onADShow();
        holder.addADView(this, "banner");
        this.nativeData.mADParam.openSuccess();
    }
    /**
     * Fixed 120dp width reserved for the text column when computing the space left for media.
     */
    public int getTxtWidth() {
        return AdLog.dpToPx(getContext(), 120);
    }

    @Override
    public void initViews() {
        final LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is true, so the inflated layout becomes this view's child and findViewById
        // below can find its widgets.
        inflater.inflate(R.layout.mix_native_all_banner, this, true);
        //下面的代码就是获取布局中的控件
        titleView = (TextView) findViewById(R.id.mix_tv_tittle);
        descView = (TextView) findViewById(R.id.mix_tv_desc);
        actionButton = (TextView) findViewById(R.id.dialog_btn);
        tvButtonOne = (TextView) findViewById(R.id.mix_tv_btn1);
        sourceView = (TextView)findViewById(R.id.tv_source);
        logoImage = (ImageView) findViewById(R.id.img_logo);
        closeButton = (ImageView)findViewById(R.id.mix_img_close);
        bigImage = (ImageView) findViewById(R.id.mix_img_big);
        blurImage = (ImageView) findViewById(R.id.bg_img_blur);
        bigLayout = (RelativeLayout) findViewById(R.id.mix_big_layout);
        mediaContainer = (FrameLayout) findViewById(R.id.fl_mediaViewContainer);
        nativeRoot = (RelativeLayout)findViewById(R.id.mix_native_root);
        // Setting any listener makes the root clickable, so taps on empty banner areas are
        // consumed here instead of reaching views behind it.
        this.setOnClickListener(new EmptyClickListener());
    }

    /**
     * Cancels any earlier set so only one pulse runs. Both axes go 1 to 0.8 to 1 over the set's
     * 1000ms duration and repeat indefinitely.
     */
    public void startScaleAnimation(View view) {
        if (mScaleAnimatorSet != null) {
            mScaleAnimatorSet.cancel();
        }
        AnimatorSet mAnimatorSet = new AnimatorSet();
        mScaleAnimatorSet = mAnimatorSet;
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(view, "scaleX", 1f, 0.8f, 1f);
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(view, "scaleY", 1f, 0.8f, 1f);
        animator1.setRepeatCount(ValueAnimator.INFINITE);
        animator2.setRepeatCount(ValueAnimator.INFINITE);
        mAnimatorSet.setDuration(1000);
        mAnimatorSet.play(animator1).with(animator2);
        mAnimatorSet.start();
    }

    @Override
    public void release() {
        super.release();
        if (mScaleAnimatorSet != null) {
            mScaleAnimatorSet.cancel();
            mScaleAnimatorSet = null;
        }
        if (rgbBitmap != null &&!rgbBitmap.isRecycled()){
            rgbBitmap.recycle();
            rgbBitmap = null;
        }
    }
}
