package app.network2

import okhttp3.ResponseBody
import oo000OOo.o00o00o.o0Oo0Oo0
import retrofit2.http.GET
import retrofit2.http.Url

interface DownloadService {

    @GET
    fun downloadFile(@Url url: String): o0Oo0Oo0<ResponseBody>

}
