/*
 * Plays one YouTube video in its own activity, with fullscreen support. onCreate takes a video id
 * from the "video_url" extra, ties the player view to the activity lifecycle and loads the id once
 * the player reports ready. A missing extra closes the activity. Fullscreen changes of the player
 * are mirrored on the window flag, back leaves fullscreen before it closes anything, and the
 * player is released on destroy.
 */
package com.syvivan.app.ui.fragment.video

import android.os.Bundle
import android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.syvivan.app.R
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener
import kotlinx.android.synthetic.main.activity_video_view.*
import org.jetbrains.anko.sdk27.coroutines.onClick

class VideoPlayer : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_view)

        val videoUrl = intent.getStringExtra("video_url")

        if (videoUrl != null) {
            // The id starts after "?v=" when that is present, otherwise after the last slash, and
            // everything from the first '&' on is cut. For example "watch?v=abc&t=5" gives "abc"
            // and "a/b/abc" gives "abc".
            val videoId = videoUrl.substring(
                if (videoUrl.contains("?v=")) {
                    videoUrl.indexOf("?v=") + 3
                } else {
                    videoUrl.lastIndexOf("/") + 1
                }
            ).let {
                val endIndex = it.indexOf('&')
                if (endIndex >= 0) it.substring(0, endIndex) else it
            }

            // Registering the view as a lifecycle observer lets it react to the activity's
            // lifecycle events.
            lifecycle.addObserver(youtube_player_view)

            configureYoutubePlayer(videoId)
        } else {
            // With no url there is nothing to play, so the activity closes; the back callback
            // below is still registered.
            finish()
        }

        setUpOnBackPressedDispatcher()
    }

    private fun configureYoutubePlayer(videoId: String) {
        youtube_player_view.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                // Loading happens inside onReady, starting at second 0, so no load is attempted
                // before the player is ready.
                youTubePlayer.loadVideo(videoId, 0F)
            }
        })

        youtube_player_view.addFullScreenListener(object : YouTubePlayerFullScreenListener {
            override fun onYouTubePlayerEnterFullScreen() {
                window.addFlags(FLAG_FULLSCREEN)
            }

            override fun onYouTubePlayerExitFullScreen() {
                window.clearFlags(FLAG_FULLSCREEN)
            }
        })
    }

    private fun setUpOnBackPressedDispatcher() {
        bClose.onClick { finish() }

        val callback: OnBackPressedCallback =
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Back in fullscreen only leaves fullscreen; a second back then closes the
                    // activity.
                    if (youtube_player_view.isFullScreen()) {
                        youtube_player_view.exitFullScreen()
                        // Clears the window flag directly, as well as through the exit-fullscreen
                        // listener.
                        window.clearFlags(FLAG_FULLSCREEN)
                    } else {
                        finish()
                    }
                }
            }

        onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onDestroy() {
        super.onDestroy()

        youtube_player_view.release()
    }
}
