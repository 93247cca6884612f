/*
 * Runs the app's main screen, which has a side drawer and eighteen buttons that each open their
 * own page activity. onCreate inflates the layout, hooks an ActionBarDrawerToggle into the action
 * bar and maps drawer items to a share chooser, a store listing, the rating page and
 * AboutActivity. Each button starts its page and then calls AdsManager.showNext, and
 * AdsManager.load runs on create and again on every restart. Back closes an open drawer first.
 * Otherwise it shows a dialog that offers to rate, stay or leave.
 */
package com.quatalor.charmah

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.quatalor.charmah.databinding.ActivityMainemptyBinding
import com.google.android.material.navigation.NavigationView

class MainActivityhouse : AppCompatActivity() {
    private lateinit var drawerToggle: ActionBarDrawerToggle
    private lateinit var drawerLayout: DrawerLayout
    private lateinit var navigationView: NavigationView
    /**
     * This is read only in onBackPressed, and nothing in this class sets it. While it is false,
     * Back with the drawer closed shows the exit dialog instead of leaving.
     */
    var exit = false

    /**
     * The drawer's share item sends this link, and openRatePage uses it as the fallback when the
     * market link cannot be opened.
     */
    val shareapps = "http://play.google.com/store/apps/details?id=com.quatalor.charmah"
    /**
     * The market scheme needs an installed store app to handle it. Without one, startActivity
     * throws ActivityNotFoundException, which openRatePage catches.
     */
    val rateapps = "market://details?id=com.quatalor.charmah"
    val otherapps = "https://play.google.com/store/apps/dev?id=7274643630052014357"
    lateinit var binding: ActivityMainemptyBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding= ActivityMainemptyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The !! throws if the theme gives no action bar. The up arrow enabled here is the icon
        // the drawer toggle takes over.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.elevation=0F
        AdsManager.load(this)
        // This lookup has to come after setContentView. Before it the view is not found, and the
        // non-null lateinit assignment would throw.
        drawerLayout = findViewById(R.id.myDrawerLayout)
        drawerToggle = ActionBarDrawerToggle(
            this,
            drawerLayout,
            R.string.open,
            R.string.close
        )

        // As a listener, the toggle animates its icon while the drawer slides. syncState then
        // matches the icon to the drawer's current open or closed state.
        drawerLayout.addDrawerListener(drawerToggle)
        drawerToggle.syncState()

        navigationView = findViewById(R.id.navigation_menu)
        // The listener returns true for every id, including ids not listed, so the tapped item is
        // always shown as selected.
        navigationView.setNavigationItemSelectedListener {
            when (it.itemId) {
                R.id.nav_Fapkapps -> {
                    // A plain-text ACTION_SEND wrapped in a chooser lets the user pick any app
                    // that can share the store link.
                    val intent = Intent(Intent.ACTION_SEND).setType("text/plain")
                    intent.putExtra(Intent.EXTRA_SUBJECT, "visit AppsStore...")
                    intent.putExtra(Intent.EXTRA_TEXT, shareapps)
                    startActivity(Intent.createChooser(intent, "Share Via"))
                }
                R.id.nav_Fbdmore -> {
                    // This view intent has no try/catch, unlike openRatePage.
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(otherapps)))
                }
                R.id.nav_Frate -> {
                    openRatePage()
                }
                R.id.nav_FMyAboutinfo -> {
                    val intent = Intent(this, AboutActivity::class.java)
                    startActivity(intent)
                }
            }
            true
        }

        // The ad manager receives this activity's own intent, not the one just started
        binding.Quatalor1.setOnClickListener {
            // startActivity only queues the launch and returns at once. So showNext runs right
            // after the button is tapped, not after the new page closes.
            val intent = Intent(this, Buttonpage1::class.java)
            startActivity(intent)
            AdsManager.showNext(this, this.intent)
        }

        binding.Quatalor2.setOnClickListener {
            val intent = Intent(this, Buttonpage2::class.java)
            startActivity(intent)
            AdsManager.showNext(this, this.intent)
        }
        binding.Quatalor3.setOnClickListener {
            val intent = Intent(this, Buttonpage3::class.java)
            startActivity(intent)
            AdsManager.showNext(this, this.intent)
        }
        binding.Quatalor4.setOnClickListener {
            val intent = Intent(this, Buttonpage4::class.java)
            startActivity(intent)
            AdsManager.showNext(this, this.intent)
        }
        binding.Quatalor5.setOnClickListener {
            val intent = Intent(this, Buttonpage5::class.java)
            startActivity(intent)
            AdsManager.showNext(this, this.intent)
        }
        binding.Quatalor6.setOnClickListener {
            val intent = Intent(this, Buttonpage6::class.java)
            startActivity(intent)
            AdsManager.showNext(this, this.intent)
        }
        binding.Quatalor7.setOnClickListener {
            val intent = Intent(this, Buttonpage7::class.java)
            startActivity(intent)
            AdsManager.showNext(this, this.intent)
        }
        binding.Quatalor8.setOnClickListener {
            val intent = Intent(this, Buttonpage8::class.java)
            startActivity(intent)
            AdsManager.showNext(this, this.intent)
        }
        binding.Quatalor9.setOnClickListener {
            val intent = Intent(this, Buttonpage9::class.java)
            startActivity(intent)
            AdsManager.showNext(this, this.intent)
        }
        binding.Quatalor10.setOnClickListener {
            val intent = Intent(this, Buttonpage10::class.java)
            startActivity(intent)
            AdsManager.showNext(this, this.intent)
        }
        binding.Quatalor11.setOnClickListener {
            val intent = Intent(this, Buttonpage11::class.java)
            startActivity(intent)
            AdsManager.showNext(this, this.intent)
        }
        binding.Quatalor12.setOnClickListener {
            val intent = Intent(this, Buttonpage12::class.java)
            startActivity(intent)
            AdsManager.showNext(this, this.intent)
        }
        binding.Quatalor13.setOnClickListener {
            val intent = Intent(this, Buttonpage13::class.java)
            startActivity(intent)
            AdsManager.showNext(this, this.intent)
        }
        binding.Quatalor14.setOnClickListener {
            val intent = Intent(this, Buttonpage14::class.java)
            startActivity(intent)
            AdsManager.showNext(this, this.intent)
        }
        binding.Quatalor15.setOnClickListener {
            val intent = Intent(this, Buttonpage15::class.java)
            startActivity(intent)
            AdsManager.showNext(this, this.intent)
        }
        binding.Quatalor16.setOnClickListener {
            val intent = Intent(this, Buttonpage16::class.java)
            startActivity(intent)
            AdsManager.showNext(this, this.intent)
        }
        binding.Quatalor17.setOnClickListener {
            val intent = Intent(this, Buttonpage17::class.java)
            startActivity(intent)
            AdsManager.showNext(this, this.intent)
        }
        binding.Quatalor18.setOnClickListener {
            val intent = Intent(this, Buttonpage18::class.java)
            startActivity(intent)
            AdsManager.showNext(this, this.intent)
        }

    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toggle consumes the home/up press by opening or closing the drawer. Any other item
        // falls through to the default handling.
        return if (drawerToggle.onOptionsItemSelected(item)) {
            true
        } else super.onOptionsItemSelected(item)
    }
    override fun onBackPressed() {
        // An open drawer takes priority, so the first Back only closes it and no dialog appears.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START)
        } else if (!exit) {
            val builder = AlertDialog.Builder(this)
            builder.setIcon(R.drawable.ic_warning_black_24dp)
            // With cancel turned off, Back or a tap outside cannot dismiss the dialog, and the
            // user must press one of the three buttons.
            builder.setCancelable(false)
            builder.setTitle("\u0986\u09aa\u09a8\u09bf \u0995\u09bf \u09b8\u09a4\u09cd\u09af\u09bf \u098f\u0987 \u0986\u09cd\u09af\u09be\u09aa\u09b8 \u09a5\u09c7\u0995\u09c7 \u09ac\u09c7\u09b0 \u09b9\u09a4\u09c7 \u099a\u09be\u09a8")
            builder.setMessage("\u09af\u09a6\u09bf \u0986\u09ae\u09be\u09a6\u09c7\u09b0 \u098f\u0987 \u0986\u09cd\u09af\u09be\u09aa\u09b8 \u099f\u09bf \u09ad\u09be\u09b2\u09cb \u09b2\u09be\u0997\u09c7 \u09a4\u09be\u09b9\u09b2\u09c7 \u09eb \u09b7\u09cd\u099f\u09be\u09b0 \u09a6\u09bf\u09a8?")

            // After the toast, openRatePage leaves this screen for the store app. The dialog is
            // dismissed, but the activity is not finished.
            builder.setNeutralButton("RATE US") { dialog, which ->
                Toast.makeText(this,"Thank you for rating us!",Toast.LENGTH_SHORT).show()
                openRatePage()

            }
            // The empty handler still dismisses the dialog, so the user stays on this screen.
            builder.setNegativeButton("No!") { dialog, which ->

            }
            // This finishes only this activity, and no other activity in the back stack is closed.
            builder.setPositiveButton("Yes!") { dialog, which ->
                finish()
            }
            builder.show()
        }
    }

    /** Opens the market link for rating, or the store's web page when no store app can open it. */
    private fun openRatePage() {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(rateapps)))
        } catch (e: ActivityNotFoundException) {
            // Only ActivityNotFoundException is caught, and the fallback call itself is not
            // guarded.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(shareapps)))
        }
    }

    override fun onRestart() {
        super.onRestart()
        // Loading again here means that returning from a Buttonpage screen, or from the store or
        // share apps, starts another ad load before the next button tap.
        AdsManager.load(this)
    }
}
