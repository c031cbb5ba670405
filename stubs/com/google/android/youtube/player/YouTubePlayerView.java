// Stand-in for the YouTube player library, which no registry serves: only what the app calls.
package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The player's view. It plays nothing and uses no network: its player shows the id of the video
 * it was asked to cue.
 */
public class YouTubePlayerView extends TextView implements YouTubePlayer.Provider {

	public YouTubePlayerView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
		// Succeeds at once here; the library starts the player asynchronously and can fail.
		listener.onInitializationSuccess(this, videoId -> setText(videoId), false);
	}
}
