package app.classify.binding

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import net.pgdandroidix.mlctsfactor.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SelectableListBindingTest {

    @Test
    fun bindsTheMediaCleanPageViewsToTheirFields() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val root = LayoutInflater.from(activity).inflate(R.layout.cleanup_fragment_media_clean, null)

        val binding = SelectableListBinding(null, root)
        binding.executePendingBindings()

        assertSame(root, binding.rootLayout)
        assertSame(root.findViewById<View>(R.id.checkbox_all), binding.dismissing)
        assertSame(root.findViewById<View>(R.id.empty_icon), binding.drawItem)
        assertSame(root.findViewById<View>(R.id.empty_tip), binding.itemPosition)
        assertSame(root.findViewById<View>(R.id.empty_view), binding.drawPosition)
        assertSame(root.findViewById<View>(R.id.recycle_view), binding.commentListener)
        assertSame(root.findViewById<View>(R.id.selected_num), binding.loadStartTime)
        assertSame(root.findViewById<View>(R.id.top_ll), binding.groupId)
        assertSame(binding, root.getTag(R.id.dataBinding))
        assertFalse(binding.hasPendingBindings())
    }
}
