package app.scenes.wechat.clean

import app.apk.scan.ScanInstalledPackages
import app.codec.TinyValueDecoder
import app.codec.base64.Base64Deco
import app.config.model.IntPair
import app.config.model.NetworkEndpoints
import app.config.model.SceneInfo
import app.config.model.SectionData
import app.config.model.SuspendTask
import app.executor.junk.JunkExecutor
import app.junk.client.base.JunkClient
import app.junk.model.JunkScanResult
import app.res.anim.SceneResources
import app.scenes.landing.SceneLandingBase
import app.storage3.ScopeHelper
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import kotlinx.coroutines.delay

class NewsPresenter : SceneLandingBase() {

    override fun createCache(): SceneInfo = SceneInfo(
        sceneId = 8,
        title = Base64Deco.stringDecoderFromKey(ByteArray(0), 160),
        subtitle = Base64Deco.stringDecoderFromKey(ByteArray(0), 57),
        description = Base64Deco.stringDecoderFromKey(ByteArray(0), 210),
        defaultSummary = "",
        buttonText = TinyValueDecoder.decodeString(ByteArray(0), 56),
        toolbarTitle = TinyValueDecoder.decodeString(ByteArray(0), 84),
        safeText = "",
        illustrationUrl = TinyValueDecoder.decodeString(ByteArray(0), 116),
        titleList = null,
        sceneHash = 0L,
        badgeRes = null,
        latestScanText = Base64Deco.stringDecoderFromKey(ByteArray(0), 217),
        safeChecked = false,
        isNew = true
    )

    override fun defaultEndpoints(): NetworkEndpoints = NetworkEndpoints(
        assetHost = "",
        leakReportUrl = Base64Deco.stringDecoderFromKey(ByteArray(0), 203),
        sandworksInfo = IntPair(0, 37),
        maolesAdConfig = IntPair(37, 87),
        leopardAdConfig = IntPair(87, 137)
    )

    override fun getExtraInfo(): SectionData {
        val tasks = mutableListOf<SuspendTask>()

        tasks.add(
            SuspendTask(
                title = Base64Deco.stringDecoderFromKey(ByteArray(0), 92),
                block = suspend {
                    val client = JunkClient.instance
                    val scanner = ScanInstalledPackages()
                    val builder = JunkExecutor.Builder().apply {
                        setLimit(16)
                        setItems(mutableListOf(scanner))
                        listener = null
                    }
                    client.scanInBackground(
                        executor = JunkExecutor(builder)
                    ) { }
                    delay(700)
                    true
                }
            )
        )

        tasks.add(
            SuspendTask(
                title = TinyValueDecoder.decodeString(ByteArray(0), 8),
                block = suspend {
                    delay(700)
                    true
                }
            )
        )

        tasks.add(
            SuspendTask(
                title = Base64Deco.stringDecoderFromKey(ByteArray(0), 178),
                block = suspend {
                    delay(700)
                    true
                }
            )
        )

        return SectionData(TinyValueDecoder.decodeString(ByteArray(0), 57), "", tasks)
    }

    override fun onResult(callback: (() -> Unit)?) {
        ScopeHelper.launch {
            // 获取扫描结果
            var scanResult = JunkScanResult()
            val client = JunkClient.instance
            val scanner = ScanInstalledPackages()
            val builder = JunkExecutor.Builder().apply {
                setLimit(16)
                setItems(mutableListOf(scanner))
                listener = null
            }
            client.silentScan(JunkExecutor(builder)) { result ->
                scanResult = result
            }
            var totalSize = 0L
            var totalFiles = 0L
            scanResult.tracks?.forEach { folder ->
                totalFiles += folder.items?.size?.toLong() ?: 0L
                totalSize += folder.duration
            }
            val summary = if (ScenesManager.instance.skipScene) {
                Base64Deco.stringDecoderFromKey(ByteArray(0), 220)
            } else {
                if (totalSize == 0L) {
                    totalSize = (10 * 1024 * 1024..15 * 1024 * 1024).random().toLong()
                }
                if (totalFiles == 0L) {
                    totalFiles = (400..700).random().toLong()
                }
                formatSizeText(totalSize, totalFiles)
            }

            getCache().setSummary(summary)
            callback?.invoke()
        }
    }

    override fun needsPermission(): Boolean = true

    override fun getExcludedIds(): MutableList<Int> =
        super.getExcludedIds().apply {
            addAll(listOf(1, 10, 16))
        }

    override fun getIconRes(): Int = SceneResources.ic_residue_function
}
