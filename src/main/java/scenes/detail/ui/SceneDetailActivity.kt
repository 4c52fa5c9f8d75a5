/*
 * The screen reads a Selection from its intent and then chains three steps through view-model
 * callbacks. The cached scene view plays in the container. When it reports it is no longer
 * playing, the ad is shown. When the ad's callback fires, the landing fragment replaces the
 * container. The chain starts only on a fresh create, and a recreation with saved state does not
 * start it again.
 */
package scenes.detail.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import AppRegistry.AdRewardDialogFragment
import app.config.model.Selection
import app.content.model.ResultCallback2
import app.scenes.animation.AdViewModelFactory
import app.scenes.animation.ScenesViewModel
import app.scenes.landing.news.NewsLandingFragment
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import net.pgdandroidix.mlctsfactor.R

/**
 * Hosts one scene: its animation while its tasks run, then its ad, then its landing page.
 */
class SceneDetailActivity : AppCompatActivity() {

    companion object {
        const val KEY_SELECTION = "selection"

        @JvmStatic
        fun startActivity(context: Context, selection: Selection) {
            val intent = Intent(context, SceneDetailActivity::class.java).putExtra(KEY_SELECTION, selection)
            // A context that is not an activity has no task to start into, so Android requires
            // NEW_TASK here.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    val scenesViewModel: ScenesViewModel by lazy {
        ViewModelProvider(this, AdViewModelFactory()).get(ScenesViewModel::class.java)
    }
    var dragView: Observer<Boolean>? = null
    val adRewardDialogLazy = lazy { AdRewardDialogFragment() }
    var hasPendingResult = false
    var pendingResult = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.scenes_activity_detail)
        val selection = intent.getSerializableExtra(KEY_SELECTION) as Selection?
        scenesViewModel.setSelection(selection)
        // A missing selection, or a scene type with no registered landing, closes the screen
        // before any ad loads.
        if (selection == null || ScenesManager.getInstance().getLanding(selection.type) == null) {
            finish()
            return
        }
        // Returning on recreation keeps the ad load and the animation from starting a second time.
        if (savedInstanceState != null) return
        scenesViewModel.loadAd()
        val container = findViewById<ViewGroup>(R.id.scene_container)
        scenesViewModel.currentCache().showWithCallback(this, container, ResultCallback2 { playing ->
            if (!playing) scenesViewModel.showAd(this, ResultCallback2 { showLanding() })
        })
    }

    fun showLanding() {
        // A fragment commit after state is saved throws, so an ad callback that arrives late is
        // dropped instead.
        if (isFinishing || supportFragmentManager.isStateSaved) return
        supportFragmentManager.beginTransaction()
            .replace(R.id.scene_container, NewsLandingFragment())
            .commit()
    }
}
