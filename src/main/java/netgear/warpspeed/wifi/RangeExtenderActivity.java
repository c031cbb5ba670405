/*
 * Builds a full-screen screen with a slide-out menu and a drag layer where a range-extender image
 * can be dragged among mobile, laptop and router images drawn over translucent circles. onCreate
 * inflates a horizontal scroll host holding an app view and a menu view, measures the display and
 * fills a shared Global object with sizes, circle radii, anchor points and views, which
 * DragControllerRe then receives. setupViews places every image at percentages of the display
 * size. A touch on the extender image starts a drag unless ScrollController.menuOut says the menu
 * is open, and the menu buttons close the slider before launching other activities.
 */
package netgear.warpspeed.wifi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;

import com.torvilor.horizontalscroll.MyHorizontalScrollView;
import com.torvilor.horizontalscroll.ScrollController;
import com.torvilor.imagedrag.DragControllerRe;
import com.torvilor.imagedrag.DragLayerRe;
import com.torvilor.imagedrag.Global;
import com.torvilor.imagedrag.MyAbsoluteLayout;

public class RangeExtenderActivity extends Activity implements
		View.OnTouchListener {

	private View viewMenu;
	private View viewApp;

	private MyHorizontalScrollView scrollView;
	private Button btMenu;
	
	private LinearLayout layout;

	Context context;

	private Button btAbout;
	private Button btLearn;
	private Button btVideo;

	private ImageView ivRangeExtender;
	private ImageView ivRangeExtenderText;

	private ImageView ivMobile;
	private ImageView ivLaptop;
	private ImageView ivWifi;

	private ImageView ivCircle;
	private ImageView ivRangeExtenderCircleRe;

	private DragLayerRe mDragLayer;
	private DragControllerRe mDragController;

	/**
	 * Shared state handed to DragControllerRe, so every setter call must happen before the drag
	 * controller can read it.
	 */
	public Global global;

	private int centerX;
	private int centerY;

	private int maxX;
	private int maxY;

	/**
	 * Both radii scale with display width, so the circles keep the same proportion on any screen.
	 */
	private float mReCircleRadius;
	private float mWifiCircleRadius;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, otherwise Android throws an
		// AndroidRuntimeException.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		LayoutInflater inflater = LayoutInflater.from(this);
		scrollView = (MyHorizontalScrollView) inflater.inflate(
				R.layout.horz_scroll_with_list_menu, null);
		setContentView(scrollView);
		context = RangeExtenderActivity.this;
		
		global = new Global();

		// Display size in pixels, the base for every percentage-based position and radius below.
		Display mdisp = getWindowManager().getDefaultDisplay();
		maxX = mdisp.getWidth();
		maxY = mdisp.getHeight();
		global.setMaxX(maxX);
		global.setMaxY(maxY);
		global.setAct("RE");

		// For a 480 px wide display this gives 480 * 39.625 / 100 = 190.2 for the extender circle
		// and 480 * 27.343 / 100 ≈ 131.25 for the router circle.
		mReCircleRadius = maxX * 39.625f / 100;
		mWifiCircleRadius = maxX * 27.343f / 100;

		global.setRadiusH(mReCircleRadius);
		global.setRadiusL(mWifiCircleRadius);

		// Inflated without a parent, so their ids are resolved on these views directly in findIds;
		// they join the scroll host only in initViews.
		viewMenu = inflater.inflate(R.layout.slide_menu_re, null);
		viewApp = inflater.inflate(R.layout.rang_extender, null);

		// Must run before the global setters, wifiCircle, clickListener and setupViews, because
		// they all use the views looked up here.
		findIds();
		global.setRangeId(ivRangeExtenderCircleRe);
		global.setMobileV(ivMobile);
		global.setLaptopV(ivLaptop);
		global.setImgRangeText(ivRangeExtenderText);

		wifiCircle();

		// Created after global holds the radii and views, since the controller is built around
		// that object.
		mDragController = new DragControllerRe(this, global);

		mDragLayer.setBackgroundResource(R.drawable.background_home);
		mDragLayer.setDragController(mDragController);
		mDragController.addDropTarget(mDragLayer);

		// Index order matters: the app view sits at 0 and is shown first, and the menu at 1 is
		// what the slider reveals.
		View[] children = new View[] { viewApp, viewMenu };

		// Scroll to app (view[0]) by default
		int scrollToViewIdx = 0;
		scrollView.initViews(children, scrollToViewIdx,
				new ScrollController.SizeCallbackForMenu(btMenu));

		ivMobile.setBackgroundResource(R.drawable.mobileno);
		clickListener();

		setupViews();

	}

	/**
	 * this method draws the circle of wifi extender range circle
	 */
	private void wifiCircle() {
		// Full-screen params at (0,0) make bitmap pixel coordinates match drag-layer coordinates.
		MyAbsoluteLayout.LayoutParams paramsReCircle = new MyAbsoluteLayout.LayoutParams(
				(getWindowManager().getDefaultDisplay().getWidth()),
				(getWindowManager().getDefaultDisplay().getHeight()), 0, 0);
		ivRangeExtenderCircleRe.setLayoutParams(paramsReCircle);

		Bitmap bitmap = Bitmap.createBitmap(
				getWindowManager().getDefaultDisplay().getWidth(),
				getWindowManager().getDefaultDisplay().getHeight(),
				Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		// The bitmap is attached before drawing; the circle drawn afterwards lands in the same
		// bitmap the view shows.
		ivRangeExtenderCircleRe.setImageBitmap(bitmap);
		// Starts hidden; the view was registered with global as the range id in onCreate.
		ivRangeExtenderCircleRe.setVisibility(View.GONE);

		Paint paint = new Paint();
		// Alpha 150 of 255 keeps the circle translucent over the background.
		paint.setARGB(150, 15, 75, 200);
		paint.setStyle(Paint.Style.FILL);
		canvas.drawCircle(centerX, centerY + 50, mReCircleRadius, paint);
	}

	/**
	 * Looks views up in the inflated menu and app views rather than the activity, since neither is
	 * attached yet.
	 */
	private void findIds() {
		btMenu = (Button) viewApp.findViewById(R.id.button_setting_id);

		ivRangeExtender = (ImageView) viewApp.findViewById(R.id.rangExtender);
		ivRangeExtenderText = (ImageView) viewApp
				.findViewById(R.id.rangExtenderText);
		ivMobile = (ImageView) viewApp.findViewById(R.id.mobileRe);
		ivLaptop = (ImageView) viewApp.findViewById(R.id.laptopRe);
		ivWifi = (ImageView) viewApp.findViewById(R.id.wifiRe);
		ivCircle = (ImageView) viewApp.findViewById(R.id.circleRe);
		ivRangeExtenderCircleRe = (ImageView) viewApp
				.findViewById(R.id.rangeRxtenderCircleRe);

		btAbout = (Button) viewMenu.findViewById(R.id.aboutButton);
		btLearn = (Button) viewMenu.findViewById(R.id.learnButton);
		btVideo = (Button) viewMenu.findViewById(R.id.videoButton);

		mDragLayer = (DragLayerRe) viewApp.findViewById(R.id.drag_layerRe);
	}

	/**
	 * Learn and Video pass "RangeE" as the "class" extra; VideoActivity compares that extra with
	 * "Netgear" to choose its video, so this screen gets the other one.
	 */
	private void clickListener() {
		btMenu.setOnClickListener(new ScrollController.ClickListenerForScrolling(scrollView,
				viewMenu));
		viewApp.findViewById(R.id.button_back_id).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				RangeExtenderActivity.this.finish();
			}
		});

		btAbout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				new ScrollController.ClickListenerForScrolling(scrollView).closeSlider();
				Intent intent = new Intent(context, AboutActivity.class);
				startActivity(intent);

			}
		});
		btLearn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				new ScrollController.ClickListenerForScrolling(scrollView).closeSlider();
				Intent intent = new Intent(context, LearnActivity.class);
				intent.putExtra("class", "RangeE");
				startActivity(intent);

			}
		});
		btVideo.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				new ScrollController.ClickListenerForScrolling(scrollView).closeSlider();
				Intent intent = new Intent(context, VideoActivity.class);
				intent.putExtra("class", "RangeE");
				startActivity(intent);

			}
		});
	}

	public void CloseMenuOut(View v) {
		// Closes the slider whatever its current state.
		new ScrollController.ClickListenerForScrolling(scrollView).closeSlider();
	}

	@Override
	public void onBackPressed() {
		// With the menu open, Back only closes it; a second Back then leaves the activity.
		if (ScrollController.menuOut)
			new ScrollController.ClickListenerForScrolling(scrollView).closeSlider();
		else
			super.onBackPressed();
	}

	/**
	 * Places the mobile, laptop, router and extender images as percentages of the display and
	 * records their anchor points in global. On an 800 px tall, 480 px wide display the mobile
	 * sits at (345, 136) since 480 * 72 / 100 = 345.6 truncates to 345.
	 */
	void setupViews() {
		layout = new LinearLayout(this);
		layout.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT,
				LayoutParams.FILL_PARENT));
		layout.setBackgroundColor(Color.TRANSPARENT);
		
		// For mobile
		ivMobile.setBackgroundColor(Color.TRANSPARENT);
		ivMobile.setBackgroundResource(R.drawable.iphone_nosignal);
		global.setMobileVisible(false);

		int mobileX = maxX * 72 / 100;
		int mobileY = maxY * 17 / 100;

		MyAbsoluteLayout.LayoutParams params = new MyAbsoluteLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, mobileX,
				mobileY);
		
		// The anchor stored for the mobile is offset 10 px right and down from its top-left
		// corner, e.g. (355, 146) in the example above.
		global.setMobileX(mobileX + 10);
		global.setMobileY(mobileY + 10);

		ivMobile.setLayoutParams(params);

		// For Laptop
		ivLaptop.setBackgroundColor(Color.TRANSPARENT);
		ivLaptop.setBackgroundResource(R.drawable.laptop_nosignal);
		global.setMobileVisible(false);

		int laptopX = maxX * 68 / 100;
		int laptopY = maxY * 65 / 100;

		MyAbsoluteLayout.LayoutParams paramsLaptop = new MyAbsoluteLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, laptopX,
				laptopY);
		global.setLaptopX(laptopX + 10);
		// Laptop anchor Y adds a tenth of the height: 520 + 80 = 600 on an 800 px tall display.
		global.setLaptopY(laptopY + maxY * 10 / 100);
		ivLaptop.setLayoutParams(paramsLaptop);

		// Wifi

		ivWifi.setBackgroundColor(Color.TRANSPARENT);
		ivWifi.setBackgroundResource(R.drawable.normal_router);
		global.setMobileVisible(false);

		// Router point, e.g. (129, 240) for 480x800; it is both the circle center and the anchor
		// stored in global.
		int wifiX = maxX * 27 / 100;
		int wifiY = maxY * 30 / 100;

		// Measure the router image at the default density
		BitmapFactory.Options o = new BitmapFactory.Options();
		// Decoding at the default density gives a bitmap size independent of the device density,
		// used only to offset the router image.
		o.inTargetDensity = DisplayMetrics.DENSITY_DEFAULT;
		Bitmap bmp = BitmapFactory.decodeResource(getApplication().getResources(), R.drawable.beamforming_wif, o);
		int w = bmp.getWidth();
		int h = bmp.getHeight();
		
		// Shifts the router image left by its width and up by its height so it sits just above and
		// to the left of the router point, with small 10 px and 20 px adjustments.
		MyAbsoluteLayout.LayoutParams paramsWifi = new MyAbsoluteLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, wifiX-w + 10,
				wifiY-h-20);
		global.setWifiX(wifiX);
		global.setWifiY(wifiY);
		ivWifi.setLayoutParams(paramsWifi);

		MyAbsoluteLayout.LayoutParams paramsCircle = new MyAbsoluteLayout.LayoutParams(
				(getWindowManager().getDefaultDisplay().getWidth()),
				(getWindowManager().getDefaultDisplay().getHeight()), 0, 0);
		ivCircle.setLayoutParams(paramsCircle);

		// A second full-screen bitmap, this one left visible, holds the router circle of radius
		// mWifiCircleRadius.
		Bitmap bitmap = Bitmap.createBitmap(
				getWindowManager().getDefaultDisplay().getWidth(),
				getWindowManager().getDefaultDisplay().getHeight(),
				Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		ivCircle.setImageBitmap(bitmap);

		Paint paint = new Paint();
		paint.setARGB(150, 80, 25, 142);
		paint.setStyle(Paint.Style.FILL);
		canvas.drawCircle(wifiX, wifiY, mWifiCircleRadius, paint);

		// Range Extender

		ivRangeExtender.setBackgroundColor(Color.TRANSPARENT);
		ivRangeExtender.setBackgroundResource(R.drawable.range_extender);
		global.setMobileVisible(false);

		// Extender starts at (240, 560) on a 480x800 display.
		int rangeExtenderX = maxX * 50 / 100;
		int rangeExtenderY = maxY * 70 / 100;

		MyAbsoluteLayout.LayoutParams paramsRE = new MyAbsoluteLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
				rangeExtenderX, rangeExtenderY);
		ivRangeExtender.setLayoutParams(paramsRE);
		global.setWifirangeExtenderX(rangeExtenderX);
		global.setWifirangeExtenderY(rangeExtenderY);
		
		// Only this view gets the activity as touch listener, so it is the only image that can
		// start a drag.
		ivRangeExtender.setOnTouchListener(this);
		
		
		// Range extender Text
		ivRangeExtenderText.setBackgroundColor(Color.TRANSPARENT);
		ivRangeExtenderText
				.setBackgroundResource(R.drawable.move_me_boost_wifi);
		global.setMobileVisible(false);

		int rangeExtenderTextX = maxX * 50 / 100;
		// The "move me" label sits 80 px above the extender.
		int rangeExtenderTextY = rangeExtenderY - 80;

		MyAbsoluteLayout.LayoutParams paramsREText = new MyAbsoluteLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
				rangeExtenderTextX, rangeExtenderTextY);
		ivRangeExtenderText.setLayoutParams(paramsREText);
	}
	
	
	public boolean startDrag(View view) {
        // Let the DragController initiate a drag-drop sequence.
        // The dragged view itself is passed along as dragInfo.
        // The "move me" label is hidden once a drag begins.
        ivRangeExtenderText.setVisibility(View.GONE); 
        mDragController.startDrag(view, mDragLayer, view, 0);
        // Returning true tells onTouch the down event was consumed.
        return true;
    }

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		int action = event.getAction();
		boolean handledHere = false;

		// Only ACTION_DOWN starts a drag; while the menu is out nothing is consumed and the event
		// passes on.
		if (action == MotionEvent.ACTION_DOWN) {
			if (!ScrollController.menuOut) {
				handledHere = startDrag(view);
			}
		}
		return handledHere;
	}


}
