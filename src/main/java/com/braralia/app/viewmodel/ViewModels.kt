/*
 * Keeps shared state in two view models that expose read-only StateFlows, replacing the whole
 * value on every change so collectors recompose.
 */
package com.braralia.app.viewmodel

import androidx.lifecycle.ViewModel
import com.braralia.app.auth.AuthService
import com.braralia.app.model.Product
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class WishlistViewModel : ViewModel() {
    private val _items = MutableStateFlow(listOf<Product>())
    val items: StateFlow<List<Product>> = _items

    fun toggle(product: Product) {
        // Never adds a product already present, so no duplicates build up, and remove, which drops
        // one match, clears it fully.
        if (product in _items.value) remove(product) else _items.value += product
    }

    fun remove(product: Product) {
        _items.value -= product
    }
}

/** Signed out while email is empty; error holds the sign-in service's last refusal. */
data class AuthState(val name: String = "", val email: String = "", val error: String? = null) {
    fun isSignedIn() = email.isNotEmpty()
}

class AuthViewModel : ViewModel() {
    private val service = AuthService()
    private val _authState = MutableStateFlow(AuthState())
    val authState: StateFlow<AuthState> = _authState

    fun signIn(email: String, password: String) = update(email, service.signIn(email, password))

    fun signUp(name: String, email: String, password: String) =
        update(email, service.signUp(name, email, password))

    fun signOut() {
        _authState.value = AuthState()
    }

    /**
     * Success keeps the returned name with the given email; failure replaces the whole state, so a
     * failed attempt also signs out any current user.
     */
    private fun update(email: String, name: Result<String>) {
        _authState.value = name.fold({ AuthState(it, email) }, { AuthState(error = it.message) })
    }
}
