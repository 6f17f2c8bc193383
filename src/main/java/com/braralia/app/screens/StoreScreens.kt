package com.braralia.app.screens

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.braralia.app.model.Catalog
import com.braralia.app.model.Store
import com.braralia.app.popBackStackEffect
import com.braralia.app.viewmodel.AuthViewModel

@Composable
fun SideBHomeScreen(navController: NavHostController) {
    LazyColumn { items(Catalog.stores) { StoreCard(it) { navController.navigate("store/${it.id}") } } }
}

@Composable
fun StoreSearchScreen(navController: NavHostController) {
    SearchList(
        navController = navController,
        backIcon = `storeSearchLambda$2`,
        placeholder = `storeSearchLambda$3`,
        matches = { query ->
            Catalog.stores.filter { it.name.contains(query, ignoreCase = true) || it.address.contains(query, ignoreCase = true) }
        },
    ) { `storeSearchLambda$1`(it) { navController.navigate("store/${it.id}") } }
}

@Composable
fun StoreCard(
    store: Store,
    onClick: () -> Unit,
) {
    Card(onClick = onClick, modifier = Modifier.fillMaxWidth().padding(8.dp)) {
        Text(store.name, Modifier.padding(16.dp, 12.dp, 16.dp, 0.dp), style = MaterialTheme.typography.titleMedium)
        Text(store.address, Modifier.padding(16.dp, 4.dp, 16.dp, 12.dp))
    }
}

@Composable
fun StoreDetailScreen(
    storeId: String,
    navController: NavHostController,
) {
    val store = Catalog.stores.first { it.id == storeId }
    val context = LocalContext.current
    Column {
        ScreenHeader(store.name, { popBackStackEffect(navController) }, `storeDetailLambda$1`)
        Column(Modifier.padding(16.dp)) {
            Text(store.address)
            Text(store.phone)
            Button(
                onClick = { context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${store.phone}"))) },
                content = `storeDetailLambda$2`,
            )
        }
    }
}

@Composable
fun TransactionHistoryScreen(
    navController: NavHostController,
    authViewModel: AuthViewModel,
) {
    val signedIn = authViewModel.authState.collectAsState().value.isSignedIn()
    // Loading fails (null) while nobody is signed in.
    val load = { if (signedIn) Catalog.transactions else null }
    var transactions by remember { mutableStateOf(load()) }
    Column {
        ScreenHeader("Transaction history", { popBackStackEffect(navController) }, `transactionHistoryLambda$1`) {
            IconButton(onClick = { transactions = load() }, content = `transactionHistoryLambda$2`)
        }
        val loaded = transactions
        if (loaded == null) {
            Column(Modifier.padding(16.dp)) {
                Text("Sign in to see your transactions")
                Button(onClick = { transactions = load() }, content = `transactionHistoryLambda$3`)
            }
        } else {
            LazyColumn {
                items(loaded) { Text("${it.date}  ${it.store}  ${price(it.amount)}", Modifier.padding(16.dp, 8.dp)) }
            }
        }
    }
}
