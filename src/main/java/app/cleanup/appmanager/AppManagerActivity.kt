/*
 * Hosts a two-page app list screen: a ViewPager of two fragments linked to a TabLayout whose tabs
 * carry custom views with a popup icon, plus a search field and an uninstall button, each wired to
 * a listener class that is handed this activity. A ViewState view model shares text, checked-item
 * and enabled LiveData, and the checked-item map decides which radio button is preselected when a
 * sort popup opens. onCreate must run before showPopupWindow or setTabIcon, because both read
 * tabLayout, firstTab, secondTab and sortAnchorTab, which are assigned there. A touch that lands
 * outside a focused EditText hides the soft keyboard.
 */
package app.cleanup.appmanager

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import app.cleanup.R
import app.viewmodel2.ViewState
import app.logging.Logger
import app.download.AppInfoHelper
import app.appcontext.getAppResources
import app.support.text.codec.decoder.StringDecoder
import app.support.ui.bridge.CallBridge
import app.cleanup.appmanager.adapter.PointPagerAdapter
import app.cleanup.appmanager.ui.AppInstallTimeFragment
import app.cleanup.appmanager.ui.AppManagerFragment
import app.cleanup.appmanager.ui.BooleanObserver
import app.cleanup.appmanager.ui.ClearSearchClickListener
import app.cleanup.appmanager.ui.FinishClickListener
import app.cleanup.appmanager.ui.NoOpMapObserver
import app.cleanup.appmanager.ui.PopupDismissListener
import app.cleanup.appmanager.ui.SceneRecord
import app.cleanup.appmanager.ui.SearchFocusListener
import app.cleanup.appmanager.ui.SearchTextObserver
import app.cleanup.appmanager.ui.SortRadioListener
import app.cleanup.appmanager.ui.TabClickListener
import app.cleanup.appmanager.ui.TabSelectionListener
import swipeBackLayout.codec.ByteDecoder
import swipeBackLayout.GridView.AdModel.CountdownDialogBinding

/**
 * Registers the activity under this path so ARouter navigation can open it by route.
 */
@Route(path = "/cl/fragment/app_manager")
class AppManagerActivity : CountdownDialogBinding() {

    /**
     * Nullable because it is only assigned in onCreate, so every use goes through a safe call.
     */
    var viewPager: ViewPager? = null
    private var tabLayout: TabLayout? = null

    private lateinit var titleLayout: LinearLayout
    lateinit var searchButton: ImageView
    lateinit var searchCloseButton: ImageView
    lateinit var middleText: LinearLayout
    private lateinit var uninstallButton: LinearLayout
    lateinit var uninstallSizeText: TextView
    /**
     * These lateinit fields are set in onCreate, and reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pagerAdapter: PointPagerAdapter
    lateinit var searchEdit: EditText
    private lateinit var toolbar: Toolbar
    /**
     * The views of tab 0 and tab 1, used as popup anchors; firstTab's width also sizes the popup.
     */
    private lateinit var firstTab: TabLayout.TabView
    private lateinit var secondTab: TabLayout.TabView
    /**
     * Refers to the same view object as firstTab once onCreate has run.
     */
    private lateinit var sortAnchorTab: TabLayout.TabView
    lateinit var viewModel: ViewState
    /**
     * Holds the most recently created popup, because showPopupWindow replaces it on each call.
     */
    var popupWindow: PopupWindow? = null
    private var fragments: ArrayList<Fragment>? = null

    companion object {
        /**
         * Index of the title dropped from the three-entry title list, which leaves the two titles
         * that match the two pages.
         */
        const val initialIndex = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.cleanup_fragment_app_manager_main)

        val targetView = CallBridge.resolveView(byteArrayOf(), 92, window, 0)
        CallBridge.applyToView(byteArrayOf(), 15, targetView, 1280)

        // Short-edges cutout mode exists from API 28, and assigning the attributes back to the
        // window is what makes it apply the change.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }

        // 获取布局中的视图
        titleLayout = findViewById(R.id.title_layout)
        toolbar = findViewById(R.id.header_toolbar)
        viewPager = findViewById(R.id.viewPager)
        tabLayout = findViewById(R.id.tabs)
        searchEdit = findViewById(R.id.search)
        searchButton = findViewById(R.id.search_button)
        searchCloseButton = findViewById(R.id.search_close_button)

        middleText = findViewById(R.id.middle_text)
        uninstallButton = findViewById(R.id.unInstall_btn)
        uninstallSizeText = findViewById(R.id.unInstall_btn_size)
        uninstallButton = findViewById(R.id.unInstall_btn)

        // 初始化ViewModel
        viewModel = ViewModelProvider(this).get(ViewState::class.java)

        // Each observer is bound to this activity's lifecycle, so it stops receiving updates once
        // the activity is destroyed.
        viewModel.textState.observe(this, SearchTextObserver(this))

        viewModel.checkedItemsState.observe(this, NoOpMapObserver.EMPTY)

        viewModel.enabledState.observe(this, BooleanObserver)


        //设置主界面顶部标题栏
        titleLayout.setBackgroundResource(android.R.color.transparent)

        // 设置toolbar
        toolbar.navigationIcon = getAppResources().getDrawable(R.drawable.app_manager_back, null)
        // The back arrow's click is handled by a listener that is given this activity.
        toolbar.setNavigationOnClickListener(FinishClickListener(this))
        toolbar.setTitleTextColor(Color.parseColor(ByteDecoder.decode(byteArrayOf(), 73)))
        toolbar.title = ByteDecoder.decode(byteArrayOf(), 205)

        //设置顶部搜索框的焦点变化监听事件
        searchEdit.onFocusChangeListener = SearchFocusListener(this)

        //设置搜索关闭按钮的点击事件
        searchCloseButton.setOnClickListener(ClearSearchClickListener(this))

        //设置EditText文本框变化的监听事件
        searchEdit.addTextChangedListener(SceneRecord(this))

        // 给卸载按钮设置监听器
        uninstallButton.setOnClickListener(TabClickListener(this))

        //选项卡标题，去掉第一个
        val tabTitles: ArrayList<String> = arrayListOf(
            StringDecoder.decode(byteArrayOf(), 118),
            StringDecoder.decode(byteArrayOf(), 94),
            ByteDecoder.decode(byteArrayOf(), 216)
        ).apply {
            // With three titles and index 0 removed, tab 0 shows the second title and tab 1 shows
            // the third, in the same order as the fragments.
            removeAt(initialIndex)
        }
        val popIcon = R.drawable.app_manager_pop_up

        // The first loop creates the tabs, and the second loop swaps in custom views; both walk
        // the same list, so getTabAt(index) finds a tab each time.
        for (index in tabTitles.indices) {
            //为每个标题创建选项卡并设置文本
            tabLayout?.let {
                val tab = it.newTab().apply {
                    setText(tabTitles[index])
                }
                it.addTab(tab)
            }
        }

        //动态设置Tab项及其样式，使每个Tab项都包含一个自定义的视图，该视图由TextView和ImageView组成，分别用于显示标题和弹出菜单图标。
        for (index in tabTitles.indices) {
            //从布局文件cleanup_app_manager_tab_item.xml中加载视图。
            val tabView = LayoutInflater.from(this).inflate(R.layout.cleanup_app_manager_tab_item, null)
            // Both ids must exist in the tab item layout, or the assignments below throw a
            // NullPointerException.
            val textView = tabView.findViewById<TextView>(R.id.tv)
            val popupImageView = tabView.findViewById<ImageView>(R.id.popup_item_checkbox)
            // 设置文本。
            textView.text = tabTitles[index]
            // 设置弹出菜单图标的背景图像。
            popupImageView.background = resources.getDrawable(popIcon)
            //将自定义视图设置为Tab项的自定义视图。
            tabLayout?.getTabAt(index)?.customView = tabView

        }

        //获取第一个选项卡的引用
        val first: TabLayout.Tab? = tabLayout?.getTabAt(0)
        //获取第二个选项卡的引用。
        val sec: TabLayout.Tab? = tabLayout?.getTabAt(1)
        //获取第一个和第二个选项卡的视图。
        firstTab = first?.view!!
        secondTab = sec?.view!!
        // The use-frequency popup drops from the first tab, whose icon it turns (TabSelectionListener).
        sortAnchorTab = firstTab

        //创建一个碎片集合，并添加两个碎片实例。
        fragments = ArrayList<Fragment>().apply {
            // The order of insertion fixes the page order, so page 0 is AppManagerFragment and
            // page 1 is AppInstallTimeFragment.
            add(AppManagerFragment())
            add(AppInstallTimeFragment())
        }
        //创建一个碎片适配器，将碎片集合传递给适配器。
        pagerAdapter = PointPagerAdapter(supportFragmentManager, fragments as ArrayList<Fragment>)
        //设置适配器
        viewPager?.adapter = pagerAdapter
        //设置初始显示的碎片为第一个碎片。
        viewPager?.currentItem = 0
        //设置缓存的页面的上限
        viewPager?.offscreenPageLimit = 3
        //设置TabLayout与ViewPager之间联动
        viewPager?.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout))

        // 给TabLayout设置监听器
        tabLayout?.addOnTabSelectedListener(TabSelectionListener(this))

    }

    /**
     * Logs the op-permission check each time the screen returns to the foreground, so a change
     * made elsewhere is logged with its new value.
     */
    override fun onResume() {
        super.onResume()
        Logger.log(
            ByteDecoder.decode(byteArrayOf(), 164),
            StringDecoder.decode(byteArrayOf(), 147) + AppInfoHelper.hasOpPermission(this)
        )
    }

    /**
     * Three when blocks on tabName choose the layout, the preselected radio button and the anchor.
     * Example: if tabName matches the second branch of the checked-state block and the map holds
     * key 3 = true, btnOne starts checked. If the name matches no branch of the anchor block, the
     * popup is built but never shown.
     */
    fun showPopupWindow(tabName: String) {
        val inflater = LayoutInflater.from(this)
        // Kotlin accepts this val without an initializer because each when branch assigns it
        // exactly once.
        val listView: View

        //根据选项卡的名称来决定加载哪个布局文件
        when (tabName) {
            StringDecoder.decode(byteArrayOf(), 106) -> {
                listView = inflater.inflate(R.layout.cleanup_app_manager_popup_window_use_frequency, null)
            }

            ByteDecoder.decode(byteArrayOf(), 169) -> {
                listView = inflater.inflate(R.layout.cleanup_app_manager_popup_window_app_size, null)
            }

            else -> {
                listView = inflater.inflate(R.layout.cleanup_app_manager_popup_window_install_time, null)
            }
        }

        // 获取View中的RadioButton
        val btnOne2 = listView.findViewById<RadioButton>(R.id.btnOne)
        val btnTwo2 = listView.findViewById<RadioButton>(R.id.btnTwo)

        // 根据当前的tabName查看ViewModel中的数据，并相应地设置RadioButton的状态
        when (tabName) {
            StringDecoder.decode(byteArrayOf(), 15) -> {
                // Each popup reads its own pair of map keys (1–2, 3–4 or 5–6); a null map or a
                // missing key compares false, so neither button is checked.
                if (viewModel.checkedItemsState.value?.get(1) == true) btnOne2?.isChecked = true
                if (viewModel.checkedItemsState.value?.get(2) == true) btnTwo2?.isChecked = true
            }

            ByteDecoder.decode(byteArrayOf(), 60) -> {
                if (viewModel.checkedItemsState.value?.get(3) == true) btnOne2?.isChecked = true
                if (viewModel.checkedItemsState.value?.get(4) == true) btnTwo2?.isChecked = true
            }

            else -> {
                if (viewModel.checkedItemsState.value?.get(5) == true) btnOne2?.isChecked = true
                if (viewModel.checkedItemsState.value?.get(6) == true) btnTwo2?.isChecked = true
            }
        }

        //获取RadioGroup
        val popupList = listView.findViewById<RadioGroup>(R.id.popupList)

        //计算PopupWindow的宽度
        val i = firstTab.width + 100
        //弹出窗口的宽度为第一个选项卡的宽度加100，高度为200像素。
        popupWindow = PopupWindow(listView, i, 200)

        //设置PopupWindow的背景
        popupWindow?.setBackgroundDrawable(resources.getDrawable(R.drawable.bg_pop_window))

        //允许PopupWindow在点击窗口外部时关闭
        popupWindow?.isOutsideTouchable = true
        // The use-frequency branch anchors on sortAnchorTab, the second branch on tab 1, and the
        // third on firstTab.
        when (tabName) {
            ByteDecoder.decode(byteArrayOf(), 113) -> popupWindow?.showAsDropDown(sortAnchorTab, 0, 0)
            ByteDecoder.decode(byteArrayOf(), 189) -> popupWindow?.showAsDropDown(secondTab, 0, 0)
            StringDecoder.decode(byteArrayOf(), 17) -> popupWindow?.showAsDropDown(firstTab, 0, 0)
        }

        //设置RadioGroup的改变监听器
        popupList.setOnCheckedChangeListener(SortRadioListener(this, tabName))

        // 设置PopupWindow的消失监听器
        if (popupWindow != null) {
            // The dismiss listener is also given tabName, so it can act on the tab whose popup
            // closed.
            popupWindow!!.setOnDismissListener(PopupDismissListener(this, tabName))
        }
    }

    // 用指定的图标重新设置某个选项卡的自定义视图
    fun setTabIcon(iconRes: Int, index: Int) {
        val tabTitles: ArrayList<String> = arrayListOf(
            ByteDecoder.decode(byteArrayOf(), 165),
            StringDecoder.decode(byteArrayOf(), 223),
            StringDecoder.decode(byteArrayOf(), 117)
        )
        tabTitles.removeAt(0)
        val tabView = LayoutInflater.from(this).inflate(R.layout.cleanup_app_manager_tab_item, null)
        val textView = tabView.findViewById<TextView>(R.id.tv)
        val popupImageView = tabView.findViewById<ImageView>(R.id.popup_item_checkbox)
        popupImageView.background = resources.getDrawable(iconRes)
        textView.text = tabTitles[index]
        // Clears the old custom view before the freshly inflated one with the new icon is
        // attached.
        tabLayout?.getTabAt(index)?.customView = null
        tabLayout?.getTabAt(index)?.customView = tabView
    }

    //先获取当前具有焦点的视图，然后判断触摸事件的位置是否在这个视图上。如果不在，就通过getSystemService方法获取InputMethodManager的实例，并隐藏软键盘

    /**
     * 触屏事件
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Only ACTION_DOWN is checked, so a drag that starts inside the field and leaves it keeps
        // the keyboard open.
        if (ev != null && ev.action == MotionEvent.ACTION_DOWN) { // 获得当前得到焦点的View
            val v: View? = this.currentFocus
            if (v != null && (v is EditText)) { // 获得当前得到焦点的View，并判断是否是EditText
                // Builds the field's box in window coordinates. Example: at (40,100) with size
                // 600×80 the box is x 40–640 and y 100–180, so a touch at (20,150) hides the
                // keyboard. The comparisons are strict, so a touch exactly on the edge counts as
                // outside.
                val l = intArrayOf(0, 0)
                v.getLocationInWindow(l)
                val y = l[1]
                val x = l[0]
                val h: Int = y + v.getHeight()
                val w: Int = x + v.getWidth()
                if (ev.x <= x || ev.x >= w || ev.y <= y || ev.y >= h) { // 若不在此v控件内，则隐藏软键盘
                    hideSoftInput(v.windowToken)
                }
            }
        }
        // The event is always passed on, so hiding the keyboard never consumes the touch.
        return super.dispatchTouchEvent(ev)
    }

    /**
     * 隐藏键盘
     */
    fun hideSoftInput(windowToken: IBinder?) { // 隐藏软键盘
        // A null token does nothing, and HIDE_NOT_ALWAYS leaves open a keyboard that was shown
        // with SHOW_FORCED.
        if (windowToken != null) {
            val inputMethodManager = getSystemService(ByteDecoder.decode(byteArrayOf(), 26)) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }


}
