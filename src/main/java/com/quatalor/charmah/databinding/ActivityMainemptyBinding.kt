/*
 * Wraps the inflated activity_mainempty layout so callers reach its DrawerLayout root and eighteen
 * buttons as typed properties instead of repeated lookups. The constructor is private, so the
 * companion's inflate is the only way to get an instance. The cast of the inflated root throws
 * ClassCastException if the layout's root is not a DrawerLayout.
 */
package com.quatalor.charmah.databinding

import android.view.LayoutInflater
import android.widget.Button
import androidx.drawerlayout.widget.DrawerLayout
import com.quatalor.charmah.R

/**
 * View binding for activity_mainempty.xml, written by hand as Gradle's view-binding generator
 * would give it, with only the views that the code uses.
 */
class ActivityMainemptyBinding private constructor(val root: DrawerLayout) {
    /**
     * Each button is looked up once, while the binding is built; a missing id makes the
     * platform-typed null fail its non-null check right then, not at first use.
     */
    val Quatalor1: Button = root.findViewById(R.id.Quatalor1)
    val Quatalor2: Button = root.findViewById(R.id.Quatalor2)
    val Quatalor3: Button = root.findViewById(R.id.Quatalor3)
    val Quatalor4: Button = root.findViewById(R.id.Quatalor4)
    val Quatalor5: Button = root.findViewById(R.id.Quatalor5)
    val Quatalor6: Button = root.findViewById(R.id.Quatalor6)
    val Quatalor7: Button = root.findViewById(R.id.Quatalor7)
    val Quatalor8: Button = root.findViewById(R.id.Quatalor8)
    val Quatalor9: Button = root.findViewById(R.id.Quatalor9)
    val Quatalor10: Button = root.findViewById(R.id.Quatalor10)
    val Quatalor11: Button = root.findViewById(R.id.Quatalor11)
    val Quatalor12: Button = root.findViewById(R.id.Quatalor12)
    val Quatalor13: Button = root.findViewById(R.id.Quatalor13)
    val Quatalor14: Button = root.findViewById(R.id.Quatalor14)
    val Quatalor15: Button = root.findViewById(R.id.Quatalor15)
    val Quatalor16: Button = root.findViewById(R.id.Quatalor16)
    val Quatalor17: Button = root.findViewById(R.id.Quatalor17)
    val Quatalor18: Button = root.findViewById(R.id.Quatalor18)

    companion object {
        // With no parent and attachToRoot false, nothing is attached here, so the caller must pass
        // root to setContentView or another parent to show it.
        fun inflate(inflater: LayoutInflater) =
            ActivityMainemptyBinding(inflater.inflate(R.layout.activity_mainempty, null, false) as DrawerLayout)
    }
}
