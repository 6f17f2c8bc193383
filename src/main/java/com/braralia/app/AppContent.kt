/*
 * Builds the single-activity shell: a scaffold with top and bottom bars around a navigation host
 * that maps route strings to screens. Both view models come from the activity, so every route
 * shares one wishlist and one sign-in state. Three remembered values (the selected tab, the
 * current side and whether the side picker is open) feed the bottom bar. The picker dialog resets
 * them and always lands on a fresh home entry. The bottom bar shows only while the current route
 * is a top-level tab.
 */
package com.braralia.app

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import com.braralia.app.screens.ProfileScreen
import com.braralia.app.screens.SignUpScreen
import com.braralia.app.screens.StoreDetailScreen
import com.braralia.app.screens.TransactionHistoryScreen
import com.braralia.app.screens.WishlistScreen
import com.braralia.app.viewmodel.AuthViewModel
import com.braralia.app.viewmodel.WishlistViewModel

/**
 * Compared with the route pattern, not the filled path: on category/drinks the route is
 * "category/{category}", which is absent here, so the bar hides, as it does on signup and store
 * details.
 */
private val tabRoutes = setOf("home", "searchA", "searchB", "wishlist", "transactions", "profile")

@Composable
fun AppContent(activity: ComponentActivity) {
    val navController = rememberNavController()
    // Activity-scoped, so the home, category, search and wishlist routes all see the same hearts.
    val wishlistVm: WishlistViewModel = viewModel(activity)
    val authVm: AuthViewModel = viewModel(activity)
    val authState = authVm.authState.collectAsState()
    val selectedTab = remember { mutableStateOf(0) }
    // Side "A" or "B"; only the picker dialog below changes it.
    val currentSide = remember { mutableStateOf("A") }
    val showSwitcher = remember { mutableStateOf(false) }
    // Null before the graph has a destination, and null is not in tabRoutes, so the bottom bar
    // starts hidden.
    val route = navController.currentBackStackEntryAsState().value?.destination?.route
    screenViewTracker(navController)
    authAnalyticsEffect(authState)
    Scaffold(
        topBar = { topBarContent(route) },
        bottomBar = { bottomBarContent(route in tabRoutes, selectedTab, navController, currentSide, showSwitcher) },
    ) { padding ->
        NavHost(navController, startDestination = "home", modifier = Modifier.padding(padding)) {
            composable("home") { homeRouteContent(this, it, navController, wishlistVm, currentSide) }
            composable("category/{category}") { categoryRouteContent(this, it, navController, wishlistVm, selectedTab) }
            composable("searchA") { searchRouteContent(this, it, navController, wishlistVm) }
            composable("searchB") { storeSearchRouteContent(this, it, navController) }
            composable("wishlist") { WishlistScreen(navController, wishlistVm) }
            composable("transactions") { TransactionHistoryScreen(navController, authVm) }
            composable("profile") { ProfileScreen(navController, authVm) }
            composable("signup") { SignUpScreen(navController, authVm) }
            composable("store/{id}") { StoreDetailScreen(it.arguments?.getString("id") ?: "", navController) }
        }
    }
    // Dismissing only closes the dialog; picking either side, even the current one, resets the tab
    // to 0 and pops everything up to and including home before pushing a new home.
    if (showSwitcher.value) {
        AlertDialog(
            onDismissRequest = { showSwitcher.value = false },
            confirmButton = {},
            text = {
                Column {
                    for (side in listOf("A", "B")) {
                        TextButton(
                            onClick = {
                                currentSide.value = side
                                showSwitcher.value = false
                                selectedTab.value = 0
                                navController.navigate("home") { popUpTo("home") { inclusive = true } }
                            },
                        ) { Text("Side $side") }
                    }
                }
            },
        )
    }
}

/**
 * Four tabs plus a fifth item labelled with the current side: clicks on indices 0 to 3 report the
 * index, and index 4 opens the picker. On side B the third tab is Transactions instead of Wishlist
 * but keeps index 2.
 */
@Composable
fun BottomNavBar(
    selectedTab: Int,
    onTabSelected: (Int) -> Unit,
    onSwitcherClick: () -> Unit,
    currentSide: String,
    isVisible: Boolean,
    isSideB: Boolean,
) {
    // Returns before composing anything, so a hidden bar takes no height in the scaffold.
    if (!isVisible) return
    val tabs =
        listOf(
            "Home" to Icons.Filled.Home,
            "Search" to Icons.Filled.Search,
            if (isSideB) "Transactions" to Icons.AutoMirrored.Filled.List else "Wishlist" to Icons.Filled.Favorite,
            "Profile" to Icons.Filled.Person,
        )
    NavigationBar {
        // The last item is the side switcher, never selected.
        (tabs + (currentSide to Icons.Filled.Refresh)).forEachIndexed { index, (label, icon) ->
            NavigationBarItem(
                selected = index == selectedTab,
                onClick = { if (index < tabs.size) onTabSelected(index) else onSwitcherClick() },
                icon = { Icon(icon, contentDescription = null) },
                label = { Text(label) },
            )
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BraraliaTopBar() {
    TopAppBar(title = { Text("Braralia") })
}
