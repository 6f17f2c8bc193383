// Stand-in for Firebase's entry point; see FirebaseAnalytics.kt beside it.
package com.google.firebase.ktx

object Firebase
