/*
 * Runs the app's two-tab main screen. onCreate adds a home tab and a mine tab to the bar, selects
 * the first, then starts a version check whose answer may open the update screen. Each tab's click
 * calls select with the index the tab had when it was added, so indexes follow the order of the
 * addTab calls.
 */
package com.example.ttlock

import android.os.Bundle
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.dranelio.upgrade.AppVersion
import com.dranelio.upgrade.repo.UpgradeRepository
import com.dranelio.upgrade.ui.UpdateActivity
import com.example.ttlock.ui.dashboard.DashboardFragment
import com.example.ttlock.ui.mine.SettingFragment
import com.example.ttlock.view.BottomTab

class MainActivity : AppCompatActivity() {

    /**
     * Tabs in the order they were added. select treats a tab's position in this list as its index.
     */
    private val tabs = ArrayList<BottomTab>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        val bar: LinearLayout = findViewById(R.id.ll_tab)
        addTab(bar, R.mipmap.tab_home_normal, R.mipmap.tab_home_checked, "首页")
        addTab(bar, R.mipmap.tab_mine_normal, R.mipmap.tab_mine_checked, "我的")
        // Shows the first tab's fragment at start, since index 0 maps to DashboardFragment.
        select(0)

        // The server decides whether a newer version exists; its answer (not one an earlier check left) opens the update screen.
        val earlier = AppVersion.showUpdateDialog.value
        AppVersion.showUpdateDialog.observe(this) { if (it !== earlier) UpdateActivity.launch(this, it) }
        UpgradeRepository.upgradeRepository.checkVersionUpdate()
    }

    private fun addTab(bar: LinearLayout, icon: Int, checkedIcon: Int, title: String) {
        val tab = BottomTab(this)
        tab.setTextDefaultColor(ContextCompat.getColor(this, R.color.tab_text_normal))
        tab.setTextCheckedColor(ContextCompat.getColor(this, R.color.tab_text_checked))
        tab.initialize(icon, checkedIcon, title)
        // Read before the add, so the first tab captures 0 and the second captures 1.
        val index = tabs.size
        tab.setOnClickListener { select(index) }
        tabs.add(tab)
        // Width 0 with weight 1 gives every tab an equal share of the bar's width.
        bar.addView(tab, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f))
    }

    private fun select(index: Int) {
        // Checks only the tab at index. An index with no tab leaves every tab unchecked.
        tabs.forEachIndexed { i, tab -> tab.setChecked(i == index) }
        // Builds a new fragment on every selection, even for the tab already shown, and swaps it
        // into fl_main. Any index other than 0 gives SettingFragment.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_main, if (index == 0) DashboardFragment() else SettingFragment())
            .commit()
    }
}
