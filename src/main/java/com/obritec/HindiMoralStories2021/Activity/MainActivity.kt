/*
 * Shows the home screen, a drawer-and-toolbar layout whose list holds one row per story category
 * from a string array, each with a thumbnail and a 1-based position. onCreate sets up the shared
 * Room database, loads favorites through getFavoriteList, fills the list, wires the drawer toggle
 * and back handling, registers with EventBus and starts loading big and small native ads. Drawer
 * items and toolbar menu items open the favorites list, a share chooser, a rating dialog, the
 * developer's store page or settings, and each drawer selection also requests an interstitial that
 * shows as soon as it loads. The MaxAdListener callbacks show the first ready MaxInterstitialAd
 * and reload it after it closes or fails to display. EventBus registration in onCreate is paired
 * with unregistering in onDestroy.
 */
package com.obritec.HindiMoralStories2021.Activity

import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.Keep
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.room.Room

import adapter.MainAdapter

import com.obritec.HindiMoralStories2021.DataClass.MainModelClass
import com.obritec.HindiMoralStories2021.Database.FavoriteDatabase
import com.obritec.HindiMoralStories2021.R
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.ads.MaxInterstitialAd
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.material.navigation.NavigationView

import databinding.ActivityMainBinding

import favorite.FavoriteEntity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import listeners.AdRetryThread
import listeners.BigNativeAdListener
import listeners.BigNativeAdLoadedListener
import listeners.MainBackPressedCallback
import listeners.SmallNativeAdListener
import listeners.SmallNativeAdLoadedListener

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The activity itself is the navigation listener, so drawer taps arrive in
 * onNavigationItemSelected, and it also receives the MaxInterstitialAd callbacks below.
 */
class MainActivity : AppCompatActivity() , NavigationView.OnNavigationItemSelectedListener,
    MaxAdListener {
    private lateinit var binding:ActivityMainBinding
    /**
     * Filled once in onCreate with one MainModelClass per category string, in array order, and
     * handed to MainAdapter.
     */
    private var modelList:ArrayList<MainModelClass> = ArrayList()
    /**
     * The 1-based position given to each row; it also indexes imgArray as itemCounter-1, so it
     * must start at 1.
     */
    private var itemCounter:Int = 1
    private lateinit var shayariArray:Array<String>
    val eventBus:EventBus = EventBus.getDefault()


    private lateinit var interstitialAd: MaxInterstitialAd
    /**
     * Stays 0 until onAdLoaded first shows the interstitial, then becomes 1, so reloads started by
     * onAdHidden or onAdDisplayFailed are not shown automatically.
     */
    private var interstitialShown = 0

    /**
     * One request object is reused for both native ad loaders in onCreate.
     */
    private val adRequest: AdRequest = AdRequest.Builder().build()

    companion object{

        // getFavoriteList replaces this reference with a new list from the database instead of
        // filling it in place, so code holding the old reference keeps the old contents.
        var favoriteList:MutableList<FavoriteEntity> = ArrayList()

        // Assigned in onCreate; as a lateinit property, reading it before then throws
        // UninitializedPropertyAccessException.
        lateinit var favoriteDatabase: FavoriteDatabase
        // The SupervisorJob keeps one failing child coroutine from cancelling the others, and the
        // scope is not bound to any lifecycle.
        val ioScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    }

    /**
     * Runs the action for the tapped drawer item, then starts an interstitial load and closes the
     * drawer; it returns true for every item, so the item is shown as selected.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when(item.itemId){
            R.id.bookmarkMenu->{
                startActivity(Intent(this, ShayariListActivity::class.java).apply {
                    // These extras tell ShayariListActivity which list and heading to show for the
                    // favorites entry.
                    putExtra("_id",1)
                    putExtra("heading","Favorite List")
                })
            }
            R.id.shareApp -> {
                val total = "https://play.google.com/store/apps/details?id="
                // The store link is built from the running application's package name, so it
                // matches whatever id the app is installed under.
                val shareApp: Intent = Uri.parse("$total${application.packageName}")
                    .let { playstoreLink ->
                        Intent(Intent.ACTION_SEND).apply {
                            putExtra(
                                Intent.EXTRA_TEXT,
                                "Hello Dear, " + "\n Maine playstore per ik bahut acchi Story app download ki hai jisame 1000 different Stories hindi me available hai , Ik baar install jarur kare" +
                                        " \n\n ${playstoreLink} \n\n\n Download Now !!! "
                            )
                            // The text/plain type lets any app that accepts plain text appear in
                            // the chooser.
                            type = "text/plain"
                        }
                    }
                startActivity(
                    Intent.createChooser(
                        shareApp,
                        "Share Via "
                    )
                )
            }
            R.id.rateUs -> {
                val builder = AlertDialog.Builder(this)
                // Inflated with a null parent because the AlertDialog supplies the window the view
                // is placed in.
                val rateLayout = layoutInflater.inflate(R.layout.rating_dialog,null)
                builder.setView(rateLayout)

                val dialog : AlertDialog= builder.create()
                val notNow = rateLayout.findViewById<TextView>(R.id.notNow)
                val rateNow = rateLayout.findViewById<TextView>(R.id.rateNow)

                dialog.show()


                notNow.setOnClickListener {
                    dialog .dismiss()
                }

                // The dialog is dismissed first so it is gone when the user comes back from the
                // store page.
                rateNow?.setOnClickListener {
                    // rate now button is clicked
                    dialog.dismiss()
                    startActivity(
                        Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.developer_app_link)))
                    )
                }


            }
            R.id.moreApps -> {
                val total = getString(R.string.developer_app_link)
                val shareApp: Intent = Uri.parse(total)
                    .let { playstoreLink ->
                        Intent(Intent.ACTION_VIEW,playstoreLink)
                    }
                startActivity(
                    Intent.createChooser(
                        shareApp,
                        "More Apps From US "
                    )
                )
            }
            R.id.settingMenu ->{ startActivity(Intent(this,
                SettingActivity::class.java))}


        }
        // The ad is held only in this local and shown from onAdLoaded, so each drawer selection
        // starts its own load-and-show.
        var mInterstitialAd: InterstitialAd? = null
        var tag = "MainActivity"
        InterstitialAd.load(
            this, "YOUR_INTERSTITIAL_AD_UNIT_ID"
            , AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.d(tag, adError.message)
                    mInterstitialAd = null
                }

                override fun onAdLoaded(ad: InterstitialAd) {
                    mInterstitialAd = ad
                    ad.show(this@MainActivity)
                }
            }
        )

        // The drawer closes after the action is started, so it is not covering the list when the
        // user returns.
        binding.mainDrawerLayout.closeDrawers()
        return  true
    }


      /** favorite list data subscribe ***/
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    @Keep
    fun getFavoriteList(favorite:FavoriteEntity?) {
        // The current list is emptied before the query; the coroutine then swaps in the DAO
        // result.
        if (favoriteList.size > 0){
            favoriteList.clear()
        }
         // The query runs on the IO dispatcher because Room refuses main-thread queries by
         // default, and the toast must switch back to Main; with ThreadMode.BACKGROUND, an event
         // posted from the main thread is delivered on a background thread, while the direct call
         // from onCreate runs on the main thread.
         lifecycleScope.launch(Dispatchers.IO) {
            favoriteList = favoriteDatabase.favoriteDao().getAllFavorites() as MutableList<FavoriteEntity>
          withContext(Dispatchers.Main){

              Toast.makeText(this@MainActivity,   if (favoriteList.size > 0) "favorite data found" else "favorite Not found" , Toast.LENGTH_SHORT).show()
          }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {



        binding = ActivityMainBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        // The content view has to be set before setSupportActionBar, because the toolbar comes
        // from this layout.
        setContentView(binding.root)
        setSupportActionBar(binding.mainToolbar)

        // single shared database instance
        favoriteDatabase = FavoriteDatabase.instance ?: synchronized(FavoriteDatabase) {
            // A new database is built only when FavoriteDatabase.instance is null, inside a lock
            // on the FavoriteDatabase companion, and it is stored back so later activities reuse
            // the same instance.
            Room.databaseBuilder(applicationContext.applicationContext, FavoriteDatabase::class.java , "favDatabase").build()
                .also { FavoriteDatabase.instance = it }
        }

        // Called directly with null, since the method ignores its argument; this loads favorites
        // at startup without posting an event.
        getFavoriteList(null)



        // The length of this array sets how many thumbnails and rows are created.
        shayariArray = resources.getStringArray(R.array.shayari_category)
        // thumbnail for each category, by its 1-based position
        val imgArray = ArrayList<Drawable>()
        repeat(shayariArray.size) {
            // For example, index 0 gives position 1, which falls to else and gets moral_thumb,
            // while index 1 gives 2 and akbar_thumb; any position above 14 also gets moral_thumb.
            val img = when (it + 1) {
                2 -> ResourcesCompat.getDrawable(resources, R.drawable.akbar_thumb, theme)
                3 -> ResourcesCompat.getDrawable(resources, R.drawable.gautam_thumb, theme)
                4 -> ResourcesCompat.getDrawable(resources, R.drawable.stories, theme)
                5 -> ResourcesCompat.getDrawable(resources, R.drawable.mahabharat_thumb, theme)
                6 -> ResourcesCompat.getDrawable(resources, R.drawable.mulla, theme)
                7 -> ResourcesCompat.getDrawable(resources, R.drawable.panchtantra_thumb, theme)
                8 -> ResourcesCompat.getDrawable(resources, R.drawable.pari_thumb, theme)
                9 -> ResourcesCompat.getDrawable(resources, R.drawable.pauranik_thumb, theme)
                10 -> ResourcesCompat.getDrawable(resources, R.drawable.rochak_thumb, theme)
                11 -> ResourcesCompat.getDrawable(resources, R.drawable.chilli_thumb, theme)
                12 -> ResourcesCompat.getDrawable(resources, R.drawable.tenali, theme)
                13 -> ResourcesCompat.getDrawable(resources, R.drawable.battisi, theme)
                14->ResourcesCompat.getDrawable(resources, R.drawable.vikram_thumb, theme)
                else -> ResourcesCompat.getDrawable(resources, R.drawable.moral_thumb, theme)
            }
            // The !! throws if a drawable can't be loaded, so imgArray ends up with exactly one
            // entry per category, matching the lookup below.
            imgArray.add(img!!)
        }
        shayariArray.forEach {
            // itemCounter-1 turns the 1-based position back into a list index, so the third
            // category gets imgArray[2] and position 3.
            modelList.add(MainModelClass(it, imgArray[itemCounter-1] ,itemCounter))
            itemCounter++
        }
        val adapter = MainAdapter(modelList)
        binding.mainRecyclerview.layoutManager= LinearLayoutManager(this)
        binding.mainRecyclerview.adapter = adapter
        binding.mainToolbar.title = getString(R.string.app_name)


        val drawerToggle = ActionBarDrawerToggle(this, binding.mainDrawerLayout, binding.mainToolbar,
            R.string.app_name, R.string.app_name)
        // The getColor overload that takes a theme exists only from API 23, so older versions use
        // the deprecated one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            drawerToggle.drawerArrowDrawable.color = resources.getColor(R.color.white,theme)
        }
        else{
            drawerToggle.drawerArrowDrawable.color = resources.getColor(R.color.white)
        }
        // syncState matches the toolbar icon to the drawer's current open or closed state, and
        // adding the toggle as a drawer listener keeps it updated afterward.
        drawerToggle.syncState()
        binding.mainDrawerLayout.addDrawerListener(drawerToggle)
        binding.mainDrawerNavigation.setNavigationItemSelectedListener(this@MainActivity)


        // Passing this as lifecycle owner removes MainBackPressedCallback automatically when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this, MainBackPressedCallback(this))


/** for eventBus **/
 eventBus.register(this)


        Log.d("Details" , "details \n : usrname : ${SplashScreenActivity.userName}" +
                " \n fontfamily : ${SplashScreenActivity.fontFamily}" +
                " \n showemoji : ${SplashScreenActivity.showEmoji}" )


   Log.d("TAG", "inside google ads ")



       // The big and small native ads load independently, each with its own loaded listener and ad
       // listener that receive this activity.
       val adLoader =
                AdLoader.Builder(this, "YOUR_BIG_NATIVE_AD_UNIT_ID")
                    .forNativeAd(BigNativeAdLoadedListener(this))
                    .withAdListener(BigNativeAdListener(this))
                    .build()

                adLoader.loadAd(adRequest)



       //admob smallnative


            val mSmallAdLoader =
                      AdLoader.Builder(this, "YOUR_SMALL_NATIVE_AD_UNIT_ID")
                          .forNativeAd(SmallNativeAdLoadedListener(this))
                          .withAdListener(SmallNativeAdListener(this))
                          .build()

            mSmallAdLoader.loadAd(adRequest)


    }

    /**
     * A fresh MenuInflater fills main_menu into the toolbar, and returning true makes the menu
     * visible.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val menuInflater: MenuInflater = MenuInflater(this)
        menuInflater.inflate(R.menu.main_menu,menu)
        return true
    }

    /**
     * Unlike the drawer, these items start no interstitial; the rating dialog here also loads a
     * banner from its layout. Every branch, including unknown items, returns true, so no item
     * reaches the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId){
            R.id.rateUs -> {


                val builder = AlertDialog.Builder(this)
                val rateLayout = layoutInflater.inflate(R.layout.rating_dialog,null)
                builder.setView(rateLayout)

                val dialog : AlertDialog= builder.create()
                val notNow = rateLayout.findViewById<TextView>(R.id.notNow)
                val rateNow = rateLayout.findViewById<TextView>(R.id.rateNow)
                val bannerAd: MaxAdView = rateLayout.findViewById(R.id.dialogBanner)
                dialog.show()

                bannerAd.loadAd()

                notNow.setOnClickListener {
                    dialog .dismiss()
                }

                rateNow?.setOnClickListener {
                    // rate now button is clicked
                    dialog.dismiss()
                    startActivity(
                        Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.developer_app_link)))
                    )

                }

                return true
            }
            R.id.shareApp -> {
                val total = "https://play.google.com/store/apps/details?id="
                val shareApp: Intent = Uri.parse("$total${application.packageName}")
                    .let { playstoreLink ->
                        Intent(Intent.ACTION_SEND).apply {
                            putExtra(
                                Intent.EXTRA_TEXT,
                                "Hello Dear, " + "\n Maine playstore per ik bahut acchi app download ki hai jisame different kahaniya hindi me available hai , Ik baar install jarur kare" +
                                        " \n\n ${playstoreLink} \n\n\n Download Now !!! "
                            )
                            type = "text/plain"
                        }
                    }
                startActivity(
                    Intent.createChooser(
                        shareApp,
                        "Share Via "
                    )
                )
                return true
            }
            R.id.settingMenu ->{
                startActivity( Intent(this,
                    SettingActivity::class.java))
                return true}
            else -> return true

        }


    }


    /***** max ad listener ******/
    override fun onAdLoaded(maxAd: MaxAd?) {

        // Only the first ready interstitial is shown; the flag is set before showAd, so a later
        // load does not show a second ad.
        if(interstitialShown == 0){
            if (interstitialAd.isReady){
                interstitialShown = 1
                interstitialAd.showAd()
            }
        }

    }

    override fun onAdLoadFailed(s: String?, maxError: MaxError?) {

        // Each failed load starts a new AdRetryThread for this activity.
        val thread = AdRetryThread(this)

        thread.start()

        // Ad failed to load.
    }

    override fun onAdDisplayed(maxAd: MaxAd?) {
    }

    override fun onAdHidden(maxAd: MaxAd?) {
        // Reloads so an ad is ready again, but onAdLoaded won't show it, because interstitialShown
        // is already 1.
        interstitialAd.loadAd()
    }

    override fun onAdClicked(maxAd: MaxAd?) {
    }

    override fun onAdDisplayFailed(maxAd: MaxAd?, maxError: MaxError?) {
        // A failed display also starts a reload, following the same rule as onAdHidden.
        interstitialAd.loadAd()
    }

    override fun onDestroy() {
        // Unregistering before super.onDestroy keeps EventBus from holding this activity or
        // delivering favorites events to it after destruction.
        eventBus.unregister(this)

        super.onDestroy()


    }

}
