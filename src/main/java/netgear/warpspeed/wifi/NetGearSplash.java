package netgear.warpspeed.wifi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;

// Splash screen shown before the home screen

public class NetGearSplash extends Activity {
	Handler mhandler;
	private Runnable endSplash = new Runnable(){

		@Override
		public void run() {
			Intent intent = new Intent(NetGearSplash.this, HomeActivity.class);
			// Finishing first keeps the splash out of the back stack, so Back from the home screen
			// doesn't return here.
			finish();
			NetGearSplash.this.startActivity(intent);		
		}
		
	};
	
	@Override
	public void	onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.splash);
		mhandler = new Handler();
		// The home screen opens 2000 ms after creation.
		mhandler.postDelayed(endSplash, 2000);
		
	}

	@Override
	protected void onDestroy() {
		// A splash that was left or turned opens no home screen; a turned one posts its own.
		mhandler.removeCallbacks(endSplash);
		super.onDestroy();
	}
	

}
