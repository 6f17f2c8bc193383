/*
 * Shows the products of the category named by the entry's "category" argument; the back action
 * resets selectedTab to 0 before popping, so the bottom bar highlights Home afterwards.
 */
package com.braralia.app

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.braralia.app.screens.CategoryProductsScreen
import com.braralia.app.viewmodel.WishlistViewModel

@Composable
internal fun categoryRouteContent(
    scope: AnimatedContentScope,
    backStackEntry: NavBackStackEntry,
    navController: NavHostController,
    wishlistVm: WishlistViewModel,
    selectedTab: MutableState<Int>,
) {
    // A missing argument yields an empty categoryId instead of a crash.
    val categoryId = backStackEntry.arguments?.getString("category") ?: ""
    CategoryProductsScreen(
        categoryId = categoryId,
        navController = navController,
        onBackClick = {
            selectedTab.value = 0
            navController.popBackStack()
        },
        wishlistViewModel = wishlistVm,
    )
}
