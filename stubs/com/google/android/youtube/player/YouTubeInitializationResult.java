// Stand-in for the YouTube player library, which no registry serves: only what the app calls.
package com.google.android.youtube.player;

/**
 * Why a player failed to start. The stand-in's player always starts, so it names no reason.
 */
public enum YouTubeInitializationResult {
}
