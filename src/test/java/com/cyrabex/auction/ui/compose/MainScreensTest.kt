/*
 * Launches MainActivity as the home screen would and walks its Compose screens: the main page's
 * sections, the top bar icons and bottom tabs, the menu's expanding sections, settings choices,
 * notifications and my account. Nodes are found by visible text, and the bar icons are reached by
 * their index among clickable nodes, so these tests depend on the order in which those nodes
 * appear. Activities started from a screen are read from Robolectric's shadow after the UI is
 * idle, and a local server from AppRun is started once before the class.
 */
package com.cyrabex.auction.ui.compose

import android.content.Intent
import androidx.compose.ui.platform.InspectableValue
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.getBoundsInRoot
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import androidx.test.ext.junit.rules.ActivityScenarioRule
import com.cyrabex.auction.AppRun
import com.cyrabex.auction.R
import com.cyrabex.auction.activity.AuctionWebActivity
import com.cyrabex.auction.ui.activity.LoginActivity
import com.cyrabex.auction.ui.activity.MainActivity
import com.cyrabex.auction.ui.color_e82020
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** MainActivity's Compose screens as the user reaches them from the main page. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1280dp")
class MainScreensTest {
    /**
     * Starts the server before any test launches the activity.
     */
    companion object {
        @JvmStatic @BeforeClass fun startServer() { AppRun.server() }
    }

    /** MainActivity opened as the home screen opens its launcher entry. */
    @get:Rule val rule = AndroidComposeTestRule(
            ActivityScenarioRule<MainActivity>(AppRun.launcherIntent(MainActivity::class.java))) { scenarioRule ->
        var activity: MainActivity? = null
        // onActivity runs the block on the main thread before returning, so activity is set by the
        // time it is read below.
        scenarioRule.scenario.onActivity { activity = it }
        activity!!
    }

    /**
     * Takes the first match because the same text can appear in more than one node, such as a menu
     * header and a row.
     */
    private fun node(text: String) = rule.onAllNodesWithText(text).onFirst()
    private fun tap(text: String) { node(text).performClick() }
    /**
     * fetchSemanticsNodes counts without asserting, so zero is a valid answer.
     */
    private fun count(text: String) = rule.onAllNodesWithText(text).fetchSemanticsNodes().size
    /**
     * Index into all clickable nodes in tree order; on the main page 0, 1 and 2 are the settings,
     * notifications and account icons, and on those screens 0 is the back arrow.
     */
    private fun clickable(index: Int) = rule.onAllNodes(hasClickAction())[index]
    private fun str(id: Int) = rule.activity.getString(id)
    /**
     * This figure appears on the main page, so its display marks being back there.
     */
    private fun onMain() = node("15,000+").assertIsDisplayed()
    private fun started(): List<Intent> {
        rule.waitForIdle()
        // generateSequence stops at the first null, so this drains every pending started intent in
        // order.
        return generateSequence { shadowOf(rule.activity).nextStartedActivity }.toList()
    }

    /** Settings, notifications and my account each end with the bar's back arrow. */
    private fun backToMain() { clickable(0).performClick(); onMain() }

    @Test
    fun mainPageShowsItsSectionsAndBarsReachTheirDestinations() {
        onMain()
        // The first node that can scroll to an index is taken as the main page's list.
        val page = rule.onAllNodes(hasScrollToIndexAction()).onFirst()
        for (title in listOf(R.string.common_rental_auction, R.string.main_find_by_makes,
                R.string.main_less_than_5_years, R.string.main_crashed_vehicles,
                R.string.main_review_title, R.string.common_auctions)) {
            // performScrollToNode fails when no item matches, so each section is checked even when
            // it starts off screen.
            page.performScrollToNode(hasText(str(title)))
        }
        page.performScrollToNode(hasText(rule.activity.getString(R.string.main_recently_sold, "Chile")))
        page.performScrollToNode(hasText("2009 Hyundai LF Sonata"))
        page.performScrollToNode(hasText("2015 Renault Samsung SM3 Neo"))
        page.performScrollToNode(hasText("Best Choice I’ve Ever Made! I bought a 2006 Hyunday"))
        page.performScrollToNode(hasText("15,000+"))

        // Goes through the system back dispatcher on the UI thread, unlike backToMain, which taps
        // the bar's arrow.
        val systemBack = { rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() } }
        for ((icon, shown) in listOf(0 to R.string.common_push_notifications,
                1 to R.string.common_notifications, 2 to R.string.my_account_membership_status_content)) {
            clickable(icon).performClick()
            node(str(shown)).assertIsDisplayed()
            systemBack()
            onMain()
        }
        // Each of these tabs leads to a screen showing the find vehicles text.
        for (tab in listOf("Menu", "Search", "MyAuction")) {
            tap(tab)
            node(str(R.string.common_find_vehicles)).assertIsDisplayed()
            tap("Home")
            onMain()
        }
    }

    @Test
    fun menuSectionsOpenAndCloseAndItsRowsLeaveTheMenu() {
        tap("Menu")
        for ((header, array) in listOf(R.string.common_find_vehicles to R.array.menu_find_vehicles_item,
                R.string.common_my_auction to R.array.menu_my_auction_item,
                R.string.common_shipping to R.array.menu_shipping_item,
                R.string.common_reviews to R.array.menu_reviews_item,
                R.string.common_about_us to R.array.menu_about_us_item,
                R.string.common_setting to R.array.menu_setting_item)) {
            val items = rule.activity.resources.getStringArray(array)
            // The first row's text may already appear elsewhere on the menu, so counts before and
            // after are compared instead of checking for absence.
            val closed = count(items[0])
            tap(str(header))
            items.forEach { node(it).assertIsDisplayed() }
            // Opening a section adds exactly one node with that text and closing it takes it away
            // again.
            assertEquals(closed + 1, count(items[0]))
            tap(str(header))
            assertEquals(closed, count(items[0]))
        }

        tap(str(R.string.common_find_vehicles))
        tap(str(R.string.common_live_auction))
        // single fails if no activity or more than one was started.
        val web = started().single()
        assertEquals(AuctionWebActivity::class.java.name, web.component!!.className)
        assertEquals("https://www.google.com", web.getStringExtra("loadUrl"))

        clickable(0).performClick()
        onMain()

        tap("Menu")
        tap(str(R.string.common_signout))
        // Sign out may start more than one screen, so it only needs one of them to be login.
        assertTrue(started().any { it.component!!.className == LoginActivity::class.java.name })
        assertTrue(rule.activity.isFinishing)
    }

    @Test
    fun settingsShowWhatTheUserPicked() {
        clickable(0).performClick()
        // onNode fails unless exactly one toggleable node is on the screen.
        val push = rule.onNode(isToggleable())
        push.assertIsOff()
        push.performClick()
        push.assertIsOn()

        // A language's ring is red while it is the chosen one.
        fun chosen(language: String) = rule.onNode(hasClickAction() and hasParent(hasText(language)))
            .fetchSemanticsNode().layoutInfo.getModifierInfo().map { it.modifier }
            .filterIsInstance<InspectableValue>().first { it.nameFallback == "border" }
            .inspectableElements.first { it.name == "color" }.value == color_e82020
        node(str(R.string.common_language)).assertIsDisplayed()
        assertTrue(chosen("Español"))
        tap("English")
        assertTrue(chosen("English"))
        assertFalse(chosen("Español"))

        // GMT4 is the shown value; tapping it opens the choices and tapping GMT1 picks it, after
        // which GMT4 appears nowhere.
        tap("GMT4")
        tap("GMT1")
        node("GMT1").assertIsDisplayed()
        assertEquals(0, count("GMT4"))
        backToMain()
    }

    @Test
    fun notificationsAreMarkedReadAndDeleted() {
        clickable(1).performClick()
        // Entering the screen again (here after the activity is recreated) shows each item once.
        node("test 1").assertIsDisplayed()
        // Recreating the activity enters the screen again; a count of one means the list was not
        // appended a second time.
        rule.activityRule.scenario.recreate()
        assertEquals(1, count("test 1"))

        // An unread item's dot pushes its texts to the right of a read item's.
        fun left(text: String) = rule.onNodeWithText(text, useUnmergedTree = true).getBoundsInRoot().left
        // test 2 starts unread, so its text sits further right; tapping it marks it read and lines
        // it up with test 1.
        assertNotEquals(left("test 1"), left("test 2"))
        tap("test 2")
        assertEquals(left("test 1"), left("test 2"))

        // A left swipe on the row reveals its controls.
        node("test 3").performTouchInput { swipeLeft() }
        // Every text contains the empty string, so the negation keeps clickable nodes with no text
        // at all; the one at index 1 here is the control the swipe revealed, as the removal of
        // test 3 shows.
        rule.onAllNodes(hasClickAction() and !hasText("", substring = true))[1].performClick()
        assertEquals(0, count("test 3"))
        assertEquals(1, count("test 4"))
        backToMain()
    }

    @Test
    fun myAccountShowsMembershipAndDeposit() {
        clickable(2).performClick()
        // Labels and values from both the membership and deposit parts of the account screen.
        for (text in listOf(str(R.string.common_id), str(R.string.my_account_membership_status_content), "Premium",
                str(R.string.my_account_membership_status_button), str(R.string.common_deposit), "USD 300",
                str(R.string.my_account_deposit_status_content))) {
            node(text).assertIsDisplayed()
        }
        backToMain()
    }
}
