/*
 * Static helpers that convert between dp, sp and px and read screen, status bar and navigation bar
 * sizes, all from the display metrics and resources of the context returned by
 * CoreUtils.getContext(). The Ratio variants scale the density by RATIO before converting, and
 * getNavigationBarHeight asks hasNavigationBar before reading the bar's dimension.
 */
package com.lanrilia.civil.ui.main.activity.read;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.lanrilia.civil.utils.CoreUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * DensityUtil 工具
 */
public class DensityUtil {

	/**
	 * 按比例缩放尺寸，视觉上微调
	 */
	public static float RATIO = 0.95f;


	/**
	 * sp转px
	 */
	public static int spToPx(int spValue) {
		// applyDimension returns a float that the cast truncates, unlike sp2px, which rounds.
		return (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, CoreUtils.getContext().getResources().getDisplayMetrics());
	}


	/**
	 * 根据手机的分辨率从 dp 的单位 转成为 px
	 */
	public static int dip2px(float dpValue) {
		final float scale = getScreenDensity();
		// Adding 0.5 before the cast rounds positive results to nearest: density 2.0 and 10 dp
		// give 20.5, stored as 20.
		return (int) (dpValue * scale + 0.5f);
	}

	/**
	 * 根据手机的分辨率从 dp 转成为 px
	 */
	public static int dip2pxRatio(float dpValue) {
		// With density 2.0 the scale is 1.9, so 10 dp gives 19.5 and returns 19.
		final float scale = getScreenDensity() * RATIO;
		return (int) (dpValue * scale + 0.5f);
	}

	/**
	 * 根据手机的分辨率从 px 转成为 dp
	 */
	public static int px2dip(float pxValue) {
		final float scale = getScreenDensity();
		return (int) (pxValue / scale + 0.5f);
	}

	/**
	 * 根据手机的分辨率从 px 转成为 dp
	 */
	public static int px2dipRatio(float pxValue) {
		final float scale = getScreenDensity() * RATIO;
		return (int) (pxValue / scale + 0.5f);
	}

	/**
	 * 获取设备横向分辨率
	 */
	public static int getScreenWidth() {
		return CoreUtils.getContext().getResources().getDisplayMetrics().widthPixels;
	}

	/**
	 * 获取设备横向逻辑分辨率
	 */
	public static int getScreenWidthDp() {
		float density = getScreenDensity();
		// Truncates: 1080 px at density 2.75 gives 392.7, returned as 392.
		return (int)(CoreUtils.getContext().getResources().getDisplayMetrics().widthPixels / density);
	}

	/**
	 * 获取设备纵向分辨率
	 */
	public static int getScreenHeight() {
		return CoreUtils.getContext().getResources().getDisplayMetrics().heightPixels;
	}

	/**
	 * 获取设备纵向逻辑分辨率
	 */
	public static int getScreenHeightDp() {
		float density = getScreenDensity();
		return (int)(CoreUtils.getContext().getResources().getDisplayMetrics().heightPixels / density);
	}

	/**
	 * 获取设备密度指数
	 */
	public static float getScreenDensity() {
		return CoreUtils.getContext().getResources().getDisplayMetrics().density;
	}

	/**
	 * 获取状态栏高度
	 */
	public static int getStatusBarHeight() {
		// Stays -1 if the reflective lookup of the internal status_bar_height id or its resource
		// fails.
		int barHeight = -1;
		try {
			Class<?> c = Class.forName("com.android.internal.R$dimen");
			Object obj = c.newInstance();
			Field field = c.getField("status_bar_height");
			// The static field's value is the resource id; going through toString and parseInt
			// turns the boxed value into an int.
			int barId = Integer.parseInt(field.get(obj).toString());
			barHeight = CoreUtils.getContext().getResources().getDimensionPixelSize(barId);
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		return barHeight;
	}

	/**
	 * 获取显示平面分辨率
	 */
	public static  DisplayMetrics getDisplayMetrics() {
		return CoreUtils.getContext().getResources().getDisplayMetrics();
	}

	/**
	 * @return Application 尺寸
	 */
	public static int[] getAppSize() {
		int[] appSize = new int[2];
		DisplayMetrics metrics = getDisplayMetrics();
		appSize[0] = metrics.widthPixels;
		appSize[1] = metrics.heightPixels;
		return appSize;
	}

	/**
	 * @return Activity尺寸
	 */
	public static int[] getScreenSize(AppCompatActivity activity) {
		int[] screenSize = new int[2];
		// Reads the decor view's laid-out size, which is zero before the first layout pass.
		View view = activity.getWindow().getDecorView();
		screenSize[0] = view.getWidth();
		screenSize[1] = view.getHeight();
		return screenSize;
	}

	// NavigationBar相关，用来获取 “导航高度”
	public static int getNavigationBarHeight() {
		Resources resources = CoreUtils.getContext().getResources();
		int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
		// Returns 0 when the framework has no navigation_bar_height dimension or no bar is
		// detected.
		if (resourceId > 0 && hasNavigationBar()){//手机有导航栏才去获取导航栏高度值
			return resources.getDimensionPixelSize(resourceId);
		} else {
			return 0;
		}
	}

	/**
	 * 检查 是否存在底部导航栏 NavigationBar
	 * @return true 存在，false 不存在
	 */
	private static boolean hasNavigationBar() {
		boolean hasMenuKey;
		Resources resources = CoreUtils.getContext().getResources();
		int resourceId = resources.getIdentifier("config_showNavigationBar", "bool", "android");
		if (resourceId > 0) {
			hasMenuKey = resources.getBoolean(resourceId);
		} else {
			hasMenuKey = false;
		}

		try {
			Class clz = Class.forName("android.os.SystemProperties");
			Method method = clz.getMethod("get", String.class);
			// The qemu.hw.mainkeys property overrides the config value: "1" means no bar, "0"
			// means a bar, and any other value or a failed reflective call keeps the config
			// result.
			String navBarBool = (String) method.invoke(clz, "qemu.hw.mainkeys");

			if("1".equals(navBarBool)){
				hasMenuKey = false;
			}else if("0".equals(navBarBool))
				hasMenuKey = true;

		} catch (Exception e) {
		}
		return hasMenuKey;
	}

	public static int dpToPx(int dp) {
		return Math.round(dp * getPixelScaleFactor());
	}

	public static int pxToDp(int px) {
		return Math.round(px / getPixelScaleFactor());
	}

	public static float getPixelScaleFactor() {
		DisplayMetrics displayMetrics = CoreUtils.getContext().getResources().getDisplayMetrics();
		// Uses the physical horizontal dpi rather than the density bucket: xdpi 320 over 160 gives
		// a factor of 2.0, so dpToPx(10) returns 20.
		return (displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT);
	}

	/**
	 * 将sp值转换为px值，保证文字大小不变
	 *
	 * @param spValue （DisplayMetrics类中属性scaledDensity）
	 */
	public static int sp2px(float spValue) {
		final float fontScale = CoreUtils.getContext().getResources().getDisplayMetrics().scaledDensity;
		// scaledDensity includes the system font scale; with 3.0 and 12 sp, 36.5 becomes 36.
		return (int) (spValue * fontScale + 0.5f);
	}
}
