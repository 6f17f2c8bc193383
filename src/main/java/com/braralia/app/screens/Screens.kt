/*
 * Holds the composable screens behind each route, all reading fixed lists from Catalog and shared
 * state from the two view models passed in. Product rows read and change the wishlist view model,
 * so every screen listing products shows the same hearts. The sign-in, sign-up, profile and
 * transaction screens read AuthViewModel's state and call its methods. Both search screens reuse
 * one generic SearchList that owns the query and asks a caller-supplied filter for matches. Back
 * buttons pop the stack, while links navigate by route strings such as "category/drinks" or
 * "store/1".
 */
package com.braralia.app.screens

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material3.Button
import androidx.compose.material3.Card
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.braralia.app.model.Catalog
import com.braralia.app.model.Product
import com.braralia.app.model.Store
import com.braralia.app.popBackStack
import com.braralia.app.viewmodel.AuthViewModel
import com.braralia.app.viewmodel.WishlistViewModel

/**
 * Name fills the leftover width, then the price and a heart that toggles by default; the wishlist
 * screen passes remove instead, so a tap there only takes an item out.
 */
@Composable
internal fun ProductRow(
    product: Product,
    wishlistViewModel: WishlistViewModel,
    onHeartClick: () -> Unit = { wishlistViewModel.toggle(product) },
) {
    // Uses data class equality, so a product counts as wishlisted if any stored product has the
    // same name, price and category id.
    val wishlisted = product in wishlistViewModel.items.collectAsState().value
    Row(Modifier.padding(start = 16.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(product.name, Modifier.weight(1f))
        Text(price(product.price))
        IconButton(onClick = onHeartClick) {
            if (wishlisted) wishlistedIcon() else Icon(Icons.Filled.FavoriteBorder, contentDescription = "Wishlist")
        }
    }
}

/**
 * Back button first, then the title taking all leftover width, then optional trailing actions such
 * as the transaction reload button.
 */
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

/**
 * Two decimals after a dollar sign, e.g. 3.5 becomes "$3.50"; the decimal separator follows the
 * default locale.
 */
internal fun price(amount: Double) = "$%.2f".format(amount)

/**
 * One header item, then per category a title row, its products and a gap: with two categories of
 * two products each that is 1 + 2 × (1 + 2 + 1) = 9 lazy items.
 */
@Composable
fun HomeScreen(
    navController: NavHostController,
    wishlistViewModel: WishlistViewModel,
) {
    LazyColumn {
        item(content = homeHeader)
        for (category in Catalog.categories) {
            item {
                Row(Modifier.padding(start = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text(category.name, Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
                    TextButton(onClick = { navController.navigate("category/${category.id}") }, content = viewAllLabel)
                }
            }
            items(Catalog.products.filter { it.categoryId == category.id }) { ProductRow(it, wishlistViewModel) }
            item(content = categoryGap)
        }
    }
}

/**
 * An unknown id yields an empty title and no products, so only the "No products" text shows above
 * an empty list.
 */
@Composable
fun CategoryProductsScreen(
    categoryId: String,
    navController: NavHostController,
    onBackClick: () -> Unit,
    wishlistViewModel: WishlistViewModel,
) {
    val products = Catalog.products.filter { it.categoryId == categoryId }
    Column {
        ScreenHeader(Catalog.categories.find { it.id == categoryId }?.name.orEmpty(), onBackClick, categoryBackIcon)
        if (products.isEmpty()) Text("No products in this category", Modifier.padding(16.dp))
        LazyColumn { items(products) { ProductRow(it, wishlistViewModel) } }
    }
}

/**
 * Matches any product whose name contains the query ignoring case, so "tea" finds both teas.
 */
@Composable
fun SearchScreen(
    navController: NavHostController,
    wishlistViewModel: WishlistViewModel,
) {
    SearchList(
        navController = navController,
        backIcon = searchBackIcon,
        placeholder = searchPlaceholder,
        matches = { query -> Catalog.products.filter { it.name.contains(query, ignoreCase = true) } },
    ) { ProductRow(it, wishlistViewModel) }
}

/** Back, a search field and what matches the query (nothing while it is blank). */
@Composable
internal fun <T> SearchList(
    navController: NavHostController,
    backIcon: @Composable () -> Unit,
    placeholder: @Composable () -> Unit,
    matches: (String) -> List<T>,
    row: @Composable (T) -> Unit,
) {
    // Plain remember, so leaving this destination and coming back starts with an empty query.
    var query by remember { mutableStateOf("") }
    // Whitespace-only input also counts as blank, so matches is not called and no "No results"
    // text appears.
    val results = if (query.isBlank()) emptyList() else matches(query)
    Column {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = { popBackStack(navController) }, content = backIcon)
            OutlinedTextField(query, { query = it }, Modifier.weight(1f), placeholder = placeholder)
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
        ScreenHeader("Your wishlist", { popBackStack(navController) }, wishlistBackIcon)
        if (items.isEmpty()) Text("Your wishlist is empty", Modifier.padding(16.dp))
        LazyColumn { items(items) { ProductRow(it, wishlistViewModel) { wishlistViewModel.remove(it) } } }
    }
}

@Composable
fun SideBHomeScreen(navController: NavHostController) {
    LazyColumn { items(Catalog.stores) { StoreCard(it) { navController.navigate("store/${it.id}") } } }
}

/**
 * A store matches when its name or its address contains the query ignoring case, e.g. "market"
 * finds Central Market.
 */
@Composable
fun StoreSearchScreen(navController: NavHostController) {
    SearchList(
        navController = navController,
        backIcon = storeSearchBackIcon,
        placeholder = storeSearchPlaceholder,
        matches = { query ->
            Catalog.stores.filter { it.name.contains(query, ignoreCase = true) || it.address.contains(query, ignoreCase = true) }
        },
    ) { storeSearchResult(it) { navController.navigate("store/${it.id}") } }
}

@Composable
fun StoreCard(
    store: Store,
    onClick: () -> Unit,
) {
    Card(onClick = onClick, modifier = Modifier.fillMaxWidth().padding(8.dp)) {
        Column(Modifier.padding(16.dp)) {
            Text(store.name, style = MaterialTheme.typography.titleMedium)
            Text(store.address)
        }
    }
}

/**
 * Requires storeId to equal some store's id, since first throws when none matches. ACTION_DIAL
 * with a tel: URI opens the dialer with the number filled in rather than placing the call.
 */
@Composable
fun StoreDetailScreen(
    storeId: String,
    navController: NavHostController,
) {
    val store = Catalog.stores.first { it.id == storeId }
    val context = LocalContext.current
    Column {
        ScreenHeader(store.name, { popBackStack(navController) }, storeDetailBackIcon)
        Column(Modifier.padding(16.dp)) {
            Text(store.address)
            Text(store.phone)
            Button(
                onClick = { context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${store.phone}"))) },
                content = callNowContent,
            )
        }
    }
}

/**
 * Holds null for not loaded and the list once loaded; load runs once at first composition and
 * again only on Reload or Retry, so signing in later shows nothing until one is tapped.
 */
@Composable
fun TransactionHistoryScreen(
    navController: NavHostController,
    authViewModel: AuthViewModel,
) {
    // Re-read on every auth change, so the load lambda rebuilt on recomposition checks the current
    // sign-in state.
    val signedIn = authViewModel.authState.collectAsState().value.isSignedIn()
    // Loading fails (null) while nobody is signed in.
    val load = { if (signedIn) Catalog.transactions else null }
    var transactions by remember { mutableStateOf(load()) }
    Column {
        ScreenHeader("Transaction history", { popBackStack(navController) }, transactionHistoryBackIcon) {
            IconButton(onClick = { transactions = load() }, content = reloadIcon)
        }
        // Copied to a local val so the null check smart-casts; the delegated var cannot be
        // smart-cast.
        val loaded = transactions
        if (loaded == null) {
            Column(Modifier.padding(16.dp)) {
                Text("Sign in to see your transactions")
                Button(onClick = { transactions = load() }, content = retryLabel)
            }
        } else {
            LazyColumn {
                items(loaded) { Text("${it.date}  ${it.store}  ${price(it.amount)}", Modifier.padding(16.dp, 8.dp)) }
            }
        }
    }
}

/**
 * Signed-out users get the sign-in form in place of the profile; returning it works since both
 * return Unit.
 */
@Composable
fun ProfileScreen(
    navController: NavHostController,
    authViewModel: AuthViewModel,
) {
    val state = authViewModel.authState.collectAsState().value
    if (!state.isSignedIn()) return SignInScreen(navController, authViewModel)
    Column(Modifier.padding(16.dp)) {
        Text(state.name)
        Text(state.email)
        Button(onClick = authViewModel::signOut) { Text("Sign out") }
    }
}

/**
 * Sign-in results arrive through the view model's state, which either switches ProfileScreen to
 * the profile or shows an error below.
 */
@Composable
fun SignInScreen(
    navController: NavHostController,
    authViewModel: AuthViewModel,
) {
    var email by remember { mutableStateOf("") }
    var password by remember { mutableStateOf("") }
    Column(Modifier.padding(16.dp)) {
        OutlinedTextField(email, { email = it }, label = signInEmailLabel)
        OutlinedTextField(password, { password = it }, label = signInPasswordLabel, visualTransformation = PasswordVisualTransformation())
        Button(onClick = { authViewModel.signIn(email, password) }) { Text("Sign in") }
        AuthError(authViewModel)
        TextButton(onClick = { navController.navigate("signup") }) { Text("Create an account") }
    }
}

@Composable
internal fun AuthError(authViewModel: AuthViewModel) {
    authViewModel.authState.collectAsState().value.error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
}

@Composable
fun SignUpScreen(
    navController: NavHostController,
    authViewModel: AuthViewModel,
) {
    var name by remember { mutableStateOf("") }
    var email by remember { mutableStateOf("") }
    var password by remember { mutableStateOf("") }
    Column(Modifier.padding(16.dp)) {
        OutlinedTextField(name, { name = it }, label = signUpNameLabel)
        OutlinedTextField(email, { email = it }, label = signUpEmailLabel)
        OutlinedTextField(password, { password = it }, label = signUpPasswordLabel, visualTransformation = PasswordVisualTransformation())
        // Reading state right after signUp works because update sets it before signUp returns;
        // only a success pops back, and a failure stays here with its error.
        Button(
            onClick = {
                authViewModel.signUp(name, email, password)
                if (authViewModel.authState.value.isSignedIn()) popBackStack(navController)
            },
        ) { Text("Sign up") }
        AuthError(authViewModel)
    }
}
