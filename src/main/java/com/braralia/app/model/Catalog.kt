/*
 * Fixed in-memory sample data that the screens filter directly; since these are data classes, the
 * wishlist matches products by value.
 */
package com.braralia.app.model

data class Category(val id: String, val name: String)

data class Product(val name: String, val price: Double, val categoryId: String)

data class Store(val id: String, val name: String, val address: String, val phone: String)

data class Transaction(val store: String, val amount: Double, val date: String)

object Catalog {
    val categories = listOf(Category("drinks", "Drinks"), Category("snacks", "Snacks"))

    /**
     * A product shows under a category only when its categoryId equals that category's id, e.g.
     * "drinks" for both teas.
     */
    val products =
        listOf(
            Product("Green Tea", 3.5, "drinks"),
            Product("Iced Tea", 2.75, "drinks"),
            Product("Potato Chips", 1.99, "snacks"),
            Product("Chocolate Bar", 2.25, "snacks"),
        )

    val stores =
        listOf(
            Store("1", "Central Market", "12 Main Street", "5550101"),
            Store("2", "Corner Shop", "7 Oak Avenue", "5550102"),
        )

    /**
     * Shown in list order, without sorting by date.
     */
    val transactions =
        listOf(
            Transaction("Central Market", 24.5, "2026-12-01"),
            Transaction("Corner Shop", 8.99, "2026-12-07"),
        )
}
