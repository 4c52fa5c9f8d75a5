/*
 * Builds parts of a two-choice step. showDialog puts together coloured message text and shows it
 * in a NormalDialogFragment. The two list builders each pair two labels with caller callbacks as
 * Subscription entries, and createTabLayout wraps such a list in a TxTab. The class holds no
 * state, so its methods can be called in any order.
 */
package app.ui.tab.util

import android.graphics.Color
import android.text.SpannableStringBuilder
import androidx.fragment.app.FragmentActivity
import app.base.di.core.component.support.AppComponentHolder
import app.content.model.FileItem
import app.data.Subscription
import app.codec.base64.Base64Decoder
import com.vellafen.module.widget.TxTab
import com.vellafen.module.widget.dialog.NormalDialogFragment
import swipeBackLayout.ByteDecoder.StringDecoder

class TabDialogBuilder{
        fun showDialog(
            activity: FragmentActivity,
            file: List<FileItem>, mContinue:()->Unit, mQuit:()->Unit, t:String):Unit{
            // The message has three parts: a plain lead text, then the file count followed by t in
            // one colour, then a closing text in a second colour. For example, 3 files with t "
            // items" show "3 items".
            val spannableContent = SpannableStringBuilder()
                .append(Base64Decoder.decodeWithKey(byteArrayOf(), 33))
                .append((file.size.toString() + t).textColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 217))))
                .append(Base64Decoder.decodeWithKey(byteArrayOf(), 186).textColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 251))))

            // mContinue and mQuit are only handed to the dialog bean; this method never calls them
            // itself.
            val dialog = NormalDialogFragment.newInstance(NormalDialogFragment.DialogBean(Base64Decoder.decodeWithKey(byteArrayOf(), 176), spannableContent, StringDecoder.decode(byteArrayOf(), 78), Base64Decoder.decodeWithKey(byteArrayOf(), 222), mContinue, mQuit))
            val supportFragmentManager = activity.supportFragmentManager
            dialog.show(supportFragmentManager, Base64Decoder.decodeWithKey(byteArrayOf(), 221))
        }

        fun createDialogItems(mContinue:()->Unit, mQuit:()->Unit): MutableList<Subscription>{
            val tabs = mutableListOf<Subscription>()
            // The first entry is flagged true and the second false, so each returned list has
            // exactly one flagged entry.
            tabs.add(Subscription(
                Base64Decoder.decodeWithKey(byteArrayOf(), 150),
                true,
                mContinue))
            tabs.add(Subscription(
                Base64Decoder.decodeWithKey(byteArrayOf(), 19),
                false,
                mQuit))
            return tabs
        }

        fun createTabLayout(categoryType:String,tabs:List<Subscription>):TxTab{
            // The tab view is created with the application context, not the activity.
            val mTabLayout = TxTab(AppComponentHolder.baseAppComponent.application())
            mTabLayout.setupWithTabLayout(TxTab.TabInfo(categoryType, tabs))
            return mTabLayout
        }

        fun getSmallIds(): ArrayList<Int> = arrayListOf(1,2)

        fun getLargeIds(): ArrayList<Int> = arrayListOf(4,8)

        fun createPairItems(mTgetPro:()->Unit,mCleaning:()->Unit): List<Subscription>{
            val tabs = mutableListOf<Subscription>()
            tabs.add(Subscription(
                Base64Decoder.decodeWithKey(byteArrayOf(), 221),
                true,
                mTgetPro))
            tabs.add(Subscription(
                Base64Decoder.decodeWithKey(byteArrayOf(), 34),
                false,
                mCleaning))
            return tabs
        }
    }
