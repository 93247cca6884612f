/*
 * Each home-screen entry opens a plain page: the eighteen empty subclasses inherit onCreate, which
 * inflates one shared layout and copies the activity's title into its pageTitle text view.
 */
package com.quatalor.charmah

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

/** A page opened by a home screen button; it shows its title, the manifest's label. */
open class Buttonpage : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_buttonpage)
        findViewById<TextView>(R.id.pageTitle).text = title
    }
}

/**
 * The subclasses add nothing, so only the class itself tells the pages apart; the test expects
 * button n to open Buttonpage n showing "Page n".
 */
class Buttonpage1 : Buttonpage()
class Buttonpage2 : Buttonpage()
class Buttonpage3 : Buttonpage()
class Buttonpage4 : Buttonpage()
class Buttonpage5 : Buttonpage()
class Buttonpage6 : Buttonpage()
class Buttonpage7 : Buttonpage()
class Buttonpage8 : Buttonpage()
class Buttonpage9 : Buttonpage()
class Buttonpage10 : Buttonpage()
class Buttonpage11 : Buttonpage()
class Buttonpage12 : Buttonpage()
class Buttonpage13 : Buttonpage()
class Buttonpage14 : Buttonpage()
class Buttonpage15 : Buttonpage()
class Buttonpage16 : Buttonpage()
class Buttonpage17 : Buttonpage()
class Buttonpage18 : Buttonpage()
