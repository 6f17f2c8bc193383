/*
 * Renders SearchScreen with the nav controller and the shared wishlist view model; the animation
 * scope and back-stack entry are accepted but not read.
 */
package com.braralia.app

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.braralia.app.screens.SearchScreen
import com.braralia.app.viewmodel.WishlistViewModel

@Composable
internal fun searchRouteContent(
    scope: AnimatedContentScope,
    entry: NavBackStackEntry,
    navController: NavHostController,
    wishlistVm: WishlistViewModel,
) {
    SearchScreen(
        navController = navController,
        wishlistViewModel = wishlistVm,
    )
}
