/*
 * Computes a fingerprint of the app's first signing certificate. It reads the signer from the
 * package manager, parses it with a certificate factory, digests the certificate's encoded form
 * and formats the bytes as colon-separated uppercase hex. Any failure is printed and gives a null
 * result. toHex also works on its own for any byte array.
 */
package app.netmonitor.util

import app.appcontext.getApplication
import android.app.Application
import android.content.pm.PackageManager
import android.content.pm.Signature
import java.io.ByteArrayInputStream
import java.security.MessageDigest
import java.security.cert.CertificateFactory
import java.util.Locale

object SignatureUtil {
    val instance: SignatureUtil? = null

    init {
        // decoded when the class loads; the results are not kept
        oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o.TextDecoder.decode(byteArrayOf(), 172)
        OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 131)
    }

    fun getSignatureDigest(): String? {
        try {
            val context: Application = getApplication()
            val packageInfo = context.packageManager.getPackageInfo(
                context.packageName,
                PackageManager.GET_SIGNING_CERTIFICATES
            )
            // Only the first signer is used; if signingInfo is null, the !! throws, the exception
            // is caught below and null is returned.
            val signatures: Signature =
                packageInfo.signingInfo!!.apkContentsSigners[0]
            val signBytes = signatures.toByteArray()
            val inputStream = ByteArrayInputStream(signBytes)
            val factory = CertificateFactory.getInstance(OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 139))
            //对证书文件进行解析
            val certificate =
                factory.generateCertificate(inputStream)
            //获得证书编码对象
            val messageDigest = MessageDigest.getInstance(
                oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o.TextDecoder.decode(byteArrayOf(), 250)
            )
            //获得证书摘要数据（数组）
            val publicKey = messageDigest.digest(certificate.encoded)
            //转换成字符串
            return toHex(publicKey)
        } catch (e: NoSuchFieldError) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * toHexString sign-extends each byte, so 10 gives "a" (padded to "0A") and -16 gives
     * "fffffff0" (cut to "F0"); [10, -16] yields "0A:F0".
     */
    fun toHex(digest: ByteArray): String {
        val buf = StringBuilder(digest.size * 2)
        for (i in digest.indices) {
            var num = Integer.toHexString(digest.get(i).toInt())
            if (num.length == 1) {
                num = "0" + num
            }
            if (num.length > 2) {
                num = num.substring(num.length - 2, num.length)
            }
            //高于2个字符的，截取后两位
            buf.append(num.uppercase(Locale.getDefault())) //将小写字符转换为大写
            // No colon follows the last byte, and an empty array returns an empty string.
            if (i < digest.size - 1) {
                buf.append(":")
            }
        }
        return buf.toString()
    }
}
