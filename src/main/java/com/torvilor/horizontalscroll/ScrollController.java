package com.torvilor.horizontalscroll;

import android.util.Log;
import android.view.View;
import android.widget.HorizontalScrollView;

/**
 * menuOut is static, so every listener shares one open/closed flag. It starts false, which matches
 * the closed start the constructor note asks for.
 */
public class ScrollController {
	public static boolean menuOut = false;

	/*
	 * This class responsible for application slide using button click
	 */
	public static class ClickListenerForScrolling implements View.OnClickListener {
		HorizontalScrollView scrollView;
		View menu;

		/**
		 * Menu must NOT be out/shown to start with.
		 */

		public ClickListenerForScrolling(HorizontalScrollView scrollView,
				View menu) {
			super();
			this.scrollView = scrollView;
			this.menu = menu;
		}

		/**
		 * This form leaves menu null. onClick reads menu's width, so with this form only
		 * closeSlider can be used.
		 */
		public ClickListenerForScrolling(HorizontalScrollView scrollView) {
			super();
			this.scrollView = scrollView;
		}

		/**
		 * Close the slider view
		 */

		public void closeSlider() {
			scrollView.smoothScrollTo(0, 0);
			menuOut = false;
		}

		@Override
		public void onClick(View v) {
			int left=0;

			int menuWidth = menu.getMeasuredWidth();
			// Ensure menu is visible
			menu.setVisibility(View.VISIBLE);
			if (!menuOut) {
				// Scroll by the menu width to slide the menu out
				left = menuWidth;
				scrollView.smoothScrollTo(left, 100);

				Log.i("Handler","!menuOut=>left="+left);

			} else {
				// Scroll back to the start
				left=0;

				Log.i("Handler","menuOut=>left="+left);

				scrollView.smoothScrollTo(left, 0);

			}
			menuOut = !menuOut;
		}
	}
	/*
	 * Supplies the view sizes used by MyHorizontalScrollView for the sliding
	 * layout.
	 */

	public static class SizeCallbackForMenu implements MyHorizontalScrollView.SizeCallback {
		int btnWidth;
		View btnSlide;

		public SizeCallbackForMenu(View btnSlide) {
			super();
			this.btnSlide = btnSlide;
		}

		@Override
		public void onGlobalLayout() {
			// The measured width stays 0 until the button has been laid out.
			btnWidth = btnSlide.getMeasuredWidth();
			System.out.println("btnWidth=" + btnWidth);
		}

		@Override
		public void getViewSize(int idx, int w, int h, int[] dims) {
			dims[0] = w;
			dims[1] = h;
			// Index 1 keeps 35% of the width. For w=1000 that is 1000 - 650 = 350. Integer
			// division rounds the subtracted part down, so w=99 gives 99 - 64 = 35.
			final int sixty_five_percent= 65;
			if (idx == 1) {
				dims[0] = w - (w * sixty_five_percent / 100);
			}
		}
	}

}
