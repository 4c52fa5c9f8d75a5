/*
 * Describes three GET requests for Retrofit to build. Each method returns a Call, which sends
 * nothing until it is executed or enqueued, and each passes the same five fields as query
 * parameters.
 */
package com.app.apiimpl.news.data.api

import com.vellafen.apiimpl.news.entity.HttpResponseWarp
import com.vellafen.apiimpl.news.entity.News
import com.vellafen.apiimpl.news.entity.NewsCates
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/** The news server: its channels, the hot list and a channel's news, asked with the current config's fields. */
interface NewsService {
    @GET("news/cates")
    fun getNewsCates(
        @Query("label") label: String, @Query("summary") summary: String, @Query("iconUrl") iconUrl: String,
        @Query("actionUrl") actionUrl: String, @Query("mimeType") mimeType: String
    ): Call<NewsCates>

    @GET("news/hot")
    fun getSingleNews(
        @Query("label") label: String, @Query("summary") summary: String, @Query("iconUrl") iconUrl: String,
        @Query("actionUrl") actionUrl: String, @Query("mimeType") mimeType: String
    ): Call<HttpResponseWarp<List<News>>>

    /**
     * Sends the same fields as the hot list plus the channel, under query key c, and gets the same
     * wrapped list reply.
     */
    @GET("news/list")
    fun getNews(
        @Query("label") label: String, @Query("summary") summary: String, @Query("c") channel: String,
        @Query("iconUrl") iconUrl: String, @Query("actionUrl") actionUrl: String, @Query("mimeType") mimeType: String
    ): Call<HttpResponseWarp<List<News>>>
}
