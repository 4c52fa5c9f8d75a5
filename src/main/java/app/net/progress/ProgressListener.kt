package app.net.progress

/**
 * 进度回调监听接口
 * *
 */
interface ProgressListener {


    /**
     * 更新进渡
     *
     * @param bytesRead
     * *
     * @param totalRead
     * *
     * @param contentLength
     */
    fun update(bytesRead: Long,
               totalRead: Long,
               contentLength: Long)


    fun onClose()


    fun onFailed(e: Throwable)


    /**
     * 完成
     */
    fun onFinished(e: Boolean)
}
