/*
 * Top-level read-only properties that expose the Application held by AppComponentHolder, along
 * with its resources and application context.
 */
package app.appcontext

import android.app.Application
import android.content.Context
import android.content.res.Resources
import app.di.AppComponentHolder

val Application: Application
    get() {
        return AppComponentHolder.baseAppComponent.application
    }

val AppResources: Resources
    get() = Application.resources

val AppContext: Context
    get() = Application.applicationContext
