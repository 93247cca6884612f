/*
 * Robolectric tests of the home screen, MainActivityhouse, driven through its launcher intent, app
 * bar, drawer menu, buttons and back press. Helpers start activities from the intents the code
 * under test fires, so each step follows the real navigation path. AdsManager.ready serves as a
 * probe: it is set before an action and read afterward to tell whether load (sets it true) or
 * showNext (sets it false) ran.
 */
package com.quatalor.charmah

import android.app.Activity
import android.content.DialogInterface.*
import android.content.Intent
import android.os.Looper
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.GravityCompat.START
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.*
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainActivityhouseTest {
    /**
     * A getter, so each use fetches the main looper's shadow afresh.
     */
    private val looper get() = shadowOf(Looper.getMainLooper())

    @Suppress("UNCHECKED_CAST")
    private fun <T : Activity> build(intent: Intent) =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup()

    /** Starts the home screen from the manifest's launcher entry. */
    private fun start() = RuntimeEnvironment.getApplication().run {
        // The launcher intent is null unless the manifest declares a launcher activity, and then
        // the !! fails the test.
        build<MainActivityhouse>(packageManager.getLaunchIntentForPackage(packageName)!!)
    }

    /** Robolectric draws nothing, so computeScroll drives the drawer's slide to its end. */
    private fun MainActivityhouse.drawer() = findViewById<DrawerLayout>(R.id.myDrawerLayout).also { d ->
        repeat(60) { d.computeScroll(); looper.idleFor(Duration.ofMillis(16)) }
    }

    /**
     * Looks up the id by name at run time; an n outside 1..18 gives id 0 and no button.
     */
    private fun MainActivityhouse.button(n: Int) =
        findViewById<Button>(resources.getIdentifier("Quatalor$n", "id", packageName))

    /**
     * Fires the drawer item as if tapped; nextStartedActivity consumes the started intent, so each
     * call sees only what this pick started.
     */
    private fun MainActivityhouse.pick(id: Int): Intent {
        findViewById<NavigationView>(R.id.navigation_menu).menu.performIdentifierAction(id, 0)
        return shadowOf(this).nextStartedActivity
    }

    @Test
    fun startsFromLauncher() {
        // Cleared first, so the final assertion proves start-up called AdsManager.load.
        AdsManager.ready = false
        val home = start().get()
        assertTrue(home.supportActionBar!!.isShowing)
        for (n in 1..18) assertEquals("Page $n", home.button(n).text.toString())
        assertTrue(AdsManager.ready)
    }

    @Test
    fun homeItemTogglesDrawer() {
        val home = start().get()
        // The first home-item tap must open the drawer; the second must close it.
        assertTrue(home.onOptionsItemSelected(RoboMenuItem(android.R.id.home)))
        assertTrue(home.drawer().isDrawerOpen(START))
        home.onOptionsItemSelected(RoboMenuItem(android.R.id.home))
        assertFalse(home.drawer().isDrawerOpen(START))
    }

    @Test
    fun drawerSharesShowsMoreAppsAndRates() {
        val home = start().get()
        val chooser = home.pick(R.id.nav_Fapkapps)
        assertEquals("Share Via", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE))
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("text/plain", send.type)
        assertEquals("visit AppsStore...", send.getStringExtra(Intent.EXTRA_SUBJECT))
        assertEquals(home.shareapps, send.getStringExtra(Intent.EXTRA_TEXT))
        assertEquals(home.otherapps, home.pick(R.id.nav_Fbdmore).dataString)
        val rate = home.pick(R.id.nav_Frate)
        assertEquals(Intent.ACTION_VIEW, rate.action)
        assertEquals("market://details?id=com.quatalor.charmah", rate.dataString)
    }

    @Test
    fun aboutIsTitledAndItsUpArrowLeadsHome() {
        // The About page is built from the very intent the drawer item started.
        val about = build<AboutActivity>(start().get().pick(R.id.nav_FMyAboutinfo)).get()
        assertEquals("App Info", about.supportActionBar!!.title)
        assertTrue(about.onMenuItemSelected(0, RoboMenuItem(android.R.id.home)))
        assertEquals(MainActivityhouse::class.java.name, about.supportParentActivityIntent!!.component!!.className)
    }

    @Test
    fun eachButtonOpensItsOwnPageAndShowsAnAd() {
        val home = start().get()
        for (n in 1..18) {
            // Reset before every click, so reading false afterward shows this click went through
            // AdsManager.showNext.
            AdsManager.ready = true
            home.button(n).performClick()
            assertFalse(AdsManager.ready)
            // The intent's component picks the subclass; all eighteen pass the Buttonpage cast, so
            // the simple-name check tells them apart.
            val page = build<Buttonpage>(shadowOf(home).nextStartedActivity).get()
            assertEquals("Buttonpage$n", page.javaClass.simpleName)
            assertEquals("Page $n", page.findViewById<TextView>(R.id.pageTitle).text.toString())
        }
    }

    @Test
    fun comingBackLoadsAFreshAd() {
        val home = start()
        AdsManager.ready = false
        // Ready is cleared after start-up, so only the restart path can set it back to true.
        home.pause().stop().restart()
        assertTrue(AdsManager.ready)
    }

    /**
     * Back must raise a non-cancelable AlertDialog; after tapping the given button, the looper is
     * idled so work posted by the click runs before the caller checks.
     */
    private fun MainActivityhouse.backAndTap(which: Int) {
        onBackPressed()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertFalse(shadowOf(dialog).isCancelable)
        dialog.getButton(which).performClick()
        looper.idle()
    }

    @Test
    fun backClosesDrawerThenAsksBeforeLeaving() {
        val home = start().get()
        // Opening without animation makes the drawer open at once, so the first back must only
        // close it and show no dialog.
        home.drawer().openDrawer(START, false)
        home.onBackPressed()
        assertFalse(home.drawer().isDrawerOpen(START))
        assertNull(ShadowDialog.getLatestDialog())

        // The neutral button rates: a toast plus a view intent to rateapps; negative keeps the
        // activity, and positive comes last because it finishes it.
        home.backAndTap(BUTTON_NEUTRAL)
        assertEquals("Thank you for rating us!", ShadowToast.getTextOfLatestToast())
        assertEquals(home.rateapps, shadowOf(home).nextStartedActivity.dataString)
        home.backAndTap(BUTTON_NEGATIVE)
        assertFalse(home.isFinishing)
        home.backAndTap(BUTTON_POSITIVE)
        assertTrue(home.isFinishing)
    }
}
