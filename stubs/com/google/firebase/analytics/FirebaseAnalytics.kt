// Stand-in for Firebase Analytics, whose service can't be reached from here: each call is written
// to android.util.Log under the tag "FirebaseAnalytics".
package com.google.firebase.analytics

import android.os.Bundle
import android.util.Log

class FirebaseAnalytics {
    /**
     * Only SCREEN_VIEW is defined, while Firebase's Event also names LOGIN, PURCHASE and many
     * more.
     */
    object Event {
        const val SCREEN_VIEW = "screen_view"
    }

    fun logEvent(name: String, params: Bundle?) {
        Log.i(TAG, "logEvent $name $params")
    }

    fun setUserProperty(name: String, value: String?) {
        Log.i(TAG, "setUserProperty $name=$value")
    }

    fun setUserId(id: String?) {
        Log.i(TAG, "setUserId $id")
    }
}

private const val TAG = "FirebaseAnalytics"
