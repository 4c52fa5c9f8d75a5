/*
 * A full-screen share dialog that shows weather data, a QR code and the city name, and turns its
 * layout into an image. createView inflates the binding, draws the QR code, gives three areas a
 * DialogButtonListener with indexes 0 to 2, and binds the wrap and title. The companion
 * shareScreenshot sets a loading state on the activity-scoped ShareViewModel. It then renders
 * clShareLayout to a bitmap, saves it as share.jpg in filesDir through WXManager, and passes the
 * path to ShareResultCallback. onResume posts a success result to the same live data.
 */
package app.share

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import app.R
import com.dn.common.lib.data.result.ApiResult
import app.base.AppComponentHolder
import app.base.BaseDialogFragment
import app.city.cache.CityManager
import app.city.viewmodel.CityViewModelFactory
import app.city.viewmodel.ShareViewModel
import app.city.viewmodel.WeatherStateViewModel
import app.databinding2.FragmentShareWeatherBinding
import app.network.entity.weather.CityInfo
import app.weather.display.WeatherDisplayWrap
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter
import com.mc.cpyr.wxsdk.WXManager
import java.io.File
import java.util.Hashtable
import io.reactivex.rxjava3.internal.functions.Functions

/**
 * 描述:天气分享页
 */
class ShareWeatherFragment(var wrap: WeatherDisplayWrap) : BaseDialogFragment(){
    /**
     * Set in createView; shareScreenshot reads it, so calling that before the view exists throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: FragmentShareWeatherBinding


    private val shareViewModel: WeatherStateViewModel by lazy { ViewModelProvider(requireActivity(), CityViewModelFactory()).get(WeatherStateViewModel::class.java)  }
     /**
      * Activity-scoped, so other fragments of the same activity see the loading and success values
      * written here.
      */
     val weatherViewModel: ShareViewModel by lazy { ViewModelProvider(requireActivity()).get(ShareViewModel::class.java)  }


    companion object{
        fun shareScreenshot(shareWeatherFragment: ShareWeatherFragment,type:Int){
            // LiveData.setValue must be called on the main thread.
            shareWeatherFragment.weatherViewModel.liveData.setValue(ApiResult.LocationLoading(""))

            val wxManager = WXManager(shareWeatherFragment.requireContext() ,shareWeatherFragment)
            val headerLayout = shareWeatherFragment.mBinding.clShareLayout
            // createBitmap throws for a zero width or height, so the layout must already be
            // measured. RGB_565 stores no alpha at 2 bytes per pixel.
            val screenshot = Bitmap.createBitmap(headerLayout.width,headerLayout.height, Bitmap.Config.RGB_565)
            val canvas = Canvas(screenshot)
            headerLayout.draw(canvas)


            val savedImage = wxManager.saveImage(screenshot, shareWeatherFragment.requireContext().filesDir.absolutePath + File.separator + "share.jpg")
            // The saved path goes to ShareResultCallback with the chosen type; errors go to
            // RxJavaPlugins.onError.
            savedImage.subscribe(ShareResultCallback<String>(type,wxManager),
                Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogFullScreen)

        // Clears the flag on the host activity's window, not on this dialog's.
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN) // 恢复状态栏
    }
    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentShareWeatherBinding.inflate(inflater, container, false)

        val bitmap = create2DCode()
        // On a null result the ImageView keeps whatever image its layout gives it.
        if(bitmap!=null)mBinding.ivShareQrcode.setImageBitmap(bitmap)
        mBinding.bottomBar.setOnClickListener(DialogButtonListener(0,this))
        mBinding.contentLayout.setOnClickListener(DialogButtonListener(1,this))
        mBinding.footerLayout.setOnClickListener(DialogButtonListener(2,this))


        mBinding.viewModel = wrap

        // A null current city or null data makes the !! throw NullPointerException; data of
        // another type throws ClassCastException.
        val location = CityManager.INSTANCE.currentCity?.data as CityInfo?
        mBinding.title = location!!.showLocationName.ifEmpty { "" }

        return mBinding.root
    }


    /**
     * Encodes a fixed URL as a square QR bitmap 69dp on a side. It returns null for a negative
     * size or a WriterException.
     */
    private fun create2DCode():Bitmap? {
        val url = "https://share.example/share/FineWeather.html"
        val BLACK = 0xff000000.toInt()
        val WHITE = 0xFFFFFFFF.toInt()
        val bitmap: Bitmap

        // 69dp converted to pixels
        val width = (AppComponentHolder.baseAppComponent.context().resources.displayMetrics.density * 69f + 0.5f).toInt()
        val height = (AppComponentHolder.baseAppComponent.context().resources.displayMetrics.density * 69f + 0.5f).toInt()
        if (width < 0 || height < 0) {
            return null
        }
        try {
            /** 1.设置二维码相关配置 */
            val hst = Hashtable<EncodeHintType, String>();
            /** 字符转码格式设置 */
            hst[EncodeHintType.CHARACTER_SET] = "utf-8";
            /** 容错级别设置 */
            hst[EncodeHintType.ERROR_CORRECTION] = "";
            /** 空白边距设置 */
            hst[EncodeHintType.MARGIN] = "0";
            /** 2.将配置参数传入到QRCodeWriter的encode方法生成BitMatrix(位矩阵)对象 */
            val bitMatrix: BitMatrix
            // QRCodeWriter scales the code to the requested size. With the hint map above, MARGIN
            // "0" leaves no blank border.
            bitMatrix = QRCodeWriter().encode(url, BarcodeFormat.QR_CODE, width, height, hst);

            /** 3.创建像素数组,并根据BitMatrix(位矩阵)对象为数组元素赋颜色值 */
            val pixels: IntArray = IntArray(width * height)

            // Fills the pixels row by row at index y*width+x; with width 190, pixel (5,2) lands at
            // 385.
            for (y in 0..height - 1) {
                for (x in 0..width - 1) {
                    if (bitMatrix.get(x, y)) {
                        pixels[y * width + x] = BLACK;
                    } else {
                        pixels[y * width + x] = WHITE;
                    }
                }
            }

            /** 4.创建Bitmap对象,根据像素数组设置Bitmap每个点的颜色值,并返回Bitmap对象 */
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            // A stride of width copies the whole array into the bitmap, one row per stride.
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        } catch (e: WriterException) {
            // The failure is only logged; the null return leaves the QR image unset.
            e.printStackTrace()
            return null;
        }
        return bitmap;
    }


    override fun onResume() {
        super.onResume()
        // Runs on every resume, replacing any loading state left by shareScreenshot.
        weatherViewModel.liveData.setValue(ApiResult.SuccessResult(""))

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
