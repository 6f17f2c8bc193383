package com.braralia.app.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.braralia.app.popBackStackEffect
import com.braralia.app.viewmodel.AuthViewModel

/** The sign-in form while signed out; the user and a sign-out button while signed in. */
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

@Composable
fun SignInScreen(
    navController: NavHostController,
    authViewModel: AuthViewModel,
) {
    var email by remember { mutableStateOf("") }
    var password by remember { mutableStateOf("") }
    Column(Modifier.padding(16.dp)) {
        OutlinedTextField(email, { email = it }, label = `signInLambda$1`)
        OutlinedTextField(password, { password = it }, label = `signInLambda$2`, visualTransformation = PasswordVisualTransformation())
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
        OutlinedTextField(name, { name = it }, label = `signUpLambda$1`)
        OutlinedTextField(email, { email = it }, label = `signUpLambda$2`)
        OutlinedTextField(password, { password = it }, label = `signUpLambda$3`, visualTransformation = PasswordVisualTransformation())
        Button(
            onClick = {
                authViewModel.signUp(name, email, password)
                if (authViewModel.authState.value.isSignedIn()) popBackStackEffect(navController)
            },
        ) { Text("Sign up") }
        AuthError(authViewModel)
    }
}
