/*
 * Shows a static info screen from a layout, titles the action bar and enables its up arrow.
 */
package com.quatalor.charmah

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class AboutActivity : AppCompatActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_aboutmyinfo)

        // Each !! throws if the activity's theme provides no action bar.
        supportActionBar!!.title = "App Info"
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
    }



}
