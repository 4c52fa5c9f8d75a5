package oOoOo0O0.oooo00Oo.o00o00o.o00o00o.ooooOOo

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter

/** ARouter under the names that these callers use: ooooOOo() gives the router, o00o00o(path) a postcard for the path. */
class o00o00o private constructor() {

    fun o00o00o(path: String): Postcard = ARouter.getInstance().build(path)

    companion object {
        private val router = o00o00o()

        @JvmStatic
        fun ooooOOo(): o00o00o = router
    }
}
