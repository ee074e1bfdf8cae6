/*
 * Shows a chapter split into pages and reads it aloud with the platform text-to-speech engine,
 * highlighting and scrolling as each sentence starts. onCreate loads the text from a cached file
 * or downloads it from Firebase Storage, splits it on "=====" into pages and wires the buttons,
 * swipe gestures and seek bar. Each control sets pageIndex and charPosition and then calls
 * speakFromCurrentPage, which queues one utterance per sentence. The listener set in onInit reads
 * utterance ids of the form start_end_length back to move charPosition and turn the page when its
 * last sentence ends. pageIndex and charPosition are saved per file name in preferences and read
 * back in onCreate to offer resuming, while banner, interstitial and rewarded ads run alongside.
 */
package com.synolor

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.widget.ContentLoadingProgressBar
import androidx.core.widget.NestedScrollView

import app.handlers.BlockAdsDismissListener
import app.handlers.HighlightScrollRunnable
import app.handlers.NotificationStore
import app.handlers.NoOpClickListener
import app.handlers.ReadAloudClickFinisher
import app.handlers.ReadAloudDismissFinisher
import app.handlers.ReadAloudDismissListener
import app.handlers.ReadAloudLoader
import app.handlers.ReadAloudProgressRunnable
import app.handlers.ReadAloudRestartClickListener
import app.handlers.ReadAloudRestartDismissListener
import app.handlers.SkipClickListener
import app.handlers.SwipeGestureListener
import app.util.AppUtils

import com.google.android.gms.ads.MobileAds

import com.google.android.gms.ads.reward.RewardedVideoAdListener
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.reward.RewardItem

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.firebase.storage.FileDownloadTask
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.OnProgressListener

import java.io.File
import java.io.FileInputStream
import java.text.BreakIterator
import java.util.ArrayList
import java.util.Locale

import kotlin.math.roundToInt

/**
 * Acts as its own TextToSpeech.OnInitListener, so onInit runs once the engine created in onCreate
 * is ready. It is also the rewarded video listener passed to AppUtils.loadRewardedVideoAd.
 */
class activity_read_aloud : AppCompatActivity(), TextToSpeech.OnInitListener, RewardedVideoAdListener {

    /**
     * Created and loaded in loadInterstitialAd. It stays null when isActive is false, so the home
     * branch of onOptionsItemSelected then finds no loaded ad.
     */
    private var interstitialAd: InterstitialAd? = null
    /**
     * Set once in onCreate from NotificationStore.adsAllowed. It gates interstitial and banner
     * loading and whether the second banner is made visible.
     */
    private var isActive: Boolean = false
    /**
     * Zero-based index into pages; the page number shown is pageIndex + 1. Exposed as a plain
     * field for code outside this class.
     */
    @JvmField var pageIndex = 0
    /**
     * Null until onCreate builds it; shut down in onDestroy.
     */
    private var tts: TextToSpeech? = null
    /**
     * Drives the play button toggle, so every path that stops or starts speech also updates it.
     */
    private var isSpeaking: Boolean = false
    /**
     * Path of the cached chapter file; set in onCreate and reassigned after a successful download.
     */
    lateinit var mFile: File
    private var txtFileName: String? = null
    private var txtFileVersion: String? = null
    /**
     * True once the text has been read from disk or a download has succeeded, and false again if
     * the download fails. Decides whether back needs a double press.
     */
    private var fileReady = false
    /**
     * Set by the first back press while fileReady is false. A second press within 2000 ms goes on
     * to the back dispatcher.
     */
    private var exitPending = false
    /**
     * Starts from the system night-mode flag and flips with the night mode button.
     */
    private var nightMode: Boolean = false
    /**
     * Whole chapter text before it is split into pages.
     */
    @JvmField var fullText: String = ""
    /**
     * Stays empty until the file is read, so getPageText returns null and nothing is spoken before
     * then.
     */
    @JvmField var pages: List<String> = ArrayList()
    /**
     * Character offset inside the current page. speakFromCurrentPage queues only sentences that
     * end after it, so -1 means read the page from its start.
     */
    @JvmField var charPosition = -1

    /**
     * Runs when the rewarded ad is ready and shows the block-ads tip unless do-not-show-again was
     * ticked, which BlockAdsDismissListener records. The preference defaults to true, so the tip
     * appears until the box is ticked.
     */
    override fun onRewardedVideoAdLoaded() {
        val sharedPreferences = NotificationStore.getSecurePreferences(this)
        if (sharedPreferences.getBoolean("checkbox_block_ads_do_not_show_again", true)) {

            val builder = AlertDialog.Builder(this)
            builder.setTitle("Block All Ads")
            builder.setMessage("You can block all ads by clicking this menu in top bar.")
            builder.setIcon(R.drawable.ic_block_ads_red)

            val customView = layoutInflater.inflate(R.layout.layout_block_ads_tip, null)
            builder.setView(customView)
            val checkBoxDoNotShowAgain =
                customView.findViewById<CheckBox>(R.id.checkbox_block_ads_do_not_show_again)

            builder.setPositiveButton("Ok", NoOpClickListener.instance)

            builder.setOnDismissListener(BlockAdsDismissListener(checkBoxDoNotShowAgain, sharedPreferences))

            // Each dialog in this class is shown only while the activity is not finishing.
            if (!isFinishing) {
                AppUtils.showDialog(builder, "builder.create()")
            }
        }
    }

    /**
     * Shown when no file name was passed or the download fails. Whichever way it closes, it opens
     * the details of notification "2", if NotificationStore finds it, and finishes this activity.
     */
    private fun showComingSoonDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Coming soon...")
        builder.setMessage("Please check notifications for updates.")
        builder.setIcon(R.drawable.ic_update_black_24dp)

        builder.setView(layoutInflater.inflate(R.layout.layout_coming_soon, null))

        fun addButtonsAndShow() {
            val notifId = "2"
            // Copies each stored notification field into the extras of the details screen. When
            // the id is not found nothing opens, but the activity still finishes.
            fun openNotificationDetails(context: Context) {
                val notification = NotificationStore.findNotificationById(notifId, context)
                if (notification != null) {
                    val intent = Intent(context, activity_notif_details::class.java)
                    intent.putExtra("id", notification.id)
                    intent.putExtra("title", notification.title)
                    intent.putExtra("body", notification.body)
                    intent.putExtra("img_url", notification.imgUrl)
                    intent.putExtra("html_url", notification.htmlUrl)
                    intent.putExtra("read_status", notification.readStatus)
                    context.startActivity(intent)
                }
            }

            val dialogClickListener =
                    DialogInterface.OnClickListener { dialog, which ->
                        openNotificationDetails(this)
                        finish()
                    }

            builder.setPositiveButton("Ok", dialogClickListener)

            // After Ok, the click listener has already done this.
            builder.setOnDismissListener(DialogInterface.OnDismissListener {
                // After Ok, isFinishing is already true, which keeps the details screen from
                // opening a second time.
                if (!isFinishing) {
                    openNotificationDetails(this)
                    finish()
                }
            })

            if (!isFinishing) {
                AppUtils.showDialog(builder, "builder.create()")
            }
        }

        addButtonsAndShow()
    }

    /**
     * Offers to continue from the saved position. Resume rereads both saved keys, shows the saved
     * page number and speaks from the saved offset. No keeps pageIndex but clears charPosition, so
     * the current page is read from its start.
     */
    fun showResumeDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Resume playback")
        builder.setIcon(R.drawable.ic_update_black_24dp)

        fun yesClickListener() {

            val sharedPreferences = NotificationStore.getSecurePreferences(this)
            // These are the keys that onBackPressed and onSaveInstanceState write, prefixed with
            // the file name so each chapter keeps its own position.
            this.charPosition =
                    sharedPreferences.getInt(txtFileName + "resume_read_aloud_char_position", -1)
            this.pageIndex =
                    sharedPreferences.getInt(txtFileName + "resume_read_aloud_page_number", 0)

            findViewById<TextView>(R.id.page_number).text = (pageIndex + 1).toString().trim()
            findViewById<TextView>(R.id.page_number).visibility = View.GONE
            findViewById<TextView>(R.id.page_number).visibility = View.VISIBLE

            // isSpeaking is set before the queue starts, so the next press of the play button
            // pauses.
            this.isSpeaking = true
            speakFromCurrentPage()
            findViewById<FloatingActionButton?>(R.id.btn_read_aloud)?.setImageResource(R.drawable.ic_pause)
        }

        val yesClickListener =
                DialogInterface.OnClickListener { dialog, which ->
                    yesClickListener()
                }

        fun noClickListener() {
            this.charPosition = -1
            this.isSpeaking = true
            speakFromCurrentPage()
            findViewById<FloatingActionButton?>(R.id.btn_read_aloud)?.setImageResource(R.drawable.ic_pause)
        }

        val noClickListener =
                DialogInterface.OnClickListener { dialog, which ->
                    noClickListener()
                }

        builder.setPositiveButton("Resume", yesClickListener)

        // Dismissing without a choice leaves speech stopped and the position untouched.
        builder.setOnDismissListener(NoOpDismissListener)

        builder.setNegativeButton("No", noClickListener)

        if (!isFinishing) {
            AppUtils.showDialog(builder, "builder.create()")
        }
    }

    /**
     * Posts the highlight and scroll work for one utterance to the UI thread. The bundle carries
     * its start and end offsets, or neither once a sentence has finished.
     */
    private fun dispatchUtteranceUpdate(bundle: Bundle) {
        runOnUiThread(HighlightScrollRunnable(this, bundle))
    }

    /**
     * Runs for each download snapshot, counting 1,000,000 bytes per MB. Example: 1,234,567 of
     * 5,000,000 bytes sets the bar to 25 percent; remaining is (1.234567 - 5.0) * -100 = 376.5433,
     * rounded to 377 and divided by 100, giving "Remaining: 3.77 MB" with a total of 5 MB.
     */
    fun showDownloadProgress(bytesTransferred: Long, totalByteCount: Long) {
        val totalMb = totalByteCount.toDouble() / 1000000.0
        val transferredMb = bytesTransferred.toDouble() / 1000000.0
        findViewById<ContentLoadingProgressBar>(R.id.progressBar_Percentage).progress =
                (bytesTransferred.toDouble() / totalByteCount.toDouble() * 100).roundToInt()
        val progressText = if (totalMb - transferredMb <= 0.0) {
            "Loading..."
        } else {
            "Remaining:  " + ((transferredMb - totalMb) * -100.0).roundToInt() / 100.0 +
                    " MB \n Total size: " + totalMb.roundToInt() + " MB"
        }
        findViewById<AppCompatTextView>(R.id.progressBar_Text).text = progressText
    }

    /**
     * Shows the swipe tip until its do-not-show-again box is ticked. The local getBoolean defaults
     * to true, so a missing key counts as show.
     */
    fun showSwipeTip() {
        val sharedPreferences = NotificationStore.getSecurePreferences(this)

        fun getBoolean(key: String): Boolean {
            return sharedPreferences.getBoolean(key, true)
        }

        if (getBoolean("checkbox_swipe_do_not_show_again")) {

            val builder = AlertDialog.Builder(this)
            builder.setTitle("Swipe left & right")
            builder.setMessage("Swipe left or right to navigate the pages from this chapter.")
            builder.setIcon(R.drawable.ic_gesture_blue_24dp)

            val customView = layoutInflater.inflate(R.layout.layout_swipe_tip, null)
            builder.setView(customView)
            val checkBoxDoNotShowAgain =
                customView.findViewById<CheckBox>(R.id.checkbox_swipe_do_not_show_again)

            builder.setPositiveButton("Ok", NoOpSwipeTipListener)

            // The choice is saved on dismiss, which also follows Ok, so a ticked box is stored
            // however the dialog closes.
            builder.setOnDismissListener(DialogInterface.OnDismissListener {
                fun onDismiss() {
                    if (true == checkBoxDoNotShowAgain?.isChecked) {
                        val editor = sharedPreferences.edit()
                        editor.putBoolean("checkbox_swipe_do_not_show_again", false)
                        editor.apply()
                    }
                }

                onDismiss()
            })

            if (!isFinishing) {
                AppUtils.showDialog(builder, "builder.create()")
            }
        }
    }

    /**
     * Stops speech and saves the position first, so the resume keys are written even when this
     * press does not leave the screen.
     */
    public override fun onBackPressed() {
        if (tts != null) {
            tts!!.stop()
            isSpeaking = false
        }

        val sharedPreferences = NotificationStore.getSecurePreferences(this)
        val editor = sharedPreferences.edit()
        editor.putInt(txtFileName + "resume_read_aloud_char_position", charPosition)
        editor.putInt(txtFileName + "resume_read_aloud_page_number", pageIndex)
        editor.apply()

        // Once the file is loaded, a single back press goes straight to the back step. The double-press
        // guard applies only while loading.
        if (fileReady) {
            onBackPressedDispatcher.onBackPressed()
            return
        }

        if (exitPending) {
            onBackPressedDispatcher.onBackPressed()
        } else {
            exitPending = true
            Toast.makeText(this, "Click BACK again to exit", Toast.LENGTH_SHORT).show()

            // Handler() binds to the current thread's looper, the main one here, so the reset runs
            // on the UI thread after 2000 ms.
            val handler = Handler()
            handler.postDelayed({ exitPending = false }, 2000)
        }
    }

    /**
     * Order matters: the resume position is read before any file work, the layout is set before
     * views are looked up, and the engine is created before the buttons that call it are wired.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the screen on while listening and marks the window secure, which blocks
        // screenshots and non-secure displays.
        this.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        this.window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )

        // Either extra may be null. A null or empty name leads to the coming-soon dialog below.
        txtFileName = intent.getStringExtra("txt_file_name")
        txtFileVersion = intent.getStringExtra("txt_file_version")

        val sharedPreferences = NotificationStore.getSecurePreferences(this)

        charPosition = sharedPreferences.getInt(
            txtFileName + "resume_read_aloud_char_position",
            -1
        )

        pageIndex =
                sharedPreferences.getInt(txtFileName + "resume_read_aloud_page_number", 0)

        // Read once, so a change to the ad setting takes effect on this screen only when it is
        // created again.
        isActive = NotificationStore.adsAllowed(this)

        setContentView(R.layout.activity_read_aloud)

        if (isActive) {
            loadInterstitialAd()
            loadBannerAds()
        }
        // The rewarded ad loads whatever isActive says, and its callbacks come back to this
        // activity.
        AppUtils.loadRewardedVideoAd(this, this)

        // Checking internet
        var isNetworkAvilable = false
        // A network counts as usable when it uses Wi-Fi or cellular, or is a validated internet
        // connection on another transport. Before Android M only the active network's type is
        // checked, Wi-Fi or mobile.
        val cm = this.applicationContext
                .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (cm != null) {
                val capabilities = cm.getNetworkCapabilities(cm.activeNetwork)
                if (capabilities != null) {
                    isNetworkAvilable =
                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                            (capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                                    capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED))
                }
            }
        } else {
            @Suppress("DEPRECATION")
            run {
                if (cm != null) {
                    val networkInfo = cm.activeNetworkInfo
                    if (networkInfo != null) {
                        isNetworkAvilable = networkInfo.type == ConnectivityManager.TYPE_WIFI ||
                                networkInfo.type == ConnectivityManager.TYPE_MOBILE
                    }
                }
            }
        }

        // This dialog does not halt onCreate: the engine is still created, and a cached file is
        // still opened below.
        if (!isNetworkAvilable) {
            // No internet connection
            val builder = AlertDialog.Builder(this)
            builder.setTitle("No internet!")
            builder.setMessage("Please enable internet/data on your device.")
            builder.setIcon(R.drawable.ic_cloud_off_black_24dp)

            fun clickListener() =
                    ReadAloudClickFinisher(this)

            builder.setPositiveButton("OK", clickListener())

            builder.setOnDismissListener(
                    ReadAloudDismissFinisher(this))

            val customView = layoutInflater.inflate(R.layout.layout_no_internet, null)
            builder.setView(customView)

            if (!isFinishing) {
                AppUtils.showDialog(builder, "builder.create()")
            }
        }
        // Checking connection ends

        tts = TextToSpeech(this, this)
        findViewById<AppCompatTextView>(R.id.text_view).setTextColor(Color.DKGRAY)

        // The path joins the files directory path, file name and version. A new version string
        // gives a path that is not on disk yet, which sends the flow to the download branch.
        val path = filesDir.path + txtFileName + txtFileVersion

        mFile = File(path)

        // Without a name there is nothing to read or download.
        if ("" == txtFileName || null == txtFileName) {
            showComingSoonDialog()
        } else {
            if (mFile.exists() && mFile.canRead()) {
                try {
                    // Any exception deletes the cached file and offers a restart, so the next
                    // attempt finds no file and downloads a fresh copy. The return skips the rest
                    // of onCreate, including the button wiring.
                    NotificationStore.decryptFile(this, mFile)
                } catch (e: Exception) {
                    Toast.makeText(
                            this.applicationContext, "Something went wrong. Please try again.",
                            Toast.LENGTH_LONG
                    ).show()
                    Log.d("File services", e.message.toString())
                    if (mFile.exists()) {
                        mFile.delete()
                    }

                    val builder = AlertDialog.Builder(this)
                    builder.setTitle("Try again")
                    builder.setMessage("File is corrupted. Please try again.")
                    builder.setIcon(R.drawable.ic_error_24)

                    builder.setView(layoutInflater.inflate(R.layout.layout_file_corrupted, null))

                    fun clickListener() =
                            ReadAloudRestartClickListener(this)

                    builder.setPositiveButton("Ok", clickListener())

                    builder.setOnDismissListener(
                            ReadAloudRestartDismissListener(this))

                    if (!isFinishing) {
                        AppUtils.showDialog(builder, "builder.create()")
                    }
                    return
                }
                // bufferedReader reads as UTF-8 by default, and use closes the stream even on
                // error.
                fullText = FileInputStream(mFile).bufferedReader().use { it.readText() }

                showSwipeTip()

                // split always returns at least one element, so pages[0] below exists even for an
                // empty file, and a file with no separator is one page. Example: "A=====B" gives
                // the pages "A" and "B".
                pages = fullText.split("=====")

                findViewById<AppCompatTextView>(R.id.text_view).text =
                        pages[0] // Display the first page initially

                // Paired with the decryptFile call above on the same file, once the text is held
                // in memory.
                NotificationStore.encryptFile(this, mFile)
                findViewById<LinearLayoutCompat>(R.id.progressBar).visibility =
                        View.GONE

                // For resume playback
                if (charPosition > -1 || pageIndex > 0) {
                    // Any saved offset, or a page past the first, counts as worth resuming. A
                    // fresh chapter, at -1 and 0, stays silent until play is pressed.
                    showResumeDialog()
                }
                fileReady = true
            } else {
                // The name is non-null here because the null case took the branch above.
                val storageReference =
                    FirebaseStorage.getInstance().getReference().child(txtFileName!!)
                // The download goes to a temporary file first and is copied to the final path only
                // in the listener passed to task.addOnSuccessListener. A failed download therefore
                // leaves no partial file at mFile.
                val localFile =
                    File.createTempFile("PDFFiles", "txt")

                val task = storageReference.getFile(localFile)

                // Marks the file ready, copies the temporary download to the versioned path and
                // deletes the temporary file. Loading then passes to ReadAloudLoader on the UI
                // thread, skipped if the activity is finishing or destroyed.
                task.addOnSuccessListener(object : OnSuccessListener {
                    override fun onSuccess(result: Any?) {
                        val snapshot = result as FileDownloadTask.TaskSnapshot
                        fileReady = true
                        val path =
                                this@activity_read_aloud.filesDir.path + txtFileName + txtFileVersion
                        mFile = File(path)
                        localFile.copyTo(mFile, overwrite = true)
                        localFile.delete()

                        if (!isFinishing && !isDestroyed) {
                            runOnUiThread(ReadAloudLoader(this@activity_read_aloud))
                        }
                    }
                })

                // Each snapshot goes to ReadAloudProgressRunnable on the UI thread, under the same
                // finishing and destroyed check.
                task.addOnProgressListener(object : OnProgressListener {
                    override fun onProgress(progress: Any?) {
                        val snapshot = progress as FileDownloadTask.TaskSnapshot
                        if (!isFinishing && !isDestroyed) {
                            runOnUiThread(
                                ReadAloudProgressRunnable(this@activity_read_aloud, snapshot)
                            )
                        }
                    }
                }
                )

                // The dialog shown here opens the notification screen and finishes the activity,
                // whichever way it closes.
                task.addOnFailureListener(object : OnFailureListener {
                    override fun onFailure(exception: Exception) {
                        fileReady = false
                        showComingSoonDialog()
                    }
                })
            }

            // Home stops speech and starts the main screen in a cleared task, so this activity
            // leaves the back stack.
            findViewById<FloatingActionButton>(R.id.btn_home).setOnClickListener {
                if (tts != null) {
                    tts!!.stop()
                    isSpeaking = false
                }
                val mainIntent = Intent(this, activity_main::class.java)
                mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(mainIntent)
            }

            // Pause stops the engine and puts back the plain page text, dropping any highlight.
            // Play queues the page from charPosition, which the utterance listener keeps near the
            // last started sentence, so playback resumes close to where it stopped.
            findViewById<FloatingActionButton>(R.id.btn_read_aloud).setOnClickListener {
                fun helperReadAloud() {
                    if (isSpeaking) {
                        tts?.stop()
                        isSpeaking = false
                        // Reset the text to its original state
                        findViewById<AppCompatTextView>(R.id.text_view).text = getCurrentPageText()
                        findViewById<FloatingActionButton?>(R.id.btn_read_aloud)?.setImageResource(R.drawable.ic_play)
                    } else {
                        isSpeaking = true
                        speakFromCurrentPage()
                        findViewById<FloatingActionButton?>(R.id.btn_read_aloud)?.setImageResource(R.drawable.ic_pause)
                    }
                }
                helperReadAloud()
            }

            // Unlike pause, stop also clears charPosition and returns the scroll and the seek bar
            // to the top, so the next play reads the page from its start.
            findViewById<FloatingActionButton>(R.id.btn_stop).setOnClickListener {
                if (tts != null) {
                    tts!!.stop()
                    isSpeaking = false

                    // Reset the text to its original state
                    findViewById<AppCompatTextView>(R.id.text_view).text = getCurrentPageText()
                }
                findViewById<FloatingActionButton?>(R.id.btn_read_aloud)?.setImageResource(R.drawable.ic_play)
                charPosition = -1

                // Reset scroll to top and reset progress bar
                findViewById<NestedScrollView>(R.id.nested_scoll_layout).fling(0)
                findViewById<NestedScrollView>(R.id.nested_scoll_layout).smoothScrollTo(
                    0,
                    0,
                    2000
                )
                findViewById<SeekBar>(R.id.seekBar).progress = 0
            }

            // A right swipe goes back a page and a left swipe goes forward. Either way
            // charPosition is cleared and the page number and scroll are reset. If the engine
            // exists, speech restarts from the start of the page, even when an edge toast shows
            // the page did not change.
            findViewById<NestedScrollView>(R.id.nested_scoll_layout).setOnTouchListener(object :
                    SwipeGestureListener(this) {
                override fun onSwipeRight() {
                    charPosition = -1
                    if (pageIndex > 0) {
                        pageIndex--
                        findViewById<AppCompatTextView>(R.id.text_view).text =
                                getPageText(pageIndex)

                    } else {
                        Toast.makeText(
                                this@activity_read_aloud, "This is the start of the chapter",
                                Toast.LENGTH_SHORT
                        ).show()
                    }
                    findViewById<TextView>(R.id.page_number).text =
                            (pageIndex + 1).toString().trim()

                    findViewById<TextView>(R.id.page_number).visibility = View.GONE
                    findViewById<TextView>(R.id.page_number).visibility = View.VISIBLE

                    findViewById<NestedScrollView>(R.id.nested_scoll_layout).fling(0)
                    findViewById<NestedScrollView>(R.id.nested_scoll_layout).smoothScrollTo(0, 0)
                    // stop drops the old queue before the new page is queued, since
                    // speakFromCurrentPage only appends with QUEUE_ADD.
                    tts?.let {
                        it.stop()
                        isSpeaking = true
                        speakFromCurrentPage()
                        findViewById<FloatingActionButton?>(R.id.btn_read_aloud)?.setImageResource(R.drawable.ic_pause)
                    }
                }

                override fun onSwipeLeft() {
                    charPosition = -1
                    if (pageIndex < pages.size - 1) {
                        pageIndex++
                        findViewById<AppCompatTextView>(R.id.text_view).text =
                                getPageText(pageIndex)
                    } else {
                        Toast.makeText(
                                this@activity_read_aloud, "This is the end of the chapter",
                                Toast.LENGTH_SHORT
                        ).show()
                    }
                    findViewById<TextView>(R.id.page_number).text =
                            (pageIndex + 1).toString().trim()

                    findViewById<TextView>(R.id.page_number).visibility = View.GONE
                    findViewById<TextView>(R.id.page_number).visibility = View.VISIBLE

                    findViewById<NestedScrollView>(R.id.nested_scoll_layout).fling(0)
                    findViewById<NestedScrollView>(R.id.nested_scoll_layout).smoothScrollTo(0, 0)
                    tts?.let {
                        it.stop()
                        isSpeaking = true
                        speakFromCurrentPage()
                        findViewById<FloatingActionButton?>(R.id.btn_read_aloud)?.setImageResource(R.drawable.ic_pause)
                    }
                }
            })

            // Starts from the system night-mode setting. The button below changes only this
            // screen's colours.
            val nightModeFlags =
                    this.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK

            nightMode = nightModeFlags == Configuration.UI_MODE_NIGHT_YES
            if (nightMode) {
                findViewById<FloatingActionButton>(R.id.btn_night_mode).setImageResource(R.drawable.ic_night_mode_off)
                findViewById<LinearLayout>(R.id.parentLayout).setBackgroundColor(Color.BLACK)
                findViewById<AppCompatTextView>(R.id.text_view).setTextColor(Color.WHITE)
            }

            findViewById<FloatingActionButton>(R.id.btn_night_mode).setOnClickListener {
                fun helperButtonNightMode() {
                    if (nightMode) {
                        nightMode = false
                        findViewById<FloatingActionButton>(R.id.btn_night_mode).setImageResource(R.drawable.ic_night_mode)
                        findViewById<LinearLayout>(R.id.parentLayout).setBackgroundColor(Color.WHITE)
                        findViewById<AppCompatTextView>(R.id.text_view).setTextColor(Color.DKGRAY)
                    } else {
                        nightMode = true
                        findViewById<FloatingActionButton>(R.id.btn_night_mode).setImageResource(R.drawable.ic_night_mode_off)
                        findViewById<LinearLayout>(R.id.parentLayout).setBackgroundColor(Color.BLACK)
                        findViewById<AppCompatTextView>(R.id.text_view).setTextColor(Color.WHITE)
                    }
                }
                helperButtonNightMode()
            }

            // Touching the seek bar stops speech, and releasing it restarts from a point
            // proportional to the bar. User drags also scroll the view to the same fraction of its
            // height.
            findViewById<SeekBar>(R.id.seekBar).setOnSeekBarChangeListener(object :
                SeekBar.OnSeekBarChangeListener {
                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                    if (tts != null) {
                        tts!!.stop()
                        isSpeaking = false
                        // Reset the text to its original state
                        findViewById<AppCompatTextView>(R.id.text_view).text = getCurrentPageText()
                    }
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    // Integer division: a 2,350-character page gives 23 characters per percent, so
                    // a release at 40 sets charPosition to 920 and speech resumes with the first
                    // sentence ending after 920. Pages under 100 characters give 0 and always
                    // restart from the top.
                    val charsPerPercent = findViewById<AppCompatTextView>(R.id.text_view).text.length / 100
                    this@activity_read_aloud.charPosition =
                            charsPerPercent * seekBar!!.progress
                    this@activity_read_aloud.isSpeaking = true
                    this@activity_read_aloud.speakFromCurrentPage()
                }

                override fun onProgressChanged(
                        seekBar: SeekBar?, progress: Int,
                        fromUser: Boolean
                ) {
                    fun helperOnProgressChanged() {
                        if (fromUser) {
                            // Scrolls only for user drags, to the scroll view's own height times
                            // the percentage. Example: height 1,600 at 25 gives 400.
                            findViewById<NestedScrollView>(R.id.nested_scoll_layout).smoothScrollTo(
                                0,
                                findViewById<NestedScrollView>(R.id.nested_scoll_layout).getHeight() * progress / 100
                            )
                        }
                    }
                    helperOnProgressChanged()
                }
            })
        }
    }

    /**
     * Null when pageIndex is past the last page, as with getPageText.
     */
    fun getCurrentPageText() = getPageText(pageIndex)

    // The Java handlers look views up through this.
    fun findCachedViewById(id: Int): View? = findViewById<View>(id)

    /**
     * Checks only the upper bound. Returns null for any index not below pages.size, which covers
     * every index while pages is still empty.
     */
    private fun getPageText(index: Int): String? {
        if (index < pages.size) {
            return pages[index]
        }
        return null
    }

    /**
     * Inflates the main menu and lets NotificationStore set the unread badge on it.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.main, menu)
        NotificationStore.updateNotificationBadge(this, menu)

        return true
    }

    /**
     * Runs when an interstitial closes, so a fresh one is ready for the next home press.
     */
    private fun reloadInterstitial() {
        loadInterstitialAd()
    }

    override fun onRewardedVideoAdClosed() {}

    /**
     * Earning the reward is what blocks ads, through NotificationStore.blockAds.
     */
    override fun onRewarded(p0: RewardItem?) {
        NotificationStore.blockAds(this)
    }

    override fun onRewardedVideoStarted() {}

    override fun onRewardedVideoAdLeftApplication() {}

    override fun onRewardedVideoAdFailedToLoad(p0: Int) {}

    override fun onRewardedVideoAdOpened() {}

    /**
     * Shuts the engine down before the superclass, so speech ends and the engine is released with
     * the activity.
     */
    override fun onDestroy() {
        tts?.shutdown()
        super.onDestroy()
    }

    /**
     * On success this sets the English (India) locale, the progress listener and a rate of 0.855.
     * Only a missing or unsupported language, or a failed init, reaches the error log.
     */
    override fun onInit(status: Int) {
        var message = ""
        if (status == TextToSpeech.SUCCESS) {
            val India = Locale("en", "IN")
            val languageResult = tts!!.setLanguage(India)

            val utteranceProgressListener = object : UtteranceProgressListener() {
                override fun onStart(utteranceId: String?) {
                    fun helperOnStart() {
                        // speakFromCurrentPage builds ids as start_end_length, e.g.
                        // "120_184_2350", and parts 0 and 1 go into the bundle as start and end.
                        val idParts = utteranceId?.split("_")
                        val start = idParts?.get(0)
                        val end = idParts?.get(1)

                        val bundle = Bundle()
                        start?.toInt()?.let { bundle.putInt("start", it) }
                        end?.toInt()?.let { bundle.putInt("end", it) }
                        // charPosition trails the sentence end by 2, so pausing and playing queues
                        // the current sentence again. For end 184 it becomes 182, and 184 > 182
                        // keeps that sentence in the queue.
                        end?.toInt()?.let { this@activity_read_aloud.charPosition = it - 2 }

                        dispatchUtteranceUpdate(bundle)
                    }
                    helperOnStart()
                }

                override fun onDone(utteranceId: String?) {
                    fun helperOnDone() {
                        // An empty bundle, with no start or end, is posted when each sentence
                        // finishes.
                        val bundle = Bundle()
                        dispatchUtteranceUpdate(bundle)

                        val idParts = utteranceId?.split("_")
                        val end = idParts?.get(1)
                        val totalCharacterCount = idParts?.get(2)
                        // A string comparison of the end offset with the page length finds the
                        // last sentence of the page, e.g. "2300_2350_2350". Earlier sentences end
                        // below the length.
                        if (end == totalCharacterCount) {
                            // At the last page, speech simply stops after the final sentence and
                            // pageIndex is left as it is. The engine calls this off the main
                            // thread, so the page turns on the main thread.
                            runOnUiThread {
                                if (pages.size > pageIndex + 1) {
                                    // charPosition is cleared so the whole next page is queued.
                                    // isSpeaking stays true, so playback runs on from page to
                                    // page.
                                    pageIndex++
                                    charPosition = -1
                                    // Show the current page number
                                    findViewById<TextView>(R.id.page_number).text =
                                        (pageIndex + 1).toString().trim()
                                    findViewById<NestedScrollView>(R.id.nested_scoll_layout).smoothScrollTo(0, 0)
                                    speakFromCurrentPage()
                                }
                            }
                        }
                    }
                    helperOnDone()
                }

                override fun onAudioAvailable(utteranceId: String?, audio: ByteArray?) {
                    super.onAudioAvailable(utteranceId, audio)
                }

                // Errors are ignored; the queue and isSpeaking are left as they are.
                override fun onError(utteranceId: String?) {
                }

                override fun onStop(utteranceId: String?, interrupted: Boolean) {
                    super.onStop(utteranceId, interrupted)
                }

            }

            // Set it to the TextToSpeech instance
            tts!!.setOnUtteranceProgressListener(utteranceProgressListener)
            // 0.855 is a little slower than the normal rate of 1.0.
            tts!!.setSpeechRate(0.855.toFloat())

            // A successful language setup returns here without logging.
            if (languageResult == TextToSpeech.LANG_MISSING_DATA || languageResult == TextToSpeech.LANG_NOT_SUPPORTED) {
                message = "The Indian accent language specified is not supported!"
            } else {
                return
            }
        } else {
            message = "Initilization Failed!"
        }
        Log.e("TTS", message)
    }

    /**
     * Splits the current page with the default-locale sentence BreakIterator and queues, in order,
     * each sentence whose end offset is greater than charPosition. Example: "Hi. Bye." has
     * boundaries 0, 4 and 8. With charPosition -1, "0_4_8" and "4_8_8" are both queued; with 5,
     * only the second.
     */
    private fun speakFromCurrentPage() {
        val pageText = getPageText(pageIndex)
        pageText?.let {
            BreakIterator.getSentenceInstance().run {
                setText(it)
                var start = first()
                var end = next()
                while (end != BreakIterator.DONE) {
                    if (end > charPosition) {
                        val bundle = Bundle()
                        val utteranceId = "${start}_${end}_${it.length}"
                        bundle.putString(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, utteranceId)
                        val text = pageText.substring(start, end)
                        // QUEUE_ADD appends after whatever is already queued, so callers that jump
                        // to another point stop the engine first.
                        tts!!.speak(text, TextToSpeech.QUEUE_ADD, bundle, utteranceId)
                    }
                    start = end
                    end = next()
                }
            }
        }
    }

    /**
     * Initializes Mobile Ads and loads both banners. Each banner's listener reloads all banners
     * after a close, after leaving the app, or after failure code 0 or 1.
     */
    private fun loadBannerAds() {
        MobileAds.initialize(this, NoOpAdStatusListener)

        val mAdView = findViewById<AdView>(R.id.adView)
        mAdView?.let {
            val adRequest = AdRequest.Builder().build()
            it.loadAd(adRequest)
            it.setAdListener(object : AdListener() {
                override fun onAdClosed() {
                    refreshBannerAds()
                }

                override fun onAdFailedToLoad(errorCode: Int) {
                    if (errorCode == 0 || errorCode == 1) {
                        refreshBannerAds()
                    }
                }

                override fun onAdLeftApplication() {
                    refreshBannerAds()
                }

                override fun onAdLoaded() {
                }
            })
        }

        // The second banner becomes visible only after an ad loads, and only while isActive.
        val mAdView2 = findViewById<AdView>(R.id.adView2)
        mAdView2?.let {
            val adRequest = AdRequest.Builder().build()
            it.loadAd(adRequest)
            it.setAdListener(object : AdListener() {
                override fun onAdClosed() {
                    refreshBannerAds()
                }

                override fun onAdFailedToLoad(errorCode: Int) {
                    if (errorCode == 0 || errorCode == 1) {
                        refreshBannerAds()
                    }
                }

                override fun onAdLeftApplication() {
                    refreshBannerAds()
                }

                override fun onAdLoaded() {
                    if (true == isActive) {
                        it.visibility = View.VISIBLE
                    }
                }
            })
        }
    }

    /**
     * Runs the whole of loadBannerAds again, which also sets fresh listeners.
     */
    private fun refreshBannerAds() {
        loadBannerAds()
    }

    override fun onRewardedVideoCompleted() {
    }

    /**
     * Home shows a loaded interstitial when ads are active. Both branches return false, reporting
     * the item as not handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Respond to the action bar's Up/Home button
            android.R.id.home -> {
                // Display an interstitial ad.
                if (true == isActive && true == interstitialAd?.isLoaded()) {
                    interstitialAd?.show()
                    return false
                } else {
                    Log.d("Google Ads", "The interstitial wasn't loaded yet.")
                    return false
                }
            }

            R.id.block_ads -> {
                // Shows the rewarded ad loaded in onCreate; onRewarded then blocks ads.
                MobileAds.getRewardedVideoAdInstance(this).show()
                return true
            }

            R.id.action_about_us -> {
                val intent = Intent(this, activity_about_us::class.java)
                startActivity(intent)
                return true
            }

            R.id.action_imp_book_links -> {
                // ACTION_VIEW on a web address is handed by the system to an app that can open it.
                val intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://publisher.example/important_books.html")
                )
                intent.action = Intent.ACTION_VIEW
                startActivity(intent)
                return true
            }

            R.id.action_share -> {
                val builder = AlertDialog.Builder(this)
                builder.setTitle("Share App")
                builder.setMessage("Share this app with friends..")
                builder.setIcon(R.drawable.ic_share_blue_24dp)

                val customView = layoutInflater.inflate(R.layout.layout_share_app, null)
                builder.setView(customView)

                // Ok does nothing extra; closing is handled by ReadAloudDismissListener.
                fun skipClickListener() =
                        SkipClickListener.INSTANCE

                builder.setPositiveButton("Ok", skipClickListener())

                builder.setOnDismissListener(
                        ReadAloudDismissListener(this))

                if (!isFinishing) {
                    AppUtils.showDialog(builder, "builder.create()")
                }
                return true
            }

            else -> return super.onOptionsItemSelected(item)
        }
    }

    /**
     * Starts an ACTION_SEND intent whose plain text names the app and gives its store link.
     */
    fun shareApp() {
        fun shareText(): String {
            var shareText =
                "Check this free learning app on Google Play Store : \n"
            shareText += "\n"
            shareText += "Maharashtra State Board Textbooks Solutions Digest"
            shareText += "\n"
            shareText += "\n"
            shareText += "Play Store Link : "

            // Package name of the current app and redirect it to playstore
            val url = "https://play.google.com/store/apps/details?id=com.synolor"
            shareText += url
            return shareText
        }

        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.putExtra(
                Intent.EXTRA_TEXT,
                shareText()
        )
        shareIntent.type = "text/plain"
        startActivity(shareIntent)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Writes the same resume keys as onBackPressed, so leaving by routes that save instance state
     * also keeps the position.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val sharedPreferences = NotificationStore.getSecurePreferences(this)
        val editor = sharedPreferences.edit()
        editor.putInt(txtFileName + "resume_read_aloud_char_position", charPosition)
        editor.putInt(txtFileName + "resume_read_aloud_page_number", pageIndex)
        editor.apply()
    }

    /**
     * Stateless listeners that do nothing when called, each shared by every dialog or ad call that
     * uses it.
     */
    private object NoOpDismissListener : DialogInterface.OnDismissListener {
        override fun onDismiss(dialog: DialogInterface?) {}
    }

    private object NoOpSwipeTipListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {}
    }

    private object NoOpInterstitialStatusListener : OnInitializationCompleteListener {
        override fun onInitializationComplete(status: InitializationStatus) {}
    }

    private object NoOpAdStatusListener : OnInitializationCompleteListener {
        override fun onInitializationComplete(status: InitializationStatus) {}
    }

    /**
     * Sets ad volume to 0.2, then creates and loads a new interstitial on every call. Failure
     * codes 0 or 1 and leaving the app trigger a reload only under the guard below, while closing
     * always reloads.
     */
    private fun loadInterstitialAd() {
        MobileAds.initialize(this, NoOpInterstitialStatusListener)
        // Set the ad volume.
        MobileAds.setAppVolume(0.2f)

        // Each call replaces the previous object, so the listener's isLoading and isLoaded checks
        // read the newest one.
        interstitialAd = InterstitialAd(this)
        interstitialAd?.setAdUnitId(this.resources.getString(R.string.activity_read_aloud_interstitial_ad))
        interstitialAd?.loadAd(AdRequest.Builder().build())
        interstitialAd?.setAdListener(object: AdListener() {
            override fun onAdFailedToLoad(errorCode: Int) {
                if (errorCode == 0 || errorCode == 1) {
                    // Retries only when both isLoading() and isLoaded() return false.
                    if (!interstitialAd?.isLoading()!!) {
                        if (!interstitialAd?.isLoaded()!!) {
                            // Load the ad again as the previous one failed to load
                            loadInterstitialAd()
                        }
                    }
                }
            }

            // After the user leaves through an ad, a replacement is requested unless one is
            // already loading or loaded.
            override fun onAdLeftApplication() {
                if (!interstitialAd?.isLoading()!!) {
                    if (!interstitialAd?.isLoaded()!!) {
                        loadInterstitialAd()
                    }
                }
            }

            override fun onAdClosed() {
                reloadInterstitial()
            }
        })
    }
}
