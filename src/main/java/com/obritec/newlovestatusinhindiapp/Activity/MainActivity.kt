/*
 * Shows a two-column grid of text items, first from a bundled string array and then from items a
 * view model emits, and routes toolbar and drawer actions to sharing, rating, favorites, about and
 * video screens. onCreate sets things up in a fixed order: binding, favorites database, adapter,
 * bundled items plus the LiveData observer, drawer, EventBus registration, then ads. Each LiveData
 * emission merges new items into shayariItems, hands the adapter a copy, and starts a 3-second
 * shimmer timer that then reveals the grid. Favorites live in the companion, so every instance
 * shares them; they reload at startup and on each posted FavoriteEntity event.
 */
package com.obritec.newlovestatusinhindiapp.Activity

import app.ui.storylist.StoryListAdapter
import ads.AdManager
import ads.LoadingHelper
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.Gravity
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.annotation.Keep
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.obritec.HindiMoralStories2021.Video.VideoCategoryActivity
import com.obritec.newlovestatusinhindiapp.Database.FavoriteDatabase
import com.obritec.newlovestatusinhindiapp.R
import com.applovin.mediation.ads.MaxAdView
import com.applovin.sdk.AppLovinPrivacySettings
import com.applovin.sdk.AppLovinSdk
import com.facebook.ads.AdView
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.android.material.navigation.NavigationView
import app.favorite.FavoriteDao
import app.favorite.FavoriteEntity
import app.binding.ShimmerAdDrawerBinding
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.model.Category
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.feed.DilShayariViewModel

class MainActivity : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {

    companion object {
        private var adView: AdView? = null

        /**
         * Shared by every instance through the companion. getFavoriteList replaces the whole list
         * object rather than filling it, so callers should read this property each time instead of
         * keeping a reference.
         */
        var favoriteList = mutableListOf<FavoriteEntity>()
        /**
         * Assigned in onCreate; reading it before any MainActivity has been created throws
         * UninitializedPropertyAccessException.
         */
        lateinit var favoriteDatabase: FavoriteDatabase

        /**
         * An IO-dispatcher scope in the companion, so it outlives any single activity; nothing in
         * this class cancels it.
         */
        val scope = CoroutineScope(Dispatchers.IO + CoroutineName("logCor"))
    }

    lateinit var binding: ShimmerAdDrawerBinding

    /**
     * Created lazily on first access in observeShayaris, and kept across configuration changes by
     * the viewModels delegate.
     */
    val viewModel: DilShayariViewModel by viewModels()

    lateinit var shayariArray: Array<String>


    /**
     * Holds the bundled items first, then fetched items appended in arrival order; the adapter
     * only ever gets copies of it.
     */
    val shayariItems = mutableListOf<Category>()

    /**
     * 1-based position of the next local item. It indexes both lists as itemCounter - 1.
     */
    private var itemCounter = 1

    private fun initPlaceholder() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {


        // The binding is inflated before super.onCreate, but views are attached only by
        // setContentView on the next lines.
        binding = ShimmerAdDrawerBinding.inflate(layoutInflater)

        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)


        initPlaceholder()

        LoadingHelper.showLoading(this)

        // Must be assigned before getFavoriteList runs, because the coroutine it starts reads
        // favoriteDatabase.
        favoriteDatabase = FavoriteDatabase.getDatabase(applicationContext)

        getFavoriteList(null)

        // setupRecyclerView has to come before populateItems: populateItems ends in
        // observeShayaris, whose callback calls refreshAdapter and reads the lateinit mainAdapter.
        setupRecyclerView()
        populateItems()

        setupDrawer()



        // From here on, each FavoriteEntity posted on the default bus reruns getFavoriteList;
        // onDestroy undoes the registration.
        eventBus.register(this)


        // These static values from SplashScreenActivity are only written to the log here.
        val userName = SplashScreenActivity.savedTitle
        val fontFamily = SplashScreenActivity.typeface
        val showEmoji = SplashScreenActivity.defaultFlagCopy
        Log.d("Details", "details \n : usrname : $userName \n fontfamily : $fontFamily \n showemoji : $showEmoji")



        initAds()


    }

    /**
     * Positions 2 to 15 each get their own URL. Every other value, including 1, 0 and anything
     * above 15, falls through to else, which returns the same URL as position 2. So
     * getImageUrl(16) equals getImageUrl(2).
     */
    private fun getImageUrl(placeholder: Int): String {
        return when (placeholder) {
            2 -> "https://m.media-amazon.com/images/I/81Bk0gKgXIL._AC_UF1000,1000_QL80_.jpg"
            3 -> "https://1.bp.blogspot.com/-9Bfk50dJKHE/XVACgw0fa4I/AAAAAAAAAe0/s92KzZ32Qxshg5MLXVQGuNlsnUjEDFFGACLcBGAs/s1600/akbar%2Bbirbal%2Bki%2Bkahani.jpg"
            4 -> "https://media.webdunia.com/_media/hi/img/article/2020-05/06/full/1588752934-6992.jpg"
            5 -> "https://www.merilibrary.com/MLibImages/Mimages/BookImages/FullImage/CHD2013060219.jpg"
            6 -> "https://m.media-amazon.com/images/I/71J18CCZF8L._AC_UF1000,1000_QL80_.jpg"
            7 -> "https://images.bhaskarassets.com/web2images/521/2021/04/10/zkk-nasruddin-illustration-2_1618062165.jpg"
            8 -> "https://m.media-amazon.com/images/I/71Jrk8TnufL._AC_UF894,1000_QL80_.jpg"
            9 -> "https://i.ytimg.com/vi/f71Txx7hJJY/maxresdefault.jpg"
            10 -> "https://w0.peakpx.com/wallpaper/153/84/HD-wallpaper-krishna-arjun-god-govind-kanha-lord-lord-krishna-mahabharat-shree-krishna-shri-krishna.jpg"
            11 -> "https://m.media-amazon.com/images/I/514r27mT-TL._AC_UF1000,1000_QL80_.jpg"
            12 -> "https://hindipoetryshort.com/wp-content/uploads/2023/01/Sheikh-Chilli-Ki-Kahaniya.webp"
            13 -> "https://i.ytimg.com/vi/VwEZqtiZZU8/maxresdefault.jpg"
            14 -> "https://m.media-amazon.com/images/I/51qZP8Qr+0L._AC_UF1000,1000_QL80_.jpg"
            15 -> "https://rukminim1.flixcart.com/image/850/1000/kjlrb0w0-0/book/6/n/m/the-best-of-vikram-betal-original-imafz5854tt87afb.jpeg?q=90"
            else -> "https://m.media-amazon.com/images/I/81Bk0gKgXIL._AC_UF1000,1000_QL80_.jpg"
        }
    }

    /**
     * Runs after every adapter refresh, so each LiveData emission starts its own loading timer.
     */
    private fun startSplash() {
        LoadingHelper.hideSystemBars(this)
        startLoadingTimer()
    }

    private fun initAds() {
        // The privacy flags are set before the SDK is initialised below, so they are already in
        // place when initialisation runs.
        AppLovinPrivacySettings.setHasUserConsent(true, this@MainActivity)
        AppLovinPrivacySettings.setDoNotSell(true, this@MainActivity)

        AppLovinSdk.getInstance(this).mediationProvider = "max"
        // The two initialisations are chained. The second SDK starts only in the first one's
        // completion callback, and banners load only once both have reported back.
        MobileAds.initialize(this) { status ->
            AppLovinSdk.getInstance(this).initializeSdk { configuration ->
                loadBanners()


            }
        }

    }

    private fun loadBanners() {
        // showView is an extension from LoadingHelper, brought into scope by with(). Both banner
        // containers are made visible before AdManager loads into them.
        with(LoadingHelper) { binding.maxAdView.showView() }
        with(LoadingHelper) { binding.bannerAd.showView() }

        AdManager.instance.loadNativeAd(binding.nativeAd, this, getString(R.string.ad_native_admob), binding.frameContainer, getString(R.string.ad_native_template_view))


        AdManager.instance.loadBannerAd(binding.bannerAd, binding.maxAdView)


    }

    private fun populateItems() {

        // The array size decides how many bundled items and image URLs are built.
        shayariArray = resources.getStringArray(R.array.dil_shayari_array_hindi)

        // Index 0 holds the fixed image, so URL index i - 1 lines up with item number i.
        val imagePlaceholder = mutableListOf("https://storeassets.im-cdn.com/products/75aad3/A2Q7V2ItTlC9F1IEOLEq_ZuSg7rUg_400x400.jpg")

        // With n strings the loop below adds n - 1 URLs, leaving exactly n entries. With 0 or 1
        // strings the range 2..n is empty and only the fixed URL stays.
        val iterationCount = shayariArray.size


        // The first image is fixed; the rest are picked by position
        for (i in 2..iterationCount) {
            Log.d("ivalue", "value of i is $i ")
            imagePlaceholder.add(getImageUrl((i)))
        }

        // Every bundled item carries id 1. Each string takes the URL at the same position: with
        // 16 strings, item 1 gets the fixed URL, items 2 to 15 get their own URLs and item 16
        // gets the fallback. This relies on itemCounter still being 1, so this runs once per
        // activity.
        for (place in shayariArray) {
            shayariItems.add(
                Category(
                    id = 1,
                    image = imagePlaceholder[itemCounter - 1],
                    title = shayariArray[itemCounter - 1]
                )
            )
            itemCounter++
        }

        // Called last so that fetched items are appended after every bundled item.
        observeShayaris()

    }

    /**
     * The toggle links the toolbar's navigation icon to the drawer. syncState matches the icon to
     * the drawer's current state, and as a drawer listener it animates while the drawer slides.
     */
    private fun setupDrawer() {
        val toggle = ActionBarDrawerToggle(
            this,
            binding.drawerLayout,
            binding.toolbar,
            R.string.navigation_drawer_open,
            R.string.navigation_drawer_close
        )


        toggle.drawerArrowDrawable.color = ResourcesCompat.getColor(resources, R.color.toolWhite, theme)

        toggle.syncState()
        binding.drawerLayout.addDrawerListener(toggle)
        binding.navigationView.setNavigationItemSelectedListener(this)
    }

    /**
     * Starts the fetch, then observes with this activity as lifecycle owner. Callbacks arrive only
     * while the activity is at least started, and the observer is removed on destroy.
     */
    private fun observeShayaris() {
        viewModel.launchFetch()


        // The try covers only registering the observer. Exceptions thrown later inside the
        // callback body are not caught here.
        try {


            // On every emission, only items not already in the list are added, using Category
            // equality. Bundled items carry id 1 and these get id 2.
            viewModel.textLiveData.observe(this) { shayariList ->

                shayariList?.forEach { place ->

                    if (shayariItems.contains(place ).not()) {

                        Log.d("forEach", "inside for each:${place} ")
                        shayariItems.add(
                            Category(
                                cateId = place.cateId,
                                image = place.image,
                                title = place.title,
                                emoji = place.emoji,
                                id = 2
                            )
                        )

                    }


                }
                // Runs on every emission, even when nothing new was added or the list is null, so
                // each emission resubmits and restarts the shimmer timer.
                refreshAdapter()

            }

        } catch (e: java.lang.Exception) {
            Toast.makeText(this, "error videp play ${e.message} ", Toast.LENGTH_SHORT).show()
        }

    }

    /**
     * Builds the store link from the running package name and sends it as plain text through a
     * chooser. It returns true so it can be used as a menu-handled result.
     */
    private fun shareApp(): Boolean {

        val appPackageName: String = application.packageName

        val appStoreLink = "https://play.google.com/store/apps/details?id=$appPackageName"

        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.putExtra(Intent.EXTRA_TEXT,
            "Hello Dear, \n Maine playstore per ik bahut acchi Shayari app download ki hai jisame 5000+ different shayari hindi me available hai , Ik baar install jarur kare \n\n " + appStoreLink + " \n\n\n Download Now !!! "
        )


        shareIntent.type = "text/plain"


        val shareIntentChooser = Intent.createChooser(shareIntent, "Share Via ")

        startActivity(shareIntentChooser)
        return true
    }

    /**
     * The process-wide default bus; it is initialised when the activity is constructed, so it is
     * ready before onCreate registers with it.
     */
    private val eventBus = EventBus.getDefault()

    override fun onBackPressed() {
        // While the drawer is open, back only closes it; the next back press goes to the default
        // handling.
        if (binding.drawerLayout.isDrawerOpen(Gravity.START)) {
            binding.drawerLayout.closeDrawer(Gravity.START)
        } else {
            super.onBackPressed()
        }
    }

    private fun startLoadingTimer() {
        binding.shimmerLayout.visibility = View.VISIBLE
        binding.shimmerLayout.startShimmer()

        // 3000 ms in total with 1000 ms ticks. The ticks are ignored, so only onFinish matters.
        // When several timers overlap, each finish repeats the same hide-and-show.
        val countDownTimer = object : CountDownTimer(3000, 1000) {
            override fun onTick(p0: Long) {

            }

            override fun onFinish() {
                binding.shimmerLayout.stopShimmer()
                binding.shimmerLayout.visibility = View.GONE

                // The grid becomes visible only here, so items are hidden until the first timer
                // ends.
                binding.recyclerView.visibility = View.VISIBLE
            }

        }
        countDownTimer.start()

    }

    private val adRequest: AdRequest = AdRequest.Builder().build()

    /**
     * Returning true makes the inflated menu appear in the toolbar.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = MenuInflater(this)
        inflater.inflate(R.menu.main_menu, menu)
        return true
    }

    private fun refreshAdapter() {
        // toList hands over a separate copy, so later additions to shayariItems don't change a
        // list the adapter already holds.
        mainAdapter.submitList(shayariItems.toList())
        startSplash()
    }

    /**
     * Assigned in setupRecyclerView; refreshAdapter depends on that having run first.
     */
    lateinit var mainAdapter: StoryListAdapter

    private fun setupRecyclerView() {

        mainAdapter = StoryListAdapter(this, layoutInflater)
        binding.recyclerView.apply {
            layoutManager = GridLayoutManager(this@MainActivity, 2)
            adapter = mainAdapter
        }
    }


    /**
     * Delivered on the main thread when an event is posted; onCreate also calls it directly with
     * null. The event value itself is not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Keep
    fun getFavoriteList(event: FavoriteEntity?) {

        // The clear runs on the main thread, where the list is read, before the coroutine
        // replaces the list with the DAO result.
        if (favoriteList.size > 0) {
            // Clearing happens on the calling main thread; the IO coroutine below then swaps in a
            // new list object instead of filling this one.
            favoriteList.clear()
        }

        lifecycleScope.launch(Dispatchers.IO) {
            val db: FavoriteDao = favoriteDatabase.favoriteDao()


            // The DAO result is cast to MutableList and replaces the companion list from the IO
            // thread.
            favoriteList = db.getFavorites() as MutableList<FavoriteEntity>

            // The toasts need the main thread, so the result check switches back to it.
            withContext(Dispatchers.Main) {

                if (favoriteList.size > 0) {
                    Toast.makeText(this@MainActivity, "favorite data found", Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(this@MainActivity, "favorite Not found", Toast.LENGTH_SHORT).show()
                }

            }


        }


    }

    /**
     * Returns true for every item, including ids it does not handle, so no item reaches the
     * default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            R.id.item_share -> shareApp()


            R.id.item_rate -> {
                // Inflated with no parent because the dialog supplies its own container through
                // setView.
                val promptsView: View = this.layoutInflater.inflate(R.layout.rate_us_alert, null)
                val mDialog = AlertDialog.Builder(this)
                    .setView(promptsView)
                    .create()
                val yesBtn = promptsView.findViewById<TextView>(R.id.tvOptionOne)
                val noBtn = promptsView.findViewById<TextView>(R.id.tvOptionTwo)
                val maxAdView = promptsView.findViewById<MaxAdView>(R.id.maxAdView)

                mDialog.show()
                // The ad view inside the dialog starts loading only after the dialog is shown.
                maxAdView.loadAd()


                // tvOptionOne only closes the dialog; tvOptionTwo closes it and opens the app's
                // store page through a chooser.
                yesBtn.setOnClickListener { mDialog.dismiss() }
                noBtn?.setOnClickListener {
                    mDialog.dismiss()
                    val uri =
                        Uri.parse("https://play.google.com/store/apps/details?id=" + this.application.packageName)
                    startActivity(
                        Intent.createChooser(
                            Intent(Intent.ACTION_VIEW, uri),
                            "Rate App 5 star "
                        )
                    )
                }


            }

            R.id.itemFavorite -> {

                val intent = Intent(this, ShayariListActivity::class.java)
                // The list screen reads this extra under the key from LoadingHelper.idKey, with
                // value 0, plus a "heading" for its title.
                intent.putExtra(LoadingHelper.idKey, 0)
                intent.putExtra("heading", "Favorite List")
                startActivity(intent)
            }


        }
        return true
    }


    /**
     * Whatever item is picked, the drawer is closed afterwards and true is returned.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {


            R.id.itemFavoriteList -> {
                val intent = Intent(this, ShayariListActivity::class.java)
                // Same extras as the toolbar favorite action, so both routes open the list screen
                // in the same state.
                intent.putExtra(LoadingHelper.idKey, 0)
                intent.putExtra("heading", "Favorite List")
                startActivity(intent)
            }

            R.id.itemMoreApps -> {
                val uri = Uri.parse("https://play.google.com/store/apps/developer?id=SampleStudio")
                startActivity(
                    Intent.createChooser(
                        Intent(Intent.ACTION_VIEW, uri),
                        "More Apps From US "
                    )
                )
            }

            R.id.itemApp -> {

                // If starting the chooser throws, the message is shown as a toast instead of
                // crashing.
                try {
                    val uri = Uri.parse("https://play.google.com/store/apps/details?id=" + this.application.packageName)
                    startActivity(
                        Intent.createChooser(
                            Intent(Intent.ACTION_VIEW, uri),
                            "Check for Update" )
                    )
                } catch (e: Exception) {
                    Toast.makeText(this, "Error: ${e.message}", Toast.LENGTH_SHORT).show()
                }
            }

            R.id.item_share -> {
                // This share text differs from shareApp's and embeds the parsed store Uri.
                val uri = Uri.parse("https://play.google.com/store/apps/details?id=" + this.application.packageName)
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.putExtra(
                    Intent.EXTRA_TEXT,
                    "Hi \uD83D\uDC4B \nDowload app for Latest Shayari, Quotes for different events and for different occasions. \n " + uri
                )
                shareIntent.type = "text/plain"
                val shareIntentChooser1 = Intent.createChooser(shareIntent, "Share Via ")
                startActivity(shareIntentChooser1)
            }

            R.id.item_rate -> {
                // Same flow as the toolbar rate dialog, but this layout's ad view is never loaded
                // here.
                val promptsView: View = this.layoutInflater.inflate(R.layout.rate_us_alert, null)
                val mDialog = AlertDialog.Builder(this)
                    .setView(promptsView)
                    .create()
                val yesBtn = promptsView.findViewById<TextView>(R.id.tvOptionOne)
                val noBtn = promptsView.findViewById<TextView>(R.id.tvOptionTwo)


                mDialog.show()

                yesBtn.setOnClickListener { v: View? -> mDialog.dismiss() }
                noBtn?.setOnClickListener {
                    mDialog.dismiss()
                    val uri =
                        Uri.parse("https://play.google.com/store/apps/details?id=" + this.application.packageName)
                    startActivity(
                        Intent.createChooser(
                            Intent(Intent.ACTION_VIEW, uri),
                            "Rate App 5 star "
                        )
                    )
                }
            }



            R.id.itemAboutUs -> {
                val promptsView: View = this.layoutInflater.inflate(R.layout.about_us_alert, null)



                val mDialog = AlertDialog.Builder(this)
                    .setView(promptsView)
                    .create()
                val mailBtn = promptsView.findViewById<TextView>(R.id.tvMailId)




                // Tapping the address copies it to the clipboard as plain text, confirms with a
                // toast and closes the dialog.
                mailBtn.setOnClickListener {
                    val clipboard = this.applicationContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clip = ClipData.newPlainText("maiId","contact@mail.example")
                    clipboard.setPrimaryClip(clip)

                    Toast.makeText(this, "ID Copy SuccessFully", Toast.LENGTH_SHORT).show()

                    mDialog.dismiss()

                }

                // The click listener is attached before the dialog is shown, so the first tap
                // already works.
                mDialog.show()
            }

            R.id.itemVideo -> startActivity(Intent(this, VideoCategoryActivity::class.java))
        }
        binding.drawerLayout.closeDrawer(Gravity.START)
        return true
    }
    override fun onDestroy() {
        // Unregistering stops the bus from keeping this destroyed instance and calling
        // getFavoriteList on it.
        eventBus.unregister(this)
        adView?.destroy()

        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Asks AdManager for an interstitial on every resume, including the first one right after
        // onCreate.
        AdManager.loadInterstitialDefault(AdManager.instance, this, null, this, null, 10, null)
    }


}
