/*
 * Declares an empty object that serves only as the receiver for ad logging extension functions.
 */
package com.app.base.ad.core

object AdLogger
