/*
 * Loads one static picture into a WebView, picked by the extra that the opening demo put in its
 * intent.
 */
package netgear.warpspeed.wifi;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.webkit.WebView;

/**
 * Shows the info picture of the demo named by the "class" extra of the starting intent.
 */
public class LearnActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.learn);
		// "Netgear" selects the beamforming picture; any other value, such as "RangeE", the
		// range extender's.
		String picture;
		// The intent must carry the class extra, as equals is called on it.
		if (getIntent().getStringExtra("class").equals("Netgear")) {
			picture = "beamforming_img";
		} else {
			picture = "range_extender_img";
		}
		WebView infoWebView = (WebView) findViewById(R.id.infoWebView);
		// The android_res URL reads a drawable by file name.
		infoWebView.loadUrl("file:///android_res/drawable/" + picture + ".png");
	}
}
