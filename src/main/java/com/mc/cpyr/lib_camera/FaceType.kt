package com.mc.cpyr.lib_camera

/** The face effects of the magic camera, in the order of its tabs; [value] names the effect in logs and titles. */
enum class FaceType {
    AGE_CHANGE,
    BACK_CHILDHOOD,
    CARTOON,
    SWAP_GENDER;

    val value: String
        get() = name
}
