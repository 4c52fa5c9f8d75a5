package com.mc.cpyr.lib_common.data.gold

import androidx.lifecycle.LiveData
import app.module.lib.common.data.gold.GoldAwardRepository

/** The user's gold, as the award dialogs grant it, and its changes. */
class GoldManager private constructor() {

    fun getGold(): Float = GoldAwardRepository.awardInfo().gold()

    fun getGoldLiveData(): LiveData<Float> = GoldAwardRepository.awardInfo().goldData

    companion object {
        private val shared by lazy { GoldManager() }

        @JvmStatic
        fun getInstance(): GoldManager = shared
    }
}
