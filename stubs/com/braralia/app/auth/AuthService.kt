// Stand-in for the sign-in service, which can't be reached from here: it keeps the accounts in
// memory for the run and checks them. Each answer is the account's name, or the refusal.
package com.braralia.app.auth

class AuthService {
    private val accounts = mutableMapOf<String, Pair<String, String>>()

    fun signUp(name: String, email: String, password: String): Result<String> {
        missing("Name" to name, "Email" to email, "Password" to password)?.let { return it }
        if (email in accounts) return failure("Email already in use")
        if (password.length < 6) return failure("Password must be at least 6 characters")
        accounts[email] = name to password
        return Result.success(name)
    }

    fun signIn(email: String, password: String): Result<String> {
        missing("Email" to email, "Password" to password)?.let { return it }
        val (name, saved) = accounts[email] ?: return failure("No account for this email")
        return if (saved == password) Result.success(name) else failure("Wrong password")
    }

    private fun missing(vararg fields: Pair<String, String>) =
        fields.firstOrNull { it.second.isBlank() }?.let { failure("${it.first} is required") }

    private fun failure(message: String) = Result.failure<String>(Exception(message))
}
