/*
 * Declares a private no-argument lambda that does nothing and returns Unit.
 */
package com.mc.cpyr.module_magic_camera.view.fragment

private val UnitLambda: () -> Unit = { }
