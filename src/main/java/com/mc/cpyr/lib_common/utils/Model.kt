package com.mc.cpyr.lib_common.utils

// The reward game that a visit comes from.
enum class Model {
    LOTTERY, PHRASE, SCRATCH
}
