package com.tz.gg.pipe.web

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * ARouter provider that starts a download for a URL and holds an id-and-URL task record.
 */
interface IDownloader : IProvider {
  fun startDownload(url: String)

  data class DownloadTask(
    val taskId: Int,
    val url: String,
  )
}
