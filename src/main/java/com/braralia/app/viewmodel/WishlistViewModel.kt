package com.braralia.app.viewmodel

import androidx.lifecycle.ViewModel
import com.braralia.app.model.Product
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class WishlistViewModel : ViewModel() {
    private val _items = MutableStateFlow(listOf<Product>())
    val items: StateFlow<List<Product>> = _items

    fun toggle(product: Product) {
        if (product in _items.value) remove(product) else _items.value += product
    }

    fun remove(product: Product) {
        _items.value -= product
    }
}
