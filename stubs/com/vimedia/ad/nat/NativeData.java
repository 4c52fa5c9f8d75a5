// Stand-in for the vimedia ad SDK (not served by any registry): one loaded native ad's content,
// with the fields and calls that the app's ad views use.
package com.vimedia.ad.nat;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vimedia.ad.common.ADParam;

import java.util.List;

public class NativeData {
    public Context context;
    public ADParam mADParam;
    public String mTitle;
    public String mDesc;
    public String mButtonText;
    public String mAdSource;
    public String mIconUrl;
    public List<String> mImageList;
    public Bitmap bigBitmap;
    public Bitmap mLogoBitmap;
    public View mediaView;
    public String renderType = "";
    public Object data;
    public o0oOOo mRegisterListener;
    public Object mMediaListener;
    public Object mIconLoadSuccessListener;
    public Object mDownloadListener;

    /** Registers an ad's views for clicks; the platform agent fills it in. */
    public interface o0oOOo {
        void o00o00o(ViewGroup container, List<View> clickViews, FrameLayout.LayoutParams params);
    }

    public NativeData(Context context, ADParam param) {
        this.context = context;
        this.mADParam = param;
    }

    /** The ad's title. */
    public String o0oOOo() {
        return mTitle;
    }

    /** The ad's description. */
    public String ooooOOo() {
        return mDesc;
    }

    /** The text of the ad's action button. */
    public String o00o00o() {
        return mButtonText;
    }

    /** The ad's media view, or null for an ad that shows pictures only. */
    public View o0OoO00o() {
        return mediaView;
    }

    /** Hands the shown views to the platform agent so that clicks on them count. */
    public void oOoOo0O0(ViewGroup container, List<View> clickViews, FrameLayout.LayoutParams params) {
        if (mRegisterListener != null) {
            mRegisterListener.o00o00o(container, clickViews, params);
        }
    }

    public void registerView(ViewGroup container, List<View> clickViews, ViewGroup.LayoutParams params) {
        FrameLayout.LayoutParams frameParams;
        if (params instanceof FrameLayout.LayoutParams) {
            frameParams = (FrameLayout.LayoutParams) params;
        } else if (params != null) {
            frameParams = new FrameLayout.LayoutParams(params);
        } else {
            frameParams = new FrameLayout.LayoutParams(-1, -2);
        }
        oOoOo0O0(container, clickViews, frameParams);
    }
}
