/*
 * Base frame layout for one native ad that holds the ad configuration and its parameter object and
 * tears both down in release. Subclasses inflate their children in initViews, which only the
 * two-argument constructor calls, and show the ad in bindAd. release detaches the view, notifies
 * the close listener, marks the parameter closed and strips the configuration of its bitmaps,
 * image list and listeners.
 */
package ad.mixbanner;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.vimedia.ad.common.ADParam;

import app.ad.manager.ActivityHolder;
import sdk.ad.support.common.crypto.SignHelper;
import sdk.common.lib.core.util.tools.AdLog;

public class NativeAdView extends FrameLayout {
    public AdConfig nativeData;
    public ADParam adParam;
    public Context context;
    public OnCloseListener closeListener;
    public Bitmap bitmap;

    public String platformId = "81106a3165374e67f45440c56afa119e";

    /**
     * Unlike the two-argument constructor, this one does not call initViews, so a subclass built
     * through it gets no inflated children.
     */
    public NativeAdView(Context context, AttributeSet attrs, int defStyle,  AdConfig nativeData) {
        super(context, attrs, defStyle);
        this.nativeData = nativeData;
        this.context = context;
        if(this.nativeData!=null){
            this.adParam = this.nativeData.mADParam;
        }
    }

    /**
     * 得到网络原图
     */
    public String getImageUrl(){
        // Returns the first non-empty URL in the image list, so a list of "" and "b" gives "b".
        // With no list, an empty list or only empty entries it falls back to the icon URL, which
        // may itself be null.
        if(nativeData !=null){
            if(nativeData.mImageList!=null&&nativeData.mImageList.size()>0){
                for (String url:nativeData.mImageList) {
                    if(!TextUtils.isEmpty(url)){
                        return url;
                    }
                }

            }
            return nativeData.mIconUrl;
        }
        return null;
    }

    public NativeAdView(Context context,  AdConfig nativeData) {
        super(context, null, 0);
        this.nativeData = nativeData;
        this.context = context;
        if(this.nativeData!=null){
            this.adParam = this.nativeData.mADParam;
        }
        // initViews runs inside this constructor, before any subclass field initialisers or
        // constructor body run, so overrides may only use state set up to this point.
        initViews();
    }


    /**
     * Empty here; subclasses override it to inflate and look up their child views.
     */
    public void initViews(){}


    /**
     * Does nothing in the base class; subclasses fill and register the view here.
     */
    public void bindAd(ADParam param, ActivityHolder holder){

    }

    public void release(){
        removeAllViews();
        // for the matching platform the parent container is removed instead of this view
        if (adParam != null && platformId.equals(SignHelper.encode(adParam.getPlatformName())) && getParent() != null) {
            AdLog.removeFromParent((View) getParent());
        } else {
            AdLog.removeFromParent(this);
        }

        if(this.closeListener !=null){
            this.closeListener.onClose();
        }
        // The parameter is marked closed only after the view is detached and the listener has run;
        // with no bound parameter this step is skipped.
        if (adParam != null) {
            adParam.setNativeDataClosedStatus();
        }
        if(bitmap!=null){
            if(!bitmap.isRecycled()){
                bitmap = null;
            }
        }

        if (nativeData != null) {
            AdLog.log("ad-manager", "destory nativeData");
            // The large picture is recycled unless already recycled, and the field is then nulled
            // in either case.
            if(nativeData.bigBitmap!=null){
                if(!nativeData.bigBitmap.isRecycled())
                    nativeData.bigBitmap.recycle();
            }
            nativeData.bigBitmap=null;
            nativeData.mLogoBitmap=null;
            if (nativeData.data!=null)
                nativeData.data=null;
            if (nativeData.mImageList!=null) {
                nativeData.mImageList.clear();
                nativeData.mImageList=null;
            }
            if(nativeData.mIconLoadSuccessListener!=null)
                nativeData.mIconLoadSuccessListener = null;
            if(nativeData.mRegisterListener!=null)
                nativeData.mRegisterListener = null;
            if(nativeData.mDownloadListener!=null)
                nativeData.mDownloadListener = null;
            if(nativeData.mMediaListener!=null)
                nativeData.mMediaListener = null;
            // Listeners on the parameter are dropped through its own method rather than by nulling
            // the field, so the parameter itself stays referenced by the configuration.
            if(nativeData.mADParam!=null)
                nativeData.mADParam.removeListener();
            if(nativeData.mediaView !=null) {
                nativeData.mediaView = null;
            }
        }
    }


    /**
     * Only one listener is kept, and a later call replaces the earlier one; release calls it each
     * time it runs.
     */
    public void setOnCloseListener(OnCloseListener listener) {
        this.closeListener = listener;
    }

    public interface OnCloseListener {
        /**
         * 关闭
         */
        void onClose();
    }
}
