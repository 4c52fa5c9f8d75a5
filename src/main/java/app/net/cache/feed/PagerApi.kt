/*
 * Declares the Retrofit endpoints for feed tabs and feed entries. Each endpoint returns an RxJava
 * Observable and sends the same identifying query set: lsn, appVer, pid, cha, appid.
 */
package app.net.cache.feed

import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface PagerApi {

    /**
     * The fixed vgtype value in the path selects the tab-list operation on the shared msgApi
     * endpoint.
     */
    @GET("msgApi/v4?vgtype=getTab")
    fun getTabs(
        @Query("lsn") lsn: String,
        @Query("appVer") version: String,
        @Query("pid") pid: String,
        @Query("cha") cha: String,
        @Query("appid") appId: String
    ): Observable<TabResponse<List<TabInfo>>>

    /**
     * Adds ctype to pick which message list to fetch from msgApi.
     */
    @GET("msgApi/v4?vgtype=getMsg")
    fun getMessages(
        @Query("lsn") lsn: String,
        @Query("appVer") version: String,
        @Query("ctype") ctype: String,
        @Query("pid") pid: String,
        @Query("cha") cha: String,
        @Query("appid") appId: String
    ): Observable<FeedResponse<List<FeedEntry>>>

    /**
     * Uses a separate path from msgApi but returns the same FeedResponse entry shape as
     * getMessages.
     */
    @GET("qihooApi/v4")
    fun getQihooFeed(
        @Query("lsn") lsn: String,
        @Query("appVer") version: String,
        @Query("pid") pid: String,
        @Query("cha") cha: String,
        @Query("appid") appId: String
    ): Observable<FeedResponse<List<FeedEntry>>>
}
