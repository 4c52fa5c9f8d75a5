/*
 * Bridges a ResultCallback2 to a coroutine: accept resumes the held continuation, so the suspended
 * caller returns the delivered Choice.
 */
package app.news.baidu

import app.content.model.Choice
import app.content.model.ResultCallback2
import app.registry.model.ContentInfo
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * 续体消费者类，用于处理新闻内容
 * 实现了ResultCallback2接口，用于在新闻加载完成后进行后续处理
 */
class ContinuationConsumer<T>(private val continuation: Continuation<Choice<List<ContentInfo>>>) :
    ResultCallback2<Choice<List<ContentInfo>>> {
    /**
     * 接受选择结果并继续执行协程
     * @param newsChoice 新闻选择结果，包含新闻内容信息列表
     */
    override fun accept(newsChoice: Choice<List<ContentInfo>>) {
        // If the continuation came from suspendCoroutine, a second accept call throws
        // IllegalStateException.
        continuation.resume(newsChoice)
    }
}
