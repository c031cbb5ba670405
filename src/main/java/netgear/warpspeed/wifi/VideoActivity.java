/*
 * Plays one of two YouTube videos chosen by the "class" intent extra. onCreate picks the video id
 * before initializing the YouTubePlayerView with this activity as its listener.
 * onInitializationSuccess then cues that id, and getYouTubePlayerProvider hands the same view to
 * the base class.
 */
package netgear.warpspeed.wifi;

import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.Window;

import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;
import com.torvilor.youtube.YouTubeFailureRecoveryActivity;

public class VideoActivity extends YouTubeFailureRecoveryActivity {
    String video;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    setContentView(R.layout.video);
    // Callers must supply the "class" extra; any value other than "Netgear" selects the second
    // video.
    if (getIntent().getStringExtra("class").equals("Netgear")){
    	video="oAzUux1eUBQ";
    }else{
    	video="dW1Qb4lltFQ";
    }
    
    YouTubePlayerView youTubeView=(YouTubePlayerView) findViewById(R.id.youtube_view);
        youTubeView.initialize("YOUR_YOUTUBE_API_KEY", this);
        
        
    }
    
    protected ContextWrapper getActivity() {
    	return null;
    }
    
    @Override
    protected void onResume() {
    	super.onResume();
    	
    }
    
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
    	super.onSaveInstanceState(savedInstanceState);

    	
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
    	super.onRestoreInstanceState(savedInstanceState);
    	
    }
    
    @Override
    protected void onPause() {
    	super.onPause();
    	
    }

    @Override
    public void onBackPressed() {
    	super.onBackPressed();
    	
    }
    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider,
                                        YouTubePlayer player, boolean wasRestored) {
        // A restored player keeps its own state, so the video is cued only on a fresh start;
        // cueVideo loads it without playing.
        if (!wasRestored) {
        	player.cueVideo(video);

        }
    }

    @Override
    protected YouTubePlayer.Provider getYouTubePlayerProvider() {
        // Returns the same view that was initialized in onCreate.
        return (YouTubePlayerView) findViewById(R.id.youtube_view);
    }
}
