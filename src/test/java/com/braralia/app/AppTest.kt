/*
 * Robolectric UI tests driving MainActivity through its semantics tree. Helpers click the first
 * node with a text or content description, assert texts, replace field text and read messages
 * logged under the analytics tag. The tests cover tabs on both sides, category and search flows,
 * wishlist hearts, the dial intent, the transaction sign-in gate and the auth errors.
 */
package com.braralia.app

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.activity.compose.setContent
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.printToString
import androidx.navigation.compose.rememberNavController
import com.braralia.app.screens.CategoryProductsScreen
import com.braralia.app.viewmodel.WishlistViewModel
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AppTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    /**
     * Takes the first match, since texts such as "Wishlist" can sit on several nodes.
     */
    private fun click(text: String) = rule.onAllNodesWithText(text)[0].performClick()

    private fun icon(description: String) = rule.onAllNodesWithContentDescription(description)[0].performClick()

    private fun see(vararg texts: String) = texts.forEach { rule.onNodeWithText(it).assertExists() }

    private fun gone(text: String) = rule.onNodeWithText(text).assertDoesNotExist()

    private fun type(label: String, text: String) = rule.onNodeWithText(label).performTextReplacement(text)

    /**
     * Waits for idle first so the effects of the last action have been logged.
     */
    private fun analytics() = rule.waitForIdle().let { ShadowLog.getLogsForTag("FirebaseAnalytics").map { it.msg } }

    private fun tabs(vararg tabs: Pair<String, String>) = tabs.forEach { (tab, text) -> click(tab).also { see(text) } }

    private fun sideB() {
        // Opens the picker through the node showing "Side A", then chooses side B.
        click("Side A")
        click("Side B")
    }

    /** The README's start command. */
    @Test @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun start() {
        // Draws the decor view into a bitmap and saves it as a PNG; native graphics mode is what
        // makes that drawing produce real pixels.
        see("Braralia", "Side A", "Drinks", "Green Tea", "$3.50")
        println(rule.onRoot().printToString())
        rule.runOnUiThread {
            val view = rule.activity.window.decorView
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            File("target/home.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }

    @Test fun tabsAndSwitcherOnBothSides() {
        tabs("Search" to "What are you looking for?", "Wishlist" to "Your wishlist", "Profile" to "Create an account", "Home" to "Drinks")
        sideB()
        see("Central Market")
        tabs("Search" to "What are you looking for?", "Transactions" to "Transaction history", "Profile" to "Sign in", "Home" to "Corner Shop")
    }

    @Test fun categoryHidesBottomBarAndBackSelectsHome() {
        click("Search")
        icon("Back")
        click("View All")
        see("Iced Tea")
        // No Profile text means the bottom bar is hidden on the category route.
        gone("Profile")
        icon("Back")
        rule.onNodeWithText("Home").assertIsSelected()
        // The earlier searchA visit must have logged a screen_view with that route as the screen
        // name.
        assertTrue(analytics().any { it.startsWith("logEvent screen_view") && "screen_name=searchA" in it })
    }

    @Test fun unknownCategoryShowsEmptyText() {
        // An empty id matches no category, so the screen is set directly and shows its empty text.
        rule.activity.setContent { CategoryProductsScreen("", rememberNavController(), {}, WishlistViewModel()) }
        see("No products in this category")
    }

    @Test fun searchAndHeartsFillTheWishlist() {
        // Hearts Green Tea on the home list, the first node described as "Wishlist".
        icon("Wishlist")
        click("Search")
        type("What are you looking for?", "tea")
        see("Green Tea", "Iced Tea")
        // After searching "tea", Green Tea is described as "Unwishlist", so this click hearts Iced
        // Tea.
        icon("Wishlist")
        type("tea", "soda")
        see("No results")
        click("Wishlist")
        see("Green Tea", "Iced Tea")
        icon("Unwishlist")
        icon("Unwishlist")
        see("Your wishlist is empty")
    }

    @Test fun storesSearchOpenAndCall() {
        sideB()
        see("Central Market", "Corner Shop")
        click("Search")
        type("What are you looking for?", "oak av")
        see("Corner Shop")
        type("oak av", "harbour")
        see("No results")
        icon("Back")
        click("Corner Shop")
        click("Call now")
        // Robolectric records the started intent instead of launching it; it must dial Corner
        // Shop's phone.
        val intent = shadowOf(rule.activity).nextStartedActivity
        assertTrue(intent.action == Intent.ACTION_DIAL && intent.data.toString() == "tel:5550102")
    }

    @Test fun transactionsNeedSignIn() {
        sideB()
        click("Transactions")
        click("Retry")
        see("Sign in to see your transactions")
        signUp("secret")
        click("Transactions")
        // Reload runs load again with the now signed-in state.
        icon("Reload")
        see("2026-12-07  Corner Shop  $8.99")
    }

    private fun signUp(password: String) {
        click("Profile")
        click("Create an account")
        type("Name", "Ada")
        type("Email", "ada@example.com")
        type("Password (min 6)", password)
        click("Sign up")
    }

    @Test fun signUpSignOutAndSignIn() {
        signUp("12345")
        // The service refuses a five-character password, leaving the form open with its error.
        see("Password must be at least 6 characters")
        type("Password (min 6)", "123456")
        click("Sign up")
        see("Ada", "ada@example.com")
        // A success must have logged the preferred side user property, side A here.
        assertTrue("setUserProperty preferred_side=A" in analytics())
        click("Sign out")
        // Sign-out must be the latest analytics entry, clearing the user id.
        assertTrue(analytics().last() == "setUserId null")
        type("Email", "ada@example.com")
        type("Password", "wrong")
        click("Sign in")
        see("Wrong password")
        type("Email", "bob@example.com")
        click("Sign in")
        see("No account for this email")
        type("Email", "")
        click("Sign in")
        see("Email is required")
        type("Email", "ada@example.com")
        type("Password", "123456")
        click("Sign in")
        see("Ada")
    }
}
