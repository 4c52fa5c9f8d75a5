/*
 * Handles a tap on a gallery item: it writes the position, then the external storage root, to the
 * shared database key and passes a string to EventDispatcher.onError. It then reads the tapped
 * image's path and shows an ad dialog. Nothing more happens until the ad reports ON_DISMISS. With
 * no replyPage, it routes to a new page carrying the dialog's source, output and page values plus
 * the path, then finishes the activity. Otherwise it hands the path back through compressViewModel
 * and closes the dialog.
 */
package app.gallery.dialog.callback

import android.os.Environment
import android.view.View
import app.camera.face.permission.DatabaseHolder
import app.debug.EventDispatcher
import ad.dialog.AdDialogHelper
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.mc.cpyr.molule_change_background.view.dialog.GalleryDialogFragment
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class ItemClickListener(val dialog:GalleryDialogFragment): OnItemClickListener {
    //点击监听
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        DatabaseHolder.getDatabase().key =
            swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 123) + position
        DatabaseHolder.getDatabase().key =
            swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 175) + Environment.getExternalStorageDirectory().absolutePath
        EventDispatcher.onError(swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 252))
        //点击项的路径，为空时取空字符串
        val path = dialog.viewModel.imageList.value!![position].path ?: ""
        AdDialogHelper
            .showAdDialog(
                app.codec.base64.Base64Decoder.decodeWithKey(byteArrayOf(), 68),
                dialog.childFragmentManager
            ) { o ->
                    if ((o as AdStatus?) == AdStatus.ON_DISMISS) {//广告窗口关闭后处理
                        // A null replyPage and an empty one both take the navigation branch.
                        if (dialog.replyPage.isNullOrEmpty()) {
                            //跳转新页面并结束当前 Activity
                            if (!dialog.requireActivity().isFinishing) {
                                ARouter.getInstance()
                                    .build(swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 204))
                                    .withInt(swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 31), dialog.sourceType)
                                    .withInt(swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 84), dialog.sourceId)
                                    .withString(swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 88), dialog.outputPath)
                                    .withString(swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 156), dialog.pageUrl)
                                    .withString(swipeBackLayout.ByteDecoder.StringDecoder.decodeString(byteArrayOf(), 104), path)
                                    .navigation()
                                dialog.requireActivity().finish()
                            }
                        }else{//回传路径并关闭弹窗
                            // Setting value rather than posting it notifies imagePath observers at
                            // once, and it must run on the main thread.
                            dialog.compressViewModel.imagePath.value = path
                            // Using the state-loss variant lets the dismissal go through even
                            // after the host has saved its state.
                            dialog.dismissAllowingStateLoss()
                        }

                    }
                }
    }
}
