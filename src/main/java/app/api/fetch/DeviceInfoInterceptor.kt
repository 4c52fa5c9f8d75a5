package app.api.fetch

import android.os.Build
import android.util.Base64
import app.api.fetch.Interceptor2.Chain
import app.config.online.OnlineConfig
import app.debug.AppProxy
import app.strings.codec.StringDecoder
import app.text.decrypt.StringDecryptor
import encoded.text.TextDecoder
import java.nio.charset.StandardCharsets
import java.security.AlgorithmParameters
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class DeviceInfoInterceptor : Interceptor2 {
    override fun intercept(chain: Chain) {
        val request = chain.request
        val osVersion: String = Build.VERSION.RELEASE
        val model = Build.MODEL
        val params = mutableListOf(
            StringDecoder.decode(byteArrayOf(), 130) to AppProxy.instance.getAppId(),
            TextDecoder.decode(byteArrayOf(), 158) to AppProxy.instance.getProjectId(),
            StringDecoder.decode(byteArrayOf(), 10) to TextDecoder.decode(byteArrayOf(), 118),
            StringDecoder.decode(byteArrayOf(), 194) to System.currentTimeMillis().toString(),
            TextDecoder.decode(byteArrayOf(), 143) to AppProxy.instance.getChannel(),
            StringDecoder.decode(byteArrayOf(), 186) to AppProxy.instance.getDeviceId(),
            TextDecoder.decode(byteArrayOf(), 68) to AppProxy.instance.getOaid(),
            StringDecoder.decode(byteArrayOf(), 113) to AppProxy.instance.getLsn(),
            TextDecoder.decode(byteArrayOf(), 84) to AppProxy.instance.getPackageName(),
            StringDecoder.decode(byteArrayOf(), 209) to osVersion,
            StringDecoder.decode(byteArrayOf(), 219) to model,
        ).apply { sortWith(compareBy<Pair<String, String>> { it.first }) }
            .mapNotNull { kv -> kv.takeIf { kv.second.length > 0 } } // 过滤值为空的字段
            .joinToString(StringDecoder.decode(byteArrayOf(), 108), transform = PairFormatter)    // 转为参数拼接模式, name=value
        // 加密
        val srcBytes = OnlineConfig.key.toByteArray(StandardCharsets.UTF_8)
        val textBytes = Base64.encode(params.toByteArray(), Base64.DEFAULT)
        val cipherNameBytes = byteArrayOf()
        StringDecryptor.decryptInPlace(cipherNameBytes, 76)
        val cipherName = String(cipherNameBytes, Charsets.UTF_8)
        val cipher = Cipher.getInstance(cipherName)
        val secretKeySpec = SecretKeySpec(srcBytes, StringDecryptor.decryptKeyAlgorithm())
        val algorithmParams = AlgorithmParameters.getInstance(StringDecryptor.decryptKeyAlgorithm())
        algorithmParams.init(IvParameterSpec(srcBytes))
        cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, algorithmParams)
        val bytes = cipher.doFinal(textBytes)
        val textStr = String(bytes, StandardCharsets.UTF_8)
        with(request) {
            this.text = textStr
        }
        with(chain) {
            proceed(request)
        }
    }
}
