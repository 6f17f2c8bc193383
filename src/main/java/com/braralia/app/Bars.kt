package com.braralia.app

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable

@Composable
fun BottomNavBar(
    selectedTab: Int,
    onTabSelected: (Int) -> Unit,
    onSwitcherClick: () -> Unit,
    currentSide: String,
    isVisible: Boolean,
    isSideB: Boolean,
) {
    if (!isVisible) return
    val tabs =
        listOf(
            "Home" to Icons.Filled.Home,
            "Search" to Icons.Filled.Search,
            if (isSideB) "Transactions" to Icons.AutoMirrored.Filled.List else "Wishlist" to Icons.Filled.Favorite,
            "Profile" to Icons.Filled.Person,
        )
    NavigationBar {
        tabs.forEachIndexed { index, (label, icon) ->
            NavigationBarItem(
                selected = index == selectedTab,
                onClick = { onTabSelected(index) },
                icon = { Icon(icon, contentDescription = null) },
                label = { Text(label) },
            )
        }
        NavigationBarItem(
            selected = false,
            onClick = onSwitcherClick,
            icon = { Icon(Icons.Filled.Refresh, contentDescription = null) },
            label = { Text(currentSide) },
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BraraliaTopBar() {
    TopAppBar(title = { Text("Braralia") })
}
