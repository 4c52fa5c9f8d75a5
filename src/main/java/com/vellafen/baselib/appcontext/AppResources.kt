package com.vellafen.baselib.appcontext

/** The app's resources, under the name that the template styles import. */
fun getAppResources() = app.appcontext.getAppResources()
