package app.networkcheck.ui

import app.codec.base64.Base64Decoder
import app.config.model.StringPair
import com.alibaba.android.arouter.facade.Postcard

/**
 * 将 NetworkCheckViewModel 中的 networkItems 作为 Postcard 对象的参数，
 * 参数通过 withParcelableArrayList(String key, ArrayList<T> value) 设置，其中 T 为 StringPair 类型。
 */
class ListArgumentAction(val owner: ViewModelHolder) : Function1<Postcard, Unit> {
  override fun invoke(it: Postcard) {
    val list: List<StringPair>? = (owner.fragment.mModel as NetworkCheckViewModel).networkItems.value
    if (list is ArrayList) {
      it.withParcelableArrayList(Base64Decoder.decodeWithKey(byteArrayOf(),114), list)
    }
  }
}
