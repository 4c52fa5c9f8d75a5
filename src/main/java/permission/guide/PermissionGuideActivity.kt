/*
 * Shows a permission guide screen that closes itself when its empty view is tapped; no bundle
 * arguments are read.
 */
package permission.guide

import android.os.Bundle
import android.view.View
import com.app.res.R
import app.ui.base.BaseActivity
import app.network.setDebouncedClickAction as setOnClickAction

class PermissionGuideActivity : BaseActivity() {

    /**
     * Assigned in initWidgets; reading it earlier throws.
     */
    lateinit var emptyView: View

    override fun getLayoutId(): Int = R.layout.data_activity_permission_guide

    override fun initWidgets() {
        emptyView = findViewById(R.id.permission_guide_empty_view)
        emptyView.setOnClickAction {
            finish()
        }
    }

    override fun initFromBundle(bundle: Bundle?) {}
}
