/*
 * Each click listener starts one demo by an explicit intent with no extras; the tests reach both
 * demos only through these two views.
 */
package netgear.warpspeed.wifi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;

// Home screen: opens the beamforming and range-extender demos

public class HomeActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.home);
		// The start button opens the beamforming demo.
		findViewById(R.id.startButton).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(HomeActivity.this, NetGearActivity.class));
			}
		});
		// An image, not a button, opens the range-extender demo.
		findViewById(R.id.rangeImage).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(HomeActivity.this, RangeExtenderActivity.class));
			}
		});
	}
}
