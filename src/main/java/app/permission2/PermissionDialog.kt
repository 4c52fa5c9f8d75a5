/*
 * A full-screen dialog that asks for a yes/no choice and reports it through the constructor
 * callback. onCreate sets the style before the dialog exists. onCreateDialog blocks outside
 * touches and the back key, so only the two buttons can close it. onCreateView inflates the
 * binding, makes this fragment the click listener of both texts and logs an event. onClick maps
 * minText to false and maxText to true, calls the callback, then dismisses.
 */
package app.permission2

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.R
import app.databinding2.FragmentPermissionDialogBinding
import app.debug.EventDispatcher

class PermissionDialog(btnActionCallback: (Boolean) -> Unit) : DialogFragment() ,View.OnClickListener{

    /**
     * Called once per accepted click, always before the dismiss.
     */
    private var resultCallback = btnActionCallback
    private lateinit var mBinding: FragmentPermissionDialogBinding

    override fun onClick(v: View?) {
        val b = mBinding
        // Compares view identity; a click from any other view does nothing.
        if(v == b.minText){    //取消
            resultCallback.invoke(false)
            // dismissAllowingStateLoss lets the dismiss go ahead even after the host state has
            // been saved.
            dismissAllowingStateLoss()

        }else if(v == b.maxText){  //同意
            resultCallback.invoke(true)
            EventDispatcher.onError("Z_guide_location_open_click")
            dismissAllowingStateLoss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before onCreateDialog builds the dialog, or the full-screen style
        // is not applied.
        setStyle(STYLE_NORMAL, R.style.DialogFullScreen)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
       val d = super.onCreateDialog(savedInstanceState)
        d.setCancelable(false)
        d.setCanceledOnTouchOutside(false)
        d.setOnKeyListener(BackKeyListener)
        // A transparent window lets only the inflated layout's own background show.
        d.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return d
    }

    // Swallows the back key so the dialog cannot be dismissed with it
    private object BackKeyListener : DialogInterface.OnKeyListener {
        override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
            // Returning true consumes the back key; every other key gets default handling.
            return keyCode == KeyEvent.KEYCODE_BACK
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // attachToRoot is false because the DialogFragment attaches the returned root itself.
        mBinding = FragmentPermissionDialogBinding.inflate(inflater,container,false)
            mBinding.minText.setOnClickListener(this)
            mBinding.maxText.setOnClickListener(this)
            EventDispatcher.onError("Z_locate_req")

        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
