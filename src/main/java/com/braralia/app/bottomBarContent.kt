/*
 * Connects BottomNavBar to shared state: a tab tap stores its index in selectedTab, then navigates
 * to a route picked by that index and by whether currentSide holds "A". The switcher button only
 * sets showSwitcher, so whoever reads that flag performs the side change.
 */
package com.braralia.app

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController

@Composable
internal fun bottomBarContent(
    showBottomBar: Boolean,
    selectedTab: MutableState<Int>,
    navController: NavHostController,
    currentSide: MutableState<String>,
    showSwitcher: MutableState<Boolean>,
) {
    BottomNavBar(
        selectedTab = selectedTab.value,
        onTabSelected = { index ->
            selectedTab.value = index
            when (index) {
                0 ->
                    navController.navigate("home") {
                        // Pops up to and including the existing home entry, so repeated Home taps
                        // keep a single home on the stack.
                        popUpTo("home") { inclusive = true }
                    }
                1 ->
                    if (currentSide.value == "A") navController.navigate("searchA") else navController.navigate("searchB")
                // Any side value other than "A" takes the else route.
                2 ->
                    if (currentSide.value == "A") navController.navigate("wishlist") else navController.navigate("transactions")
                3 -> navController.navigate("profile")
            }
        },
        onSwitcherClick = { showSwitcher.value = true },
        currentSide = "Side ${currentSide.value}",
        isVisible = showBottomBar,
        isSideB = currentSide.value == "B",
    )
}
