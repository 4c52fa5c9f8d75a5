package app.navigation

// The router under the name that the web page router and its download handler import.
typealias Router = com.alibaba.android.arouter.launcher.ARouter
