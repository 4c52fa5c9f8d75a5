/*
 * Fills the landing report header card from the activity-scoped ScenesViewModel and a
 * fragment-scoped DurationFormatter, and may show a guide overlay. initData loads the scene's
 * total size into the formatter. It then picks an elapsed value from that size and a stored
 * preference, and keeps the status text in step with that value. initView fills the other texts,
 * computes a score from the size and sets up the guide. The overlay view is kept in guideView so
 * it can be removed before a new one is shown and when the view is destroyed.
 */
package app.landing.report.fragment

import androidx.databinding.ViewDataBinding
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.core.common.util.base.registry.AppRegistry
import app.core.common.util.format.size.SizeFormatter
import app.data.kvlite.KvPrefs
import app.ui.base.binding.BaseBindingFragment
import app.ui.base.binding.EventViewModel
import app.res.anim.LayoutIds
import app.ui.binding3.CardLayoutBinding
import app.scenes.animation.AdViewModelFactory
import app.scenes.animation.ScenesViewModel
import com.app.datalib.helper.GuideOverlay
import app.debug.EventDispatcher
import app.util.text.TextHelpers
import app.util.strings.codec.impl.StringDecoder
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import shared.strings.StringTable

class ReportHeaderFragment : BaseBindingFragment<ViewDataBinding, EventViewModel>() {

	/**
	 * Overlay view last returned by showAt. It is passed to removeFromParent before a new overlay
	 * is shown and in onDestroyView, and it may be null before any overlay exists.
	 */
	var guideView: View? = null

	private val guideOverlay by lazy { GuideOverlay() }

	override fun getLayoutId(): Int = LayoutIds.scenes_fragment_landing_header_report
	override fun getViewModel(): EventViewModel {
		val parent = requireActivity()
		// Scoped to the activity, so the ScenesViewModel is shared with it and its other
		// fragments. Callers cast mModel back to ScenesViewModel.
		return ViewModelProvider(parent, AdViewModelFactory()).get(ScenesViewModel::class.java)
	}

	companion object {
		@JvmStatic
		fun bindingOf(fragment: ReportHeaderFragment): CardLayoutBinding {
			// Unchecked cast: throws ClassCastException if the inflated binding is not a
			// CardLayoutBinding.
			return fragment.mBinding as CardLayoutBinding
		}

		@JvmStatic
		fun guideOverlayOf(fragment: ReportHeaderFragment): GuideOverlay {
			return fragment.guideOverlay
		}
	}

	/**
	 * Fragment-scoped, created on the first getController call and kept across configuration
	 * changes by the ViewModelProvider.
	 */
	private val controllerLazy = lazy { ViewModelProvider(this).get(DurationFormatter::class.java) }

	fun getController(): DurationFormatter = controllerLazy.value

	override fun initData() {
		val preTimeStr = (mModel as ScenesViewModel).sceneInfo().totalSize.toString()
		val currentTimeMillis = preTimeStr.toLong()
		getController().unitMillis = currentTimeMillis

		val chargeTimeStr = KvPrefs.getLong(StringDecoder.decode(byteArrayOf(), 204), 0L)
		// Keeps the larger value. When the stored value is not above the current total (for
		// example the default 0 on first run), the total is written back and used; otherwise the
		// stored value is used.
		val timeWaitInMillis = if (chargeTimeStr <= currentTimeMillis) {
			KvPrefs.putLong(StringDecoder.decode(byteArrayOf(), 111), currentTimeMillis)
			currentTimeMillis
		} else {
			chargeTimeStr
		}
		getController().elapsed.value = timeWaitInMillis

		// Registered after the value is set, so the observer receives it once the fragment
		// lifecycle is started. It rebuilds the status text on each later change.
		getController().elapsed.observe(this, Observer {
			val durationStr = SizeFormatter.formatSizeNum(it)
			val unitStr = SizeFormatter.formatSizeUnit(it)
			val statusText = bindingOf(this).statusText
			statusText.text = TextHelpers.newTextBuilder(byteArrayOf(), 115, statusText)
				.append(StringTable.lookup(byteArrayOf(), 154)).append(durationStr).append(unitStr)
				.append(StringTable.lookup(byteArrayOf(), 236)).toString()
		})
	}

	override fun initView() {
		EventDispatcher.dispatch(StringDecoder.decode(byteArrayOf(), 219))

		val targetPath = (mModel as ScenesViewModel).sceneInfo().title
		var title = StringTable.lookup(byteArrayOf(), 102)
		// The default title is kept when the scene title equals the looked-up string; otherwise
		// the title is built from the scene title.
		if (StringTable.lookup(byteArrayOf(), 111) != targetPath) {
			title = TextHelpers.finishText(byteArrayOf(), 117, StringBuilder().append(targetPath.toString()))
		}
		bindingOf(this).dateText.text = title

		val unitMillis = getController().unitMillis
		val priceStr = SizeFormatter.formatSizeNum(unitMillis)
		val priceUnit = SizeFormatter.formatSizeUnit(unitMillis)
		bindingOf(this).priceText.text = priceStr + priceUnit + StringTable.lookup(byteArrayOf(), 171)

		// Divides by a random value in [4, 5), so the detail text varies on each call. For
		// example, 10,000,000 / 4.5 gives about 2,222,222 after rounding.
		val avgMillis = getController().unitMillis / (Math.random() + 4)
		val avgStr = SizeFormatter.formatSizeNum(avgMillis.roundToLong())
		val avgUnit = SizeFormatter.formatSizeUnit(avgMillis.roundToLong())
		bindingOf(this).detailText.text = avgStr + avgUnit + StringDecoder.decode(byteArrayOf(), 173)

		val totalSize = getController().getSize(getController().totalValue)
		val countStr = getController().getSize(getController().countValue)
		val priceSize = getController().getSize(getController().priceValue)
		val actionText = bindingOf(this).actionText
		actionText.text = TextHelpers.newTextBuilder(byteArrayOf(), 201, actionText)
			.append(StringDecoder.decode(byteArrayOf(), 110)).append(totalSize).toString()
		val countText = bindingOf(this).countText
		countText.text = TextHelpers.newTextBuilder(byteArrayOf(), 47, countText)
			.append(StringDecoder.decode(byteArrayOf(), 97)).append(countStr).toString()
		val labelText = bindingOf(this).labelText
		labelText.text = TextHelpers.newLabelBuilder(byteArrayOf(), 168, labelText)
			.append(StringTable.lookup(byteArrayOf(), 253)).append(priceSize).toString()

		// Piecewise linear score over size bands of 8 MiB units
		val size = getController().unitMillis
		// Each band maps linearly onto its own score range. A size of 4 MiB (4194304) gives
		// 4194304 / 8388608 * 10 = 5, and 16 MiB gives 1 / 3 * 10 + 10 ≈ 13.3, rounded to 13.
		// Sizes that match no band, including negative sizes, get the decoded fallback text.
		val passScoreNum = when (size) {
			in 0L..8388608L -> (size.toFloat() / 8388608 * 10).roundToInt().toString()
			in 8388609L..33554432L -> ((size - 8388608L).toFloat() / 8388608 / 3 * 10 + 10).roundToInt().toString()
			in 1L..83886080L -> ((size - 33554432L).toFloat() / 8388608 / 6 * 10 + 20).roundToInt().toString()
			in 83886081L..167772160L -> ((size - 83886080L).toFloat() / 8388608 / 10 * 10 + 30).roundToInt().toString()
			in 167772161L..419430400L -> ((size - 167772160L).toFloat() / 8388608 / 30 * 10 + 40).roundToInt().toString()
			in 419430401L..838860800L -> ((size - 419430400L).toFloat() / 8388608 / 25 * 10 + 50).roundToInt().toString()
			in 838860801L..1677721600L -> ((size - 838860800L).toFloat() / 8388608 / 100 * 15 + 70).roundToInt().toString()
			in 1677721601L..4194304000L -> ((size - 1677721600L).toFloat() / 8388608 / 300 * 13 + 85).roundToInt().toString()
			else -> {
				StringDecoder.decode(byteArrayOf(), 229)
			}
		}
		val subtitleText = bindingOf(this).subtitleText
		val builder = TextHelpers.newTextBuilder(byteArrayOf(), 74, subtitleText)
		TextHelpers.appendDecoded(byteArrayOf(), 106, builder, passScoreNum)
		subtitleText.text = builder.append(StringTable.lookup(byteArrayOf(), 102)).toString()

		if (ScenesManager.getInstance().isGuideEnabled()) {
			bindingOf(this).innerLayout.isVisible = true
			val gift = (mModel as ScenesViewModel).sceneConfig().sceneIds()
			// Only the first scene id is used; a null id list leaves both sceneId and the title
			// null.
			val sceneId = gift?.get(0)

			val title = sceneId?.run { (mModel as ScenesViewModel).sceneConfig().sceneName(this) }
			bindingOf(this).titleText.text = title
			bindingOf(this).titleText.setOnClickListener(ScenesItemClickListener(this, sceneId))

			val view = bindingOf(this).titleText
			// The overlay is placed against laid-out views, so it is shown now only when layout is
			// complete and none is pending. Otherwise LayoutChangeListener handles it after
			// layout.
			if (view.isLaidOut && view.isLayoutRequested.not()) {
				guideOverlay.removeFromParent(guideView)
				val resources = AppRegistry.baseAppComponent.context().resources
				// The y offset converts -30 dp to pixels. With density 2 it is -60 + 0.5 = -59.5,
				// which toInt truncates to -59.
				guideView = guideOverlay.showAt(bindingOf(this).innerLayout, bindingOf(this).contentLayout, 20,
					(TextHelpers.displayMetricsOf(byteArrayOf(), 47, resources).density * -30.0f + 0.5f).toInt(), 100f)
			}
			else {
				view.addOnLayoutChangeListener(LayoutChangeListener(this))
			}

		}
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// Removes the overlay so it does not stay attached after the fragment's view is gone.
		guideOverlay.removeFromParent(guideView)
	}

}
