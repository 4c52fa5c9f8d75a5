package com.vellafen.api.manager.worker

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.sdk.core.ad.constant.DefaultLogSource
import app.sdk.core.ad.log.AdLogger
import app.state2.ScanState
import app.storage3.AppContextHolder
import app.storage3.CacheLogSource
import app.util.text.codec.StringCodec
import lib.strings.StringDecoder
import java.util.concurrent.TimeUnit

class ProxyWorker(context: Context, parameters: WorkerParameters) :
    CoroutineWorker(context, parameters) {
    override suspend fun doWork(): Result {
        var finalResult: Result? = null
        var scanState: ScanState? = null
        try {
            val clazz =
                inputData.getString(StringCodec.decode(byteArrayOf(), 76))
            if (clazz.isNullOrEmpty()) {
                AdLogger.info(
                    DefaultLogSource,
                    StringCodec.decode(byteArrayOf(), 234),
                    StringCodec.decode(byteArrayOf(), 35)
                )
            } else {
                val workerClass = Class.forName(clazz)
                if (ScanState::class.java.isAssignableFrom(workerClass)) {
                    scanState = workerClass.newInstance() as? ScanState?
                    if (scanState == null) {
                        AdLogger.info(
                            DefaultLogSource,
                            StringCodec.decode(byteArrayOf(), 48),
                            StringDecoder.decode(byteArrayOf(), 248)
                        )
                    } else {
                        val scanResult = scanState.observeResult()
                        AdLogger.info(
                            CacheLogSource,
                            StringCodec.decode(byteArrayOf(), 154),
                            StringDecoder.decode(byteArrayOf(), 247) + scanResult
                        )
                        scanState.setEnabled(scanResult)
                        finalResult = if (scanResult) {
                            Result.success()
                        } else {
                            Result.failure()
                        }
                    }
                } else {
                    AdLogger.info(
                        CacheLogSource,
                        StringDecoder.decode(byteArrayOf(), 218),
                        StringDecoder.decode(byteArrayOf(), 88) + workerClass + StringCodec.decode(byteArrayOf(), 62)
                    )
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        } finally {
            // Reschedule the next run while the state is still active
            scanState?.let {
                if (it.isActive()) {
                    val level = it.getLevel(true)
                    val delay = it.getDelay(level)
                    WorkScheduler.scheduleWork(it.javaClass, delay + 1)
                }
            }
        }
        return finalResult ?: Result.failure()
    }

    companion object WorkScheduler {

        fun <T : ScanState> scheduleWork(cls: Class<T>, delay: Long) {
            val tag = StringCodec.decode(byteArrayOf(), 102)
            val constraints = Constraints.Builder().build()

            val builder = OneTimeWorkRequestBuilder<ProxyWorker>().setConstraints(constraints)

            val name = cls.name
            AdLogger.info(
                DefaultLogSource,
                StringCodec.decode(byteArrayOf(), 15),
                StringCodec.decode(byteArrayOf(), 57) + name + StringCodec.decode(byteArrayOf(), 184) + delay
            )
            //支持注入参数p
            val map = HashMap<String, Any>()
            map[StringCodec.decode(byteArrayOf(), 122)] = name
            val data = Data(map as Map<String, Any>)
            Data.toByteArrayInternal(data)

            val build = builder.setInitialDelay(delay, TimeUnit.MILLISECONDS)
                .setBackoffCriteria(
                    BackoffPolicy.EXPONENTIAL, 10000L, TimeUnit.SECONDS
                )
                .setInputData(data)
                .build()
            WorkManager.getInstance(AppContextHolder.instance.requireApplication())
                .enqueueUniqueWork(name, ExistingWorkPolicy.REPLACE, build)
        }

        fun <T : ScanState> cancelWork(cls: Class<T>) {
            val name = cls.name
            AdLogger.info(
                DefaultLogSource,
                StringCodec.decode(byteArrayOf(), 207),
                StringCodec.decode(byteArrayOf(), 67) + name
            )
            val application = AppContextHolder.instance.requireApplication()
            WorkManager.getInstance(application).cancelUniqueWork(name)
        }
    }

}
