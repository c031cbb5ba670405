/*
 * Shows a beamforming demo screen: a Wi-Fi icon at the screen centre over three translucent signal
 * rings, and phone, tablet and laptop icons that the user drags around, each redrawn with a
 * signal-strength image chosen by its distance from the centre. onCreate builds a horizontal
 * scroller holding the app view and a slide menu, then calls findIds, clickListener, setupViews
 * and beamformingSwitch in that order, because each step reads fields or Global values the one
 * before it set. Positions, radii, views and the beam flag live in one Global instance passed to
 * DragController and Utils, while device visibility uses Global's static flags. The menu
 * checkboxes toggle devices, and the beamforming button shows or hides each visible device's beam.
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
import android.graphics.Paint.Style;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;

import com.torvilor.horizontalscroll.MyHorizontalScrollView;
import com.torvilor.horizontalscroll.ScrollController;
import com.torvilor.horizontalscroll.ScrollController.ClickListenerForScrolling;
import com.torvilor.horizontalscroll.ScrollController.SizeCallbackForMenu;
import com.torvilor.imagedrag.DragController;
import com.torvilor.imagedrag.DragLayer;
import com.torvilor.imagedrag.Global;
import com.torvilor.imagedrag.MyAbsoluteLayout;

/**
 * Acts as the touch listener for all three device icons, so a press on any of them starts a drag
 * through the shared DragController.
 */
public class NetGearActivity extends Activity implements OnTouchListener {
	/**
	 * Written next to global's beam flag whenever the beamforming button is pressed; its starting
	 * value is true while global starts with beamforming off.
	 */
	static boolean isBeamOn = true;
	/**
	 * Shared state for this screen: centre, ring radii, device positions, device views and the
	 * beam flag; the same instance goes to DragController and to every Utils call.
	 */
	public Global global;
	Context context;
	private DragController mDragController;
	/**
	 * Ring radii in pixels, set once in onCreate from the screen width; the same values draw the
	 * rings in setupViews and are copied into global for distance tests.
	 */
	private float radiusLow, radiusMedium, radiusHigh;
	private LinearLayout layout;
	private ImageView ivMobile, ivTab, ivLaptop, ivWifi, beamMobile,
			beamTablet, beamLaptop, drawingImageView;
	/**
	 * Half the display size, in pixels, as whole numbers; a 1081-pixel width gives centerX 540.
	 */
	private int centerX, centerY;
	private int maxX, maxY;
	private Button beamformingButton, menuButton, aboutButton, learnButton,
			videoButton;
	private ImageButton checkBoxTablet;
	private ImageButton checkBoxLaptop;
	private ImageButton checkBoxSmartPhone;
	private DragLayer mDragLayer;
	private MyHorizontalScrollView scrollView;
	private View viewMenu;
	private View viewApp;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// this will request for the no title bar in the activity
		getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// This will set this activity as a full screen.
		LayoutInflater inflater = LayoutInflater.from(this);
		scrollView = (MyHorizontalScrollView) inflater.inflate(
				R.layout.horz_scroll_with_list_menu, null);
		setContentView(scrollView);
		viewMenu = inflater.inflate(R.layout.slide_menu, null);
		viewApp = inflater.inflate(R.layout.netgear_main, null);
		context = this;
		global = new Global();
		// Beamforming starts off, so the first beamformingSwitch call passes beamoff as true and
		// no beam is shown.
		global.setBeamOn(false);
		global.setAct("Beam");
		mDragController = new DragController(this, global);
		// Must run before anything else touches the view fields: the next line uses mDragLayer,
		// and initViews needs menuButton.
		findIds();
		mDragLayer.setDragController(mDragController);
		mDragController.addDropTarget(mDragLayer);
		// These "no signal" images are temporary; setupViews later replaces them with the medium
		// images and hides the phone and laptop again.
		ivMobile.setBackgroundResource(R.drawable.mobileno);
		ivLaptop.setBackgroundResource(R.drawable.laptopno);
		ivTab.setBackgroundResource(R.drawable.tabno);
		ivMobile.setVisibility(View.GONE);
		ivLaptop.setVisibility(View.GONE);
		Display mdisp = getWindowManager().getDefaultDisplay();
		maxX = mdisp.getWidth();
		maxY = mdisp.getHeight();
		centerX = maxX / 2; // integer, but good enough
		centerY = maxY / 2;
		global.setMaxX(maxX);
		global.setCenterX(centerX);
		global.setCenterY(centerY);

		// Signal ring radii as a share of the screen width
		radiusHigh = maxX * 17.625f / 100;
		// For a 1080-pixel width the radii are 190.35 (high), 381.70 (medium) and 540.65 (low), so
		// the low ring reaches just past the screen edge.
		radiusMedium = maxX * 35.343f / 100;
		radiusLow = maxX * 50.06f / 100;

		global.setRadiusH(radiusHigh);
		global.setRadiusM(radiusMedium);
		global.setRadiusL(radiusLow);

		// The app view comes first, so index 0 in the next step points at it rather than at the
		// menu.
		View[] children = new View[] { viewApp, viewMenu };
		// Scroll to app when menuButton is clicked
		int scrollToViewIdx = 0;
		scrollView.initViews(children, scrollToViewIdx,
				new SizeCallbackForMenu(menuButton));
		// clickListener runs after initViews. Its activity-level findViewById calls search the
		// content view, so they only find menu rows already attached under scrollView.
		clickListener();
		// setupViews stores the starting device positions in global, and beamformingSwitch reads
		// them, so these two calls must keep this order.
		setupViews();
		beamformingSwitch();
	}

	private void findIds() {
		// App-screen views are looked up in viewApp and menu views in viewMenu, because neither
		// inflated tree has been made the content view yet.
		mDragLayer = (DragLayer) viewApp.findViewById(R.id.drag_layer);
		mDragLayer.setBackgroundResource(R.drawable.background_home);
		ivMobile = (ImageView) viewApp.findViewById(R.id.mobile);
		ivTab = (ImageView) viewApp.findViewById(R.id.tablet);
		ivLaptop = (ImageView) viewApp.findViewById(R.id.laptop);
		ivWifi = (ImageView) viewApp.findViewById(R.id.wifi);
		beamMobile = (ImageView) viewApp.findViewById(R.id.beamMobile);
		beamTablet = (ImageView) viewApp.findViewById(R.id.beamTablet);
		beamLaptop = (ImageView) viewApp.findViewById(R.id.beamLaptop);
		menuButton = (Button) viewApp.findViewById(R.id.button_setting_id);
		drawingImageView = (ImageView) viewApp.findViewById(R.id.circle1);
		beamformingButton = (Button) viewApp
				.findViewById(R.id.button_beamforming);
		// menu_view
		checkBoxLaptop = (ImageButton) viewMenu
				.findViewById(R.id.checkBox_laptop_id);
		checkBoxTablet = (ImageButton) viewMenu
				.findViewById(R.id.checkBox_tablet_id);
		// The tablet checkbox starts checked because setupViews makes the tablet the only device
		// visible at start.
		checkBoxTablet.setImageResource(R.drawable.checkbox_checked);
		checkBoxSmartPhone = (ImageButton) viewMenu
				.findViewById(R.id.checkBox_smartphone_id);
		learnButton = (Button) viewMenu.findViewById(R.id.learnButton);
		aboutButton = (Button) viewMenu.findViewById(R.id.aboutButton);
		videoButton = (Button) viewMenu.findViewById(R.id.videoButton);
	}

	private void clickListener() {
		// Pressing the menu button slides the menu open or shut through the scroller, without
		// going through onBackPressed.
		menuButton.setOnClickListener(new ClickListenerForScrolling(
				scrollView, viewMenu));

		viewApp.findViewById(R.id.button_back_id).setOnClickListener(
				new OnClickListener() {

					@Override
					public void onClick(View v) {
						finish();
					}
				});

		/* OnClick Listener for Menu */
		aboutButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Each menu entry closes the slide menu before starting its activity, so the
				// screen is showing the app view when the user comes back.
				new ClickListenerForScrolling(scrollView).closeSlider();
				Intent intent = new Intent(context, AboutActivity.class);
				startActivity(intent);
			}
		});

		learnButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				new ClickListenerForScrolling(scrollView).closeSlider();
				Intent intent = new Intent(context, LearnActivity.class);
				// Passes a "class" extra set to "Netgear" to the started activity.
				intent.putExtra("class", "Netgear");
				startActivity(intent);
			}
		});
		videoButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				new ClickListenerForScrolling(scrollView).closeSlider();
				Intent intent = new Intent(context, VideoActivity.class);
				intent.putExtra("class", "Netgear");
				startActivity(intent);
			}
		});

		beamformingButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				beamformingButtonMethod(v);
			}

		});

		// Each device can be toggled three ways, by its checkbox, its menu row and its label, and
		// all three call the same handler.
		checkBoxSmartPhone.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				onMobileClick();
			}
		});
		findViewById(R.id.mobileLayout).setOnClickListener(
				new OnClickListener() {
					@Override
					public void onClick(View v) {
						onMobileClick();
					}
				});

		findViewById(R.id.mobileTextV).setOnClickListener(
				new OnClickListener() {
					@Override
					public void onClick(View v) {
						onMobileClick();
					}
				});

		checkBoxTablet.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				onTabletClick();
			}
		});

		findViewById(R.id.tabletLayout).setOnClickListener(
				new OnClickListener() {

					@Override
					public void onClick(View v) {
						onTabletClick();
					}
				});
		findViewById(R.id.tabletTextV).setOnClickListener(
				new OnClickListener() {

					@Override
					public void onClick(View v) {
						onTabletClick();
					}
				});
		checkBoxLaptop.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				onLaptopClick();
			}
		});

		findViewById(R.id.laptopLayout).setOnClickListener(
				new OnClickListener() {

					@Override
					public void onClick(View v) {
						onLaptopClick();
					}
				});

		findViewById(R.id.laptopTextV).setOnClickListener(
				new OnClickListener() {

					@Override
					public void onClick(View v) {
						onLaptopClick();
					}
				});

	}

	/**
	 * Takes a View so it fits the shape of a click handler; the argument is not read.
	 */
	public void CloseMenuOut(View v) {
		new ClickListenerForScrolling(scrollView).closeSlider();
	}

	private void onMobileClick() {
		new ClickListenerForScrolling(scrollView).closeSlider();
		// Visibility is kept in Global's static flags rather than in the views, so the flag
		// decides which branch runs and then the flag itself is flipped.
		if (Global.isMobileVisible()) {
			// Hiding a device also hides its beam, even if beamforming is on.
			ivMobile.setVisibility(View.GONE);
			beamMobile.setVisibility(View.GONE);
			checkBoxSmartPhone
					.setImageResource(R.drawable.checkbox_uncheck);
			Global.setMobileVisible(false);
		} else {
			ivMobile.setVisibility(View.VISIBLE);
			// A beam is drawn only while beamforming is on.
			if (global.isBeamOn()) {
				beamMobile.setVisibility(View.VISIBLE);
			}
			checkBoxSmartPhone
					.setImageResource(R.drawable.checkbox_checked);
			Global.setMobileVisible(true);
			// The icon, and the beam while beamforming is on, show the band of the phone's
			// distance, as after a drag.
			beamformingSwitch();
		}
	}

	private void onTabletClick() {
		new ClickListenerForScrolling(scrollView).closeSlider();
		if (Global.isTabletVisible()) {
			ivTab.setVisibility(View.GONE);
			beamTablet.setVisibility(View.GONE);
			checkBoxTablet.setImageResource(R.drawable.checkbox_uncheck);
			Global.setTabletVisible(false);
		} else {
			ivTab.setVisibility(View.VISIBLE);
			// Unlike the phone and laptop handlers, this one does not call beamformingSwitch, so
			// the tablet icon keeps its previous band image and only the beam image is recomputed
			// here.
			if (global.isBeamOn()) {
				beamTablet.setVisibility(View.VISIBLE);
				int beamImgDrawable = new Utils().imgBeamImageResource(
						global.getTabletX(), global.getTabletY(), centerX,
						centerY, global);
				new Utils().beamCheck(context, beamTablet, beamImgDrawable,
						false, global.getTabletX(), global.getTabletY(),
						centerX, centerY, global);
			}
			checkBoxTablet.setImageResource(R.drawable.checkbox_checked);
			Global.setTabletVisible(true);
		}
	}

	private void onLaptopClick() {
		new ClickListenerForScrolling(scrollView).closeSlider();

		if (Global.isLaptopVisible()) {
			ivLaptop.setVisibility(View.GONE);
			beamLaptop.setVisibility(View.GONE);
			checkBoxLaptop
					.setImageResource(R.drawable.checkbox_uncheck);
			Global.setLaptopVisible(false);
		} else {
			// Unlike the other two devices, the beam view is shown before the laptop icon is made
			// visible.
			if (global.isBeamOn()) {
				beamLaptop.setVisibility(View.VISIBLE);
			}
			ivLaptop.setVisibility(View.VISIBLE);
			checkBoxLaptop
					.setImageResource(R.drawable.checkbox_checked);
			Global.setLaptopVisible(true);
			beamformingSwitch();
		}

	}

	@Override
	public void onBackPressed() {
		// While the slide menu is out, Back closes the menu; the activity only finishes on a Back
		// press with the menu already shut.
		if (ScrollController.menuOut) {
			new ClickListenerForScrolling(scrollView).closeSlider();
		} else {
			super.onBackPressed();
		}
	}

	private void beamformingButtonMethod(View v) {
		// While beamforming is off, this branch turns it on. The flag is updated before
		// beamformingSwitch so the switch reads the new state.
		if (global.isBeamOn() == false) {
			v.setBackgroundResource(R.drawable.on);
			if (Global.isMobileVisible()) {

				beamMobile.setVisibility(View.VISIBLE);

			}
			if (Global.isTabletVisible()) {

				beamTablet.setVisibility(View.VISIBLE);
			}
			if (Global.isLaptopVisible()) {

				beamLaptop.setVisibility(View.VISIBLE);

			}
			global.setBeamOn(true);
			isBeamOn = true;
			beamformingSwitch();
		} else {
			// When turning beamforming off, the beams are hidden after the switch runs, so they
			// end up GONE whatever setBeamAngle did to them.
			global.setBeamOn(false);
			isBeamOn = false;
			beamformingSwitch();
			v.setBackgroundResource(R.drawable.off);
			beamMobile.setVisibility(View.GONE);
			beamTablet.setVisibility(View.GONE);
			beamLaptop.setVisibility(View.GONE);
		}
	}

	public void beamformingSwitch() {
		double mobileDistance, tabletDistance, laptopDistance;
		int beamImgDrawable;

		int cX = global.getCenterX();
		int cY = global.getCenterY();
		// Margin taken off each ring radius
		double mins = (cX * 2) * 4.687f / 100;
		double mRadiusH = global.getRadiusH() - mins;
		double mRadiusM = global.getRadiusM() - mins;
		double mRadiusL = global.getRadiusL() - mins;
		// setBeamAngle receives true when beamforming is off.
		boolean beamoff = false;
		if (!global.isBeamOn()) {
			beamoff = true;
		}

		if (Global.isMobileVisible()) {
			int mobileY, mobileX;
			mobileX = global.getMobileX();
			mobileY = global.getMobileY();
			// Straight-line distance in pixels from the centre to the device's stored position,
			// not to the icon's centre; the squares are taken as ints before sqrt.
			mobileDistance = Math.sqrt((cX - mobileX) * (cX - mobileX)
					+ (cY - mobileY) * (cY - mobileY));
			beamImgDrawable = new Utils().imgBeamImageResource(mobileX,
					mobileY, cX, cY, global);

			// Tests use strict less-than, so a device exactly on a limit falls into the weaker
			// band outside it; anything past the low limit gets the "no signal" image.
			if (mobileDistance < mRadiusH) {
				new Utils().setBeamAngle(this, ivMobile,
						R.drawable.mobilehigh, beamMobile, beamImgDrawable,
						beamoff, mobileX, mobileY, cX, cY, global);

			} else if (mobileDistance < mRadiusM) {
				new Utils().setBeamAngle(this, ivMobile,
						R.drawable.mobilemedium, beamMobile, beamImgDrawable,
						beamoff, mobileX, mobileY, cX, cY, global);

			} else if (mobileDistance < mRadiusL) {
				new Utils().setBeamAngle(this, ivMobile, R.drawable.mobilelow,
						beamMobile, beamImgDrawable, beamoff, mobileX, mobileY,
						cX, cY, global);

			} else {
				new Utils().setBeamAngle(this, ivMobile, R.drawable.mobileno,
						beamMobile, beamImgDrawable, beamoff, mobileX, mobileY,
						cX, cY, global);
			}

		}

		if (Global.isTabletVisible()) {
			int tabletY, tabletX;
			tabletX = global.getTabletX();
			tabletY = global.getTabletY();
			// At the 1080×1920 start position (108, 1094) the tablet is about 452.3 pixels from
			// (540, 960), which is between 331.08 and 490.03, so it gets the low-signal image.
			tabletDistance = Math.sqrt((cX - tabletX) * (cX - tabletX)
					+ (cY - tabletY) * (cY - tabletY));
			beamImgDrawable = new Utils().imgBeamImageResource(tabletX,
					tabletY, cX, cY, global);
			if (tabletDistance < mRadiusH) {

				new Utils().setBeamAngle(this, ivTab, R.drawable.tabhigh,
						beamTablet, beamImgDrawable, beamoff, tabletX,
						tabletY, cX, cY, global);

			} else if (tabletDistance < mRadiusM) {

				new Utils().setBeamAngle(this, ivTab, R.drawable.tabmedium,
						beamTablet, beamImgDrawable, beamoff, tabletX,
						tabletY, cX, cY, global);

			} else if (tabletDistance < mRadiusL) {

				new Utils().setBeamAngle(this, ivTab, R.drawable.tablow,
						beamTablet, beamImgDrawable, beamoff, tabletX,
						tabletY, cX, cY, global);

			} else {

				new Utils().setBeamAngle(this, ivTab, R.drawable.tabno,
						beamTablet, beamImgDrawable, beamoff, tabletX,
						tabletY, cX, cY, global);
			}

		}

		if (Global.isLaptopVisible()) {

			int laptopY, laptopX;
			laptopX = global.getLaptopX();
			laptopY = global.getLaptopY();

			laptopDistance = Math.sqrt((cX - laptopX) * (cX - laptopX)
					+ (cY - laptopY) * (cY - laptopY));
			beamImgDrawable = new Utils().imgBeamImageResource(laptopX,
					laptopY, cX, cY, global);
			if (laptopDistance < mRadiusH) {

				new Utils().setBeamAngle(this, ivLaptop, R.drawable.laptophigh,
						beamLaptop, beamImgDrawable, beamoff, laptopX, laptopY,
						cX, cY, global);

			} else if (laptopDistance < mRadiusM) {

				new Utils().setBeamAngle(this, ivLaptop,
						R.drawable.laptopmedium, beamLaptop, beamImgDrawable,
						beamoff, laptopX, laptopY, cX, cY, global);

			} else if (laptopDistance < mRadiusL) {

				new Utils().setBeamAngle(this, ivLaptop, R.drawable.laptoplow,
						beamLaptop, beamImgDrawable, beamoff, laptopX, laptopY,
						cX, cY, global);

			} else {

				new Utils().setBeamAngle(this, ivLaptop, R.drawable.laptopno,
						beamLaptop, beamImgDrawable, beamoff, laptopX, laptopY,
						cX, cY, global);
			}

		}

	}

	void setupViews() {
		global.setImgViewMobile(ivMobile);
		global.setImgViewTablet(ivTab);
		global.setImgViewLaptop(ivLaptop);
		global.setImgViewMobileBeam(beamMobile);
		global.setImgViewTabletBeam(beamTablet);
		global.setImgViewLaptopBeam(beamLaptop);
		// Full-screen ARGB bitmap, so the rings can be drawn in screen coordinates with the same
		// centre used for the distance tests.
		Bitmap bitmap = Bitmap.createBitmap(getWindowManager()
				.getDefaultDisplay().getWidth(), getWindowManager()
				.getDefaultDisplay().getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		// draw the signal rings onto the canvas
		drawingImageView.setImageBitmap(bitmap);
		Paint paint = new Paint();
		// All three discs use the same paint at alpha 100, so the overlaps add up: the inner disc
		// is painted three times and is darkest, and the area outside the medium ring is painted
		// only once.
		paint.setARGB(100, 80, 25, 142);
		paint.setStyle(Style.FILL);
		canvas.drawCircle(centerX, centerY, radiusHigh, paint);

		// Medium
		canvas.drawCircle(centerX, centerY, radiusMedium, paint);

		// Low
		canvas.drawCircle(centerX, centerY, radiusLow, paint);

		layout = new LinearLayout(this);
		layout.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT,
				LayoutParams.FILL_PARENT));
		layout.setBackgroundColor(Color.TRANSPARENT);
		// Fixed ids are given to the device icons and then stored in global through setMobId,
		// setTabId and setLaptopId.
		ivMobile.setId(111);
		ivMobile.setBackgroundColor(Color.TRANSPARENT);
		ivMobile.setBackgroundResource(R.drawable.mobilemedium);
		ivMobile.setVisibility(View.GONE);
		Global.setMobileVisible(false);
		// At 1080×1920, mobileLeft is 921 and mobileTop is 86, so the stored phone position is
		// (931, 278); integer division truncates each share.
		int mobileLeft = maxY * 48 / 100;
		int mobileTop = maxX * 8 / 100;
		MyAbsoluteLayout.LayoutParams mobileParams = new MyAbsoluteLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
				mobileLeft, mobileTop);
		// The X/Y pair and the FX/FY pair start with the same values.
		global.setMobileX(mobileLeft + 10);
		global.setMobileY(mobileTop + (maxY * 10 / 100));
		global.setMobileFX(mobileLeft + 10);
		global.setMobileFY(mobileTop + (maxY * 10 / 100));
		ivMobile.setLayoutParams(mobileParams);
		global.setMobId(ivMobile.getId());
		ivTab.setId(222);
		// The tablet is the only device shown at start; its flag is set here while the phone and
		// laptop flags are set to false.
		Global.setTabletVisible(true);
		// For 1080×1920: tabletTop = 902, tabletLeft = 108, so the stored tablet position is (108,
		// 1094).
		int tabletTop = maxY * 47 / 100;
		int tabletLeft = maxX * 10 / 100;
		ivTab.setBackgroundColor(Color.TRANSPARENT);
		ivTab.setBackgroundResource(R.drawable.tabmedium);
		MyAbsoluteLayout.LayoutParams tabParams = new MyAbsoluteLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, tabletLeft,
				tabletTop);

		global.setTabletX(tabletLeft);
		global.setTabletY(tabletTop + (maxY * 10 / 100));

		global.setTabletFX(tabletLeft);
		global.setTabletFY(tabletTop + (maxY * 10 / 100));
		ivTab.setLayoutParams(tabParams);
		global.setTabId(ivTab.getId());
		ivLaptop.setId(333);
		Global.setLaptopVisible(false);
		ivLaptop.setBackgroundColor(Color.TRANSPARENT);
		ivLaptop.setBackgroundResource(R.drawable.laptopmedium);
		ivLaptop.setVisibility(View.GONE);
		// At 1080×1920, laptopLeft is 702, laptopTop is 672 and the offsets are 76 (x) and 108
		// (y), so the stored laptop position is (778, 780).
		int laptopLeft = maxX * 65 / 100;
		int laptopTop = maxY * 35 / 100;
		global.setLaptopId(ivLaptop.getId());
		MyAbsoluteLayout.LayoutParams laptopParams = new MyAbsoluteLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
				laptopLeft, laptopTop);
		int laptopOffsetY = (maxX * 10) / 100;
		int laptopOffsetX = (maxY * 4) / 100;
		global.setLaptopX(laptopLeft + laptopOffsetX);
		global.setLaptopY(laptopTop + laptopOffsetY);
		global.setLaptopFX(laptopLeft + laptopOffsetX);
		global.setLaptopFY(laptopTop + laptopOffsetY);
		ivLaptop.setLayoutParams(laptopParams);

		// Wifi:
		ivWifi.setBackgroundColor(Color.TRANSPARENT);
		ivWifi.setBackgroundResource(R.drawable.beamforming_wif);
		BitmapFactory.Options o = new BitmapFactory.Options();
		// The bitmap is decoded at the screen's density, the size the icon is drawn at, so that
		// w and h centre it.
		o.inTargetDensity = getResources().getDisplayMetrics().densityDpi;

		Bitmap bmp = BitmapFactory.decodeResource(getApplication()
				.getResources(), R.drawable.beamforming_wif, o);
		int w = bmp.getWidth();
		int h = bmp.getHeight();
		// centre the wifi icon on the screen centre
		MyAbsoluteLayout.LayoutParams wifiParams = new MyAbsoluteLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
				centerX - w / 2 - 10, centerY - h / 2 - 10);
		ivWifi.setLayoutParams(wifiParams);
		// Tapping the Wi-Fi icon works the same as the menu button and opens or closes the slide
		// menu.
		ivWifi.setOnClickListener(new ClickListenerForScrolling(scrollView,
				viewMenu));
		beamMobile.setBackgroundColor(Color.TRANSPARENT);
		beamTablet.setBackgroundColor(Color.TRANSPARENT);
		beamLaptop.setBackgroundColor(Color.TRANSPARENT);
		// Beam views fill the drag layer from its origin, so a beam image is laid out over the
		// whole screen area rather than next to its device.
		MyAbsoluteLayout.LayoutParams beamMobileParams = new MyAbsoluteLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT, 0, 0);
		MyAbsoluteLayout.LayoutParams beamTabParams = new MyAbsoluteLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT, 0, 0);
		MyAbsoluteLayout.LayoutParams beamLaptopParams = new MyAbsoluteLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT, 0, 0);

		beamMobile.setLayoutParams(beamMobileParams);
		beamTablet.setLayoutParams(beamTabParams);
		beamLaptop.setLayoutParams(beamLaptopParams);

		// Only the three device icons get this listener; the Wi-Fi icon and beams cannot be
		// dragged.
		ivTab.setOnTouchListener(this);
		ivMobile.setOnTouchListener(this);
		ivLaptop.setOnTouchListener(this);

	}

	public boolean startDrag(View v) {
		// The icon is passed as both the dragged view and its drag info, with action 0; returning
		// true tells onTouch the press was used.
		mDragController.startDrag(v, mDragLayer, v, 0);
		return true;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		boolean handledHere = false;
		final int action = event.getAction();
		// Only ACTION_DOWN starts a drag; any other action returns false and is left to the drag
		// machinery.
		if (action == MotionEvent.ACTION_DOWN) {
			// While the slide menu is out, the press is not consumed and no drag starts, so icons
			// under the menu cannot be moved.
			if (ScrollController.menuOut) {
				return handledHere;
			}
			handledHere = startDrag(v);
		}
		return handledHere;

	}

}
