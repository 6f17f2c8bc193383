/*
 * Renders StoreSearchScreen, handing it only the nav controller; the scope and entry parameters
 * are not read.
 */
package com.braralia.app

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.braralia.app.screens.StoreSearchScreen

@Composable
internal fun storeSearchRouteContent(
    scope: AnimatedContentScope,
    entry: NavBackStackEntry,
    navController: NavHostController,
) {
    StoreSearchScreen(navController = navController)
}
