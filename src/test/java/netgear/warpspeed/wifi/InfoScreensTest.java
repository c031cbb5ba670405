/*
 * Opens each info screen through a demo's menu, so its intent extras come from that demo. Learn
 * and Video are each reached from both demos and must differ by the sender.
 */
package netgear.warpspeed.wifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * About, Learn and Video, each opened from a demo's menu.
 */
@RunWith(RobolectricTestRunner.class)
public class InfoScreensTest {

	@Test
	public void aboutShowsItsScreen() {
		AboutActivity about = Screens.fromMenu(R.id.startButton, NetGearActivity.class, R.id.aboutButton, AboutActivity.class);
		assertNotNull(about.findViewById(R.id.shape));
	}

	@Test
	public void learnShowsThePictureOfTheDemoThatOpenedIt() {
		LearnActivity learn = Screens.fromMenu(R.id.startButton, NetGearActivity.class, R.id.learnButton, LearnActivity.class);
		// Robolectric's WebView shadow records the loaded URL instead of rendering it.
		assertEquals("file:///android_res/drawable/beamforming_img.png",
				shadowOf((WebView) learn.findViewById(R.id.infoWebView)).getLastLoadedUrl());

		learn = Screens.fromMenu(R.id.rangeImage, RangeExtenderActivity.class, R.id.learnButton, LearnActivity.class);
		assertEquals("file:///android_res/drawable/range_extender_img.png",
				shadowOf((WebView) learn.findViewById(R.id.infoWebView)).getLastLoadedUrl());
	}

	@Test
	public void videoCuesTheVideoOfTheDemoThatOpenedIt() {
		VideoActivity video = Screens.fromMenu(R.id.startButton, NetGearActivity.class, R.id.videoButton, VideoActivity.class);
		// The player view's text is read as the cued video id; each demo must cue its own.
		assertEquals("oAzUux1eUBQ", ((TextView) video.findViewById(R.id.youtube_view)).getText().toString());

		video = Screens.fromMenu(R.id.rangeImage, RangeExtenderActivity.class, R.id.videoButton, VideoActivity.class);
		assertEquals("dW1Qb4lltFQ", ((TextView) video.findViewById(R.id.youtube_view)).getText().toString());
	}
}
