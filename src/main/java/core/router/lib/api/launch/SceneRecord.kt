package core.router.lib.api.launch

// ARouter's launcher, under the name that these callers use.
typealias SceneRecord = com.alibaba.android.arouter.launcher.ARouter
