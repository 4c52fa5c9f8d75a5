/*
 * Declares a private callback that reads an AdStatus ordinal and discards it.
 */
package com.mc.cpyr.module_magic_camera.view.fragment

import com.vellafen.api.biz.ad.entity.ad.AdStatus

private val AdStatusCallback: (AdStatus) -> Unit = { status -> status.ordinal }
