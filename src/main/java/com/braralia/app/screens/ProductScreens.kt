package com.braralia.app.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.braralia.app.model.Catalog
import com.braralia.app.model.Product
import com.braralia.app.popBackStackEffect
import com.braralia.app.viewmodel.WishlistViewModel

@Composable
internal fun ProductRow(
    product: Product,
    wishlistViewModel: WishlistViewModel,
    onHeartClick: () -> Unit = { wishlistViewModel.toggle(product) },
) {
    val wishlisted = product in wishlistViewModel.items.collectAsState().value
    Row(Modifier.padding(start = 16.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(product.name, Modifier.weight(1f))
        Text(price(product.price))
        IconButton(onClick = onHeartClick) {
            if (wishlisted) `wishlistLambda$2`() else Icon(Icons.Filled.FavoriteBorder, contentDescription = "Wishlist")
        }
    }
}

@Composable
internal fun ScreenHeader(
    title: String,
    onBackClick: () -> Unit,
    backIcon: @Composable () -> Unit,
    actions: @Composable RowScope.() -> Unit = {},
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onBackClick, content = backIcon)
        Text(title, Modifier.weight(1f), style = MaterialTheme.typography.titleLarge)
        actions()
    }
}

internal fun price(amount: Double) = "$%.2f".format(amount)

@Composable
fun HomeScreen(
    navController: NavHostController,
    wishlistViewModel: WishlistViewModel,
) {
    LazyColumn {
        item(content = `homeLambda$1`)
        for (category in Catalog.categories) {
            item {
                Row(Modifier.padding(start = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text(category.name, Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
                    TextButton(onClick = { navController.navigate("category/${category.id}") }, content = `homeLambda$2`)
                }
            }
            items(Catalog.products.filter { it.categoryId == category.id }) { ProductRow(it, wishlistViewModel) }
            item(content = `homeLambda$3`)
        }
    }
}

@Composable
fun CategoryProductsScreen(
    categoryId: String,
    navController: NavHostController,
    onBackClick: () -> Unit,
    wishlistViewModel: WishlistViewModel,
) {
    val products = Catalog.products.filter { it.categoryId == categoryId }
    Column {
        ScreenHeader(Catalog.categories.find { it.id == categoryId }?.name.orEmpty(), onBackClick, `categoryProductsLambda$1`)
        if (products.isEmpty()) Text("No products in this category", Modifier.padding(16.dp))
        LazyColumn { items(products) { ProductRow(it, wishlistViewModel) } }
    }
}

@Composable
fun SearchScreen(
    navController: NavHostController,
    wishlistViewModel: WishlistViewModel,
) {
    SearchList(
        navController = navController,
        backIcon = `searchLambda$1`,
        placeholder = `searchLambda$2`,
        matches = { query -> Catalog.products.filter { it.name.contains(query, ignoreCase = true) } },
    ) { ProductRow(it, wishlistViewModel) }
}

/** A back button and a search field over what matches the query; nothing while it is blank. */
@Composable
internal fun <T> SearchList(
    navController: NavHostController,
    backIcon: @Composable () -> Unit,
    placeholder: @Composable () -> Unit,
    matches: (String) -> List<T>,
    row: @Composable (T) -> Unit,
) {
    var query by remember { mutableStateOf("") }
    val results = if (query.isBlank()) emptyList() else matches(query)
    Column {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = { popBackStackEffect(navController) }, content = backIcon)
            OutlinedTextField(query, { query = it }, Modifier.weight(1f).padding(end = 8.dp), placeholder = placeholder)
        }
        if (query.isNotBlank() && results.isEmpty()) Text("No results", Modifier.padding(16.dp))
        LazyColumn { items(results) { row(it) } }
    }
}

@Composable
fun WishlistScreen(
    navController: NavHostController,
    wishlistViewModel: WishlistViewModel,
) {
    val items = wishlistViewModel.items.collectAsState().value
    Column {
        ScreenHeader("Your wishlist", { popBackStackEffect(navController) }, `wishlistLambda$1`)
        if (items.isEmpty()) Text("Your wishlist is empty", Modifier.padding(16.dp))
        LazyColumn { items(items) { ProductRow(it, wishlistViewModel) { wishlistViewModel.remove(it) } } }
    }
}
