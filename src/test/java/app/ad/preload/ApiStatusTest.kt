package app.ad.preload

import com.vellafen.apiimpl.ad.entity.AdStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import com.vellafen.api.biz.ad.entity.ad.AdStatus as ApiAdStatus

class ApiStatusTest {

    @Test
    fun loaderStatusesReachCallersAsTheirStatus() {
        assertEquals(ApiAdStatus.LOAD_START, AdStatus.LOAD_START.toApiStatus())
        assertEquals(ApiAdStatus.LOAD_SUCCESS, AdStatus.LOAD_END.toApiStatus())
        assertEquals(ApiAdStatus.REWARD, AdStatus.REWARD.toApiStatus())
        // Every failure is one error to the callers.
        assertEquals(ApiAdStatus.ERROR, AdStatus.LOAD_FAILED.toApiStatus())
        assertEquals(ApiAdStatus.ERROR, AdStatus.SHOW_FAILED.toApiStatus())
        // The steps that callers are not told of.
        assertNull(AdStatus.NORMAL.toApiStatus())
        assertNull(AdStatus.EXPOSED.toApiStatus())
    }
}
