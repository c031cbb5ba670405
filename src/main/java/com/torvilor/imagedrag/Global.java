/*
 * Stores values shared through one Application subclass: ImageView references, integer ids, X/Y
 * pairs, three float radii, a String and four boolean flags. Every method is a plain getter or
 * setter with no checks, so any value, including null or a negative number, is stored exactly as
 * given. Most fields belong to the instance, while the three visibility flags and beamOn are
 * static and so are shared by every instance of the class.
 */
package com.torvilor.imagedrag;

import android.app.Application;
import android.widget.ImageView;

/**
 * No Application lifecycle method is overridden, so the class adds storage only.
 */
public class Global extends Application {
	/**
	 * Fields have package access, so classes in this package can read and write them directly and
	 * bypass the accessors below.
	 */
	String act;
	/**
	 * Each ImageView field is null until its setter runs.
	 */
	ImageView rangeId;
	ImageView imgViewMobile;
	ImageView imgViewTablet;
	ImageView imgViewLaptop;
	ImageView imgViewMobileBeam;
	ImageView imgViewTabletBeam;
	ImageView imgViewLaptopBeam;
	ImageView imgRangeText;
	/**
	 * These ids start at 0. Nothing here links them to the matching ImageView fields.
	 */
	int mobId;
	int tabId;
	int laptopId;
	/**
	 * Being static, these flags start false and keep their value for as long as the class stays
	 * loaded, not just for one instance.
	 */
	static boolean mobileVisible;
	static boolean tabletVisible;
	static boolean laptopVisible;
	static boolean beamOn;
	/**
	 * Integer fields start at 0, so a getter called before its setter returns 0, which can't be
	 * told apart from a stored 0.
	 */
	int centerX;
	int centerY;
	int rangeExtenderX;
	int rangeExtenderY;
	/**
	 * This pair is separate from rangeExtenderX/Y. Writing one pair leaves the other unchanged.
	 */
	int wifirangeExtenderX;
	int wifirangeExtenderY;
	ImageView mobileV;
	ImageView laptopV;
	/**
	 * The radii start at 0.0f. No order between the three values is enforced.
	 */
	float radiusH;
	float radiusM;
	float radiusL;
	/**
	 * Each X and Y is stored on its own. A setter writes one axis only, so moving a point takes
	 * two setter calls.
	 */
	int mobileFX;
	int mobileFY;
	int tabletFX;
	int tabletFY;
	int laptopFX;
	int laptopFY;
	int mobileX;
	int mobileY;
	int tabletX;
	int tabletY;
	int laptopX;
	int laptopY;
	int wifiX;
	int wifiY;
	/**
	 * maxX and maxY are only stored. No setter here clamps any other coordinate to them.
	 */
	int maxX;
	int maxY;
	
	public String getAct() {
		return act;
	}
	/**
	 * The reference is stored as given, and null is accepted.
	 */
	public void setAct(String act) {
		this.act = act;
	}
	public int getWifirangeExtenderX() {
		return wifirangeExtenderX;
	}
	public void setWifirangeExtenderX(int wifirangeExtenderX) {
		this.wifirangeExtenderX = wifirangeExtenderX;
	}
	public int getWifirangeExtenderY() {
		return wifirangeExtenderY;
	}
	public void setWifirangeExtenderY(int wifirangeExtenderY) {
		this.wifirangeExtenderY = wifirangeExtenderY;
	}
	public int getMobileFX() {
		return mobileFX;
	}
	public void setMobileFX(int mobileFX) {
		this.mobileFX = mobileFX;
	}
	public int getMobileFY() {
		return mobileFY;
	}
	public void setMobileFY(int mobileFY) {
		this.mobileFY = mobileFY;
	}
	public int getTabletFX() {
		return tabletFX;
	}
	public void setTabletFX(int tabletFX) {
		this.tabletFX = tabletFX;
	}
	public int getTabletFY() {
		return tabletFY;
	}
	public void setTabletFY(int tabletFY) {
		this.tabletFY = tabletFY;
	}
	public int getLaptopFX() {
		return laptopFX;
	}
	public void setLaptopFX(int laptopFX) {
		this.laptopFX = laptopFX;
	}
	public int getLaptopFY() {
		return laptopFY;
	}
	public void setLaptopFY(int laptopFY) {
		this.laptopFY = laptopFY;
	}
	public ImageView getMobileV() {
		return mobileV;
	}
	public void setMobileV(ImageView mobileV) {
		this.mobileV = mobileV;
	}
	public ImageView getLaptopV() {
		return laptopV;
	}
	public void setLaptopV(ImageView laptopV) {
		this.laptopV = laptopV;
	}
	public int getWifiX() {
		return wifiX;
	}
	public void setWifiX(int wifiX) {
		this.wifiX = wifiX;
	}
	public int getWifiY() {
		return wifiY;
	}
	public void setWifiY(int wifiY) {
		this.wifiY = wifiY;
	}
	/**
	 * Returns an ImageView, not an int id, unlike getMobId and the other id getters.
	 */
	public ImageView getRangeId() {
		return rangeId;
	}
	public void setRangeId(ImageView rangeId) {
		this.rangeId = rangeId;
	}
	public int getRangeExtenderX() {
		return rangeExtenderX;
	}
	public void setRangeExtenderX(int rangeExtenderX) {
		this.rangeExtenderX = rangeExtenderX;
	}
	public int getRangeExtenderY() {
		return rangeExtenderY;
	}
	public void setRangeExtenderY(int rangeExtenderY) {
		this.rangeExtenderY = rangeExtenderY;
	}
	public int getMaxY() {
		return maxY;
	}
	public void setMaxY(int maxY) {
		this.maxY = maxY;
	}
	public int getMaxX() {
		return maxX;
	}
	public void setMaxX(int maxX) {
		this.maxX = maxX;
	}
	public ImageView getImgViewMobile() {
		return imgViewMobile;
	}
	public void setImgViewMobile(ImageView imgViewMobile) {
		this.imgViewMobile = imgViewMobile;
	}
	public ImageView getImgViewTablet() {
		return imgViewTablet;
	}
	public void setImgViewTablet(ImageView imgViewTablet) {
		this.imgViewTablet = imgViewTablet;
	}
	public ImageView getImgViewLaptop() {
		return imgViewLaptop;
	}
	public void setImgViewLaptop(ImageView imgViewLaptop) {
		this.imgViewLaptop = imgViewLaptop;
	}
	public ImageView getImgViewMobileBeam() {
		return imgViewMobileBeam;
	}
	public void setImgViewMobileBeam(ImageView imgViewMobileBeam) {
		this.imgViewMobileBeam = imgViewMobileBeam;
	}
	public ImageView getImgViewTabletBeam() {
		return imgViewTabletBeam;
	}
	public void setImgViewTabletBeam(ImageView imgViewTabletBeam) {
		this.imgViewTabletBeam = imgViewTabletBeam;
	}
	public ImageView getImgViewLaptopBeam() {
		return imgViewLaptopBeam;
	}
	public void setImgViewLaptopBeam(ImageView imgViewLaptopBeam) {
		this.imgViewLaptopBeam = imgViewLaptopBeam;
	}
	public ImageView getImgRangeText() {
		return imgRangeText;
	}
	public void setImgRangeText(ImageView imgRangeText) {
		this.imgRangeText = imgRangeText;
	}
	/**
	 * beamOn is static but exposed through instance methods. A value written through any instance
	 * is seen through all of them.
	 */
	public boolean isBeamOn() {
		return beamOn;
	}
	public void setBeamOn(boolean beamOn) {
		Global.beamOn = beamOn;
	}
	/**
	 * Static accessors, callable without an instance. beamOn, by contrast, is reached only through
	 * instance methods.
	 */
	public static boolean isMobileVisible() {
		return mobileVisible;
	}
	public static void setMobileVisible(boolean mobileVisible) {
		Global.mobileVisible = mobileVisible;
	}
	public static boolean isTabletVisible() {
		return tabletVisible;
	}
	public static void setTabletVisible(boolean tabletVisible) {
		Global.tabletVisible = tabletVisible;
	}
	public static boolean isLaptopVisible() {
		return laptopVisible;
	}
	public static void setLaptopVisible(boolean laptopVisible) {
		Global.laptopVisible = laptopVisible;
	}
	public int getCenterX() {
		return centerX;
	}
	public void setCenterX(int centerX) {
		this.centerX = centerX;
	}
	public int getCenterY() {
		return centerY;
	}
	public void setCenterY(int centerY) {
		this.centerY = centerY;
	}
	/**
	 * Returns the stored int only. Nothing keeps it in step with getImgViewMobile.
	 */
	public int getMobId() {
		return mobId;
	}
	public void setMobId(int mobId) {
		this.mobId = mobId;
	}
	public int getTabId() {
		return tabId;
	}
	public void setTabId(int tabId) {
		this.tabId = tabId;
	}
	public int getLaptopId() {
		return laptopId;
	}
	public void setLaptopId(int laptopId) {
		this.laptopId = laptopId;
	}
	public float getRadiusH() {
		return radiusH;
	}
	public void setRadiusH(float radiusH) {
		this.radiusH = radiusH;
	}
	public float getRadiusM() {
		return radiusM;
	}
	public void setRadiusM(float radiusM) {
		this.radiusM = radiusM;
	}
	public float getRadiusL() {
		return radiusL;
	}
	public void setRadiusL(float radiusL) {
		this.radiusL = radiusL;
	}
	/**
	 * These positions are separate from the mobileFX/mobileFY fields. Setting one pair doesn't
	 * update the other.
	 */
	public int getMobileX() {
		return mobileX;
	}
	public void setMobileX(int mobileX) {
		this.mobileX = mobileX;
	}
	public int getMobileY() {
		return mobileY;
	}
	public void setMobileY(int mobileY) {
		this.mobileY = mobileY;
	}
	public int getTabletX() {
		return tabletX;
	}
	public void setTabletX(int tabletX) {
		this.tabletX = tabletX;
	}
	public int getTabletY() {
		return tabletY;
	}
	public void setTabletY(int tabletY) {
		this.tabletY = tabletY;
	}
	public int getLaptopX() {
		return laptopX;
	}
	public void setLaptopX(int laptopX) {
		this.laptopX = laptopX;
	}
	public int getLaptopY() {
		return laptopY;
	}
	public void setLaptopY(int laptopY) {
		this.laptopY = laptopY;
	}
}
