/*
 * Maps many callers' argument lists onto SceneRecord, SectionData and NetworkEndpoints. Every
 * SceneInfo overload passes its first nine values to SceneRecord by position and sets only note,
 * category or enabled by name. Callers with different parameter names can therefore build the same
 * record type. The overloads are told apart only by parameter types, so the argument types at a
 * call pick which one runs. The two summary setters at the end both overwrite summary.
 */
package app.scenes.wechat.clean

import android.text.SpannableString
import app.config.model.IntPair
import app.config.model.NetworkEndpoints
import app.config.model.SceneRecord
import app.config.model.SectionData
import app.config.model.SuspendTask
import com.vellafen.sceneslib.entity.SceneCategory

/** The scene record and the task list under the argument names that NetworkSpeedSceneConfig, CatonSpeedScene, QQCleanScenes,
 *  ShortVideoCleanScenes and WechatCacheCleanScenes give. */
internal fun SceneInfo(
    id: Int, name: String, title: String, description: String, resultTitle: String, completedText: String,
    accelerationText: CharSequence, additionalStatusText: CharSequence, statusIconRes: String, completionDescription: String,
    useResultLineSpacing: Boolean,
) = SceneRecord(id, name, title, description, resultTitle, completedText, accelerationText, additionalStatusText, statusIconRes,
    note = completionDescription, enabled = useResultLineSpacing)
/**
 * This overload differs from the one above only in its tenth parameter, which is a SpannableString
 * instead of a String. A caller passing a SpannableString there lands here, and both overloads
 * store that value in note.
 */
internal fun SceneInfo(
    i: Int, displayedLanguage: String, navLangTagBtnText: String, thumbLanguage: String, hrefLangList: String, svgIconData: String,
    title: CharSequence, hrefHrefList: CharSequence, subtitle: String, displayedText: SpannableString, rippleBgTwoTimesHeight: Boolean,
) = SceneRecord(i, displayedLanguage, navLangTagBtnText, thumbLanguage, hrefLangList, svgIconData, title, hrefHrefList, subtitle,
    note = displayedText, enabled = rippleBgTwoTimesHeight)
/**
 * The tenth value is a SceneCategory and goes to category, not note, so note is not set by this
 * overload.
 */
internal fun SceneInfo(
    id: Int, title: String, subTitle: String, content: String, summary: String, icon: String, buttonText: CharSequence,
    next: CharSequence, source: String, category: SceneCategory, showBadge: Boolean,
) = SceneRecord(id, title, subTitle, content, summary, icon, buttonText, next, source, category = category, enabled = showBadge)
/**
 * This overload and the next differ only in the third parameter, ArrayList versus MutableList. An
 * ArrayList argument matches both, and Kotlin picks this more specific one. The values passed on
 * are the same either way.
 */
internal fun SectionData(title: String, subTitle: String, tasks: ArrayList<SuspendTask>) = SectionData(title, subTitle, tasks)
/**
 * A list typed as a plain MutableList resolves here.
 */
internal fun SectionData(entryText: String, description: String, actions: MutableList<SuspendTask>) = SectionData(entryText, description, actions)

/** The scene record and the animation under the argument names that GarbageCleanLandingScene, CameraCheckScenes and
 *  WechatSpeedScene give. */
internal fun SceneInfo(
    cacheKey: Int, packageName: String, className: String, configPackage: String, badgeKey: String, lockScreenKey: String,
    iconPlaceholderKey: String, cleanTypeKey: String, actionType: String, background: Boolean,
) = SceneRecord(cacheKey, packageName, className, configPackage, badgeKey, lockScreenKey, iconPlaceholderKey, cleanTypeKey, actionType,
    enabled = background)
/**
 * Only buttonPath may be null. The five values are passed on in order.
 */
internal fun NetworkEndpoints(badgePath: String, scenePath: String, buttonPath: IntPair?, panelConfig: IntPair, lockScreenConfig: IntPair) =
    NetworkEndpoints(badgePath, scenePath, buttonPath, panelConfig, lockScreenConfig)
/**
 * A call with an Int, eight strings, a SpannableString and a Boolean matches both this overload
 * and the displayedLanguage one. Kotlin picks this one as more specific, and both put the same
 * values into the same SceneRecord positions.
 */
internal fun SceneInfo(
    categoryId: Int, categoryName: String, tagName: String, imageUrl: String, headerInfo: String, title: String, subTitle: String,
    info: String, funcTitle: String, riskReport: SpannableString, riskConfirmChecked: Boolean,
) = SceneRecord(categoryId, categoryName, tagName, imageUrl, headerInfo, title, subTitle, info, funcTitle, note = riskReport,
    enabled = riskConfirmChecked)
/**
 * Like the previous overload, this one wins over the subTitle overload for calls with eight
 * strings, as the more specific match. The parameter called note goes by position into
 * SceneRecord's fifth slot, not into its note field. Only category and enabled are passed by name.
 */
internal fun SceneInfo(
    scenePageId: Int, iconResName: String, tabTitle: String, hintText: String, note: String, actionText: String, title: String,
    subtitle: String, button: String, category: SceneCategory, enabled: Boolean,
) = SceneRecord(scenePageId, iconResName, tabTitle, hintText, note, actionText, title, subtitle, button, category = category, enabled = enabled)

// The record's summary set under the names that ShortVideoCleanScenes and PhoneSpeedScenes use.
internal fun app.scenes.landing.SceneLandingBase.getSceneDesc() = getCache()
/**
 * Both setters only overwrite summary, so the last call decides the value: update("a") followed by
 * onResult("b") leaves "b".
 */
internal fun SceneRecord.update(value: CharSequence) { summary = value }
internal fun SceneRecord.onResult(value: CharSequence) { summary = value }
