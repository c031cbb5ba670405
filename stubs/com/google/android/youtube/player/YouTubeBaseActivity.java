// Stand-in for the YouTube player library, which no registry serves: only what the app calls.
package com.google.android.youtube.player;

import android.app.Activity;

/**
 * Base of a screen that holds a YouTubePlayerView.
 */
public class YouTubeBaseActivity extends Activity {
}
