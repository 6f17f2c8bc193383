/*
 * Chooses the home screen for the active side: "A" gets HomeScreen with the shared wishlist view
 * model, and any other value gets SideBHomeScreen.
 */
package com.braralia.app

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.braralia.app.screens.HomeScreen
import com.braralia.app.screens.SideBHomeScreen
import com.braralia.app.viewmodel.WishlistViewModel

@Composable
internal fun homeRouteContent(
    scope: AnimatedContentScope,
    entry: NavBackStackEntry,
    navController: NavHostController,
    wishlistVm: WishlistViewModel,
    currentSide: MutableState<String>,
) {
    // Reading currentSide.value here makes this route recompose and swap screens when the side
    // changes.
    if (currentSide.value == "A") {
        HomeScreen(
            navController = navController,
            wishlistViewModel = wishlistVm,
        )
    } else {
        SideBHomeScreen(navController = navController)
    }
}
