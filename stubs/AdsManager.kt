// Stand-in for the ad service, which is not rebuilt: no ad network or ad SDK is reached here.
// load marks an ad ready; showNext uses a ready ad up. It draws nothing and starts no intent.
package com.quatalor.charmah

import android.app.Activity
import android.content.Intent

object AdsManager {
    var ready = false

    fun load(activity: Activity) {
        ready = true
    }

    fun showNext(activity: Activity, intent: Intent) {
        ready = false
    }
}
