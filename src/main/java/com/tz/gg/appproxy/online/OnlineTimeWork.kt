package com.tz.gg.appproxy.online

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.base.core.common.di.AppRegistry
import app.base.core.common.log.AppLogger
import app.codec.base64.Base64Decoder
import app.time.sync.NetworkTime
import app.time.sync.ValidatorRegistry
import java.util.concurrent.TimeUnit
import swipeBackLayout.ByteDecoder.StringDecoder
import swipeBackLayout.work.CountdownDialogBinding
import swipeBackLayout.work.impl.AdModel

class OnlineTimeWork(context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {
    companion object {
        @JvmField
        val TAG = StringDecoder.decodeString(byteArrayOf(), 147)

        /**
         * Schedule a delayed work request
         * @param context Context used to reach the work scheduler
         * @param delaySeconds Delay in seconds before executing the work
         */
        fun enqueueDelayed(context: Context, delaySeconds: Long) {
            val onlineTimeWorker = OnlineTimeWork::class.java
            val workRequest = CountdownDialogBinding.module(onlineTimeWorker)
                .setInitialDelay(delaySeconds, TimeUnit.SECONDS)
                .build()
            
            AdModel.getGson(context).enqueueUniqueWork(
                TAG,
                ExistingWorkPolicy.REPLACE,
                workRequest
            )
        }
    }
    
    override fun doWork(): Result {
        // Use try-catch to handle potential exceptions during time synchronization
        
        try {
            val onlineTime = NetworkTime.instance.syncTime()
            scheduleWork(onlineTime)
        } catch (e: Exception) {
            // Print the stack trace and log the failure
            AppLogger.Logger.e(TAG, Base64Decoder.decodeWithKey(byteArrayOf(), 253) + e.printStackTrace())
        }
        
        return Result.Success()
    }
    
    /**
     * Schedules a new work request based on the given time.
     * Removes the validators matching the given time and either
     * schedules the next work or logs that no more work is needed.
     * 
     * @param time The current time
     */
    fun scheduleWork(time: Long) {
        val removedValidatorKeys = mutableListOf<String>()
        val registeredValidators = ValidatorRegistry.validators
        
        // Identify validators that should be removed
        for (key in registeredValidators.keys) {
            val validator = registeredValidators[key]
            if (validator != null && validator.isFresh(time)) {
                removedValidatorKeys.add(key)
            }
        }
        
        // Remove identified validators
        for (key in removedValidatorKeys) {
            ValidatorRegistry.validators.remove(key)
        }
        
        // Check if there are any remaining validators
        if (registeredValidators.isEmpty()) {
            // No more validators, log that we're not scheduling any more work
            AppLogger.Logger.i(TAG, StringDecoder.decodeString(byteArrayOf(), 171))
        } else {
            // Schedule new work
            val context = AppRegistry.AppComponentHolder.baseAppComponent.application()
            val workRequest = CountdownDialogBinding.module(OnlineTimeWork::class.java)
                .setInitialDelay(30L, TimeUnit.SECONDS)
                .build()
            
            AdModel.getGson(context).enqueueUniqueWork(
                TAG,
                ExistingWorkPolicy.REPLACE,
                workRequest
            )
        }
    }
}
