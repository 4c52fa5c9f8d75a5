package androidx.databinding;

/**
 * The app's binding mapper, which DataBindingUtil loads by this name: it asks the mapper of each
 * package that has bindings, app.ui's first. Each mapper is loaded by its name
 * (package + ".DataBinderMapperImpl") when first needed.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("app.ui");
        addMapper("app.tabs");
        addMapper("app.news");
        addMapper("app.scenes");
        addMapper("app.clean");
        addMapper("com.mc.cpyr.lib_camera");
        addMapper("com.mc.cpyr.lib_common");
        addMapper("com.mc.cpyr.lib_coremodel");
        addMapper("com.mc.cpyr.lib_opensource");
        addMapper("com.mc.cpyr.module_lottery");
        addMapper("com.mc.cpyr.module_magic_camera");
        addMapper("com.mc.cpyr.module_mirorio");
        addMapper("com.mc.cpyr.module_photo");
        addMapper("com.mc.cpyr.module_phrase");
        addMapper("com.mc.cpyr.module_player");
        addMapper("com.mc.cpyr.module_wallpaper");
        addMapper("com.mc.cpyr.molule_change_background");
        addMapper("com.mc.cpyr.txapi");
        addMapper("com.mc.cpyr.wxsdk");
        addMapper("com.tz.dln.h5play");
        addMapper("com.tz.gg.appproxy");
        addMapper("com.tz.gg.kits");
        addMapper("com.tz.gg.pipe");
        addMapper("com.tz.gg.zz.nfs");
        addMapper("com.dn.weather.app.main");
        addMapper("com.vellafen.admodule");
        addMapper("com.vellafen.gallery");
        addMapper("com.vellafen.module.cleanup");
        addMapper("com.vellafen.moduleclean");
        addMapper("com.vellafen.template");
        addMapper("com.vellafen.vest");
    }
}
