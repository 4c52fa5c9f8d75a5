package app.ui.tab.util

import android.net.Uri
import android.os.Build
import app.base.di.core.component.support.AppComponentHolder
import app.codec.base64.Base64Decoder
import shared.content.provider.AppFileProvider
import swipeBackLayout.ByteDecoder.StringDecoder
import java.io.File

// Часть строки, начиная с маркера, или пустая строка, если маркера нет
fun String.vText(): String {
    val index = this.indexOf(Base64Decoder.decodeWithKey(byteArrayOf(), 225))
    if (index >= 0) {
        return substring(index)
    }
    return ""
}

// Начиная с API 24 uri файла выдаёт провайдер
fun File.getFileUri(): Uri =
    if (Build.VERSION.SDK_INT >= 24) AppFileProvider.getUriForFile(AppComponentHolder.baseAppComponent.application(), StringDecoder.decode(byteArrayOf(), 172), this)
    else Uri.fromFile(this)
