// Stand-in for the YouTube player library, which no registry serves: only what the app calls.
package com.google.android.youtube.player;

/**
 * A player that a Provider hands to its listener.
 */
public interface YouTubePlayer {

	/** Loads the video without playing it. */
	void cueVideo(String videoId);

	interface Provider {
		void initialize(String developerKey, OnInitializedListener listener);
	}

	interface OnInitializedListener {
		void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

		void onInitializationFailure(Provider provider, YouTubeInitializationResult errorReason);
	}
}
