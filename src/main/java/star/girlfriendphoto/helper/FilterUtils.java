/*
 * Maps a filter's list position to the colour and label resources FilterAdapter shows on its
 * thumbnail. Both methods use the same numbering, 1 to 39 for named filters, so the thumbnail
 * order must match it. Position 0 and any position past 39 fall back to light grey and the
 * filter_none label.
 */
package star.girlfriendphoto.helper;

import star.photoeditor.girlfriendphotoeditor.R;

public class FilterUtils {
	/**
	 * Returns a colour resource ID. Neighbouring positions share colours in groups; for example, 3
	 * maps to brown light. Positions 20 and 21 have no case and keep light grey.
	 */
	public static int getFilterColor(int position){
		int color=R.color.filter_color_grey_light;
		switch (position) {
		case 1:
			color=R.color.filter_color_blue;
			break;
		case 2:
		case 3:
		case 4:
		case 5:
			color=R.color.filter_color_brown_light;
			break;
		case 6:
		case 7:
			color=R.color.filter_color_red;
			break;
		case 8:
			color=R.color.filter_color_red_dark;
			break;
		case 9:
		case 10:
		case 11:
			color=R.color.filter_color_pink;
			break;
		case 12:
		case 13:
			color=R.color.filter_color_green_dark;
			break;
		case 14:
		case 15:
		case 16:
			color=R.color.filter_color_brown;
			break;
		case 17:
			color=R.color.filter_color_blue_dark;
			break;
		case 18:
		case 19:
			color=R.color.filter_color_blue_dark_dark;
			break;
		// Positions 22 through 39 all share dark brown.
		case 22:
		case 23:
		case 24:
		case 25:
		case 26:
		case 27:
		case 28:
		case 29:
		case 30:
		case 31:
		case 32:
		case 33:
		case 34:
		case 35:
		case 36:
		case 37:
		case 38:
		case 39:
			color=R.color.filter_color_brown_dark;
			break;
			
		default:
			break;
		}
		return color;
	}
	/**
	 * Returns a string resource ID, not text; the caller passes it to setText(int). For example,
	 * 25 maps to filter_Earlybird and 40 to filter_none.
	 */
	public static int getFilterName(int position){
		int resourceId=R.string.filter_none;
		switch (position) {
		case 1:
			resourceId=R.string.filter_fairytale;
			break;
		case 2:
			resourceId=R.string.filter_sunrise;
			break;
		case 3:
			resourceId=R.string.filter_sunset;
			break;
		case 4:
			resourceId=R.string.filter_whitecat;
			break;
		case 5:
			resourceId=R.string.filter_blackcat;
			break;
		case 6:
			resourceId=R.string.filter_skinwhiten;
			break;
		case 7:
			resourceId=R.string.filter_healthy;
			break;
		case 8:
			resourceId=R.string.filter_sweets;
			break;
		case 9:
			resourceId=R.string.filter_romance;
			break;
		case 10:
			resourceId=R.string.filter_sakura;
			break;
		case 11:
			resourceId=R.string.filter_warm;
			break;
		case 12:
			resourceId=R.string.filter_antique;
			break;
		case 13:
			resourceId=R.string.filter_nostalgia;
			break;
		case 14:
			resourceId=R.string.filter_calm;
			break;
		case 15:
			resourceId=R.string.filter_latte;
			break;
		case 16:
			resourceId=R.string.filter_tender;
			break;
		case 17:
			resourceId=R.string.filter_cool;
			break;
		case 18:
			resourceId=R.string.filter_emerald;
			break;
		case 19:
			resourceId=R.string.filter_evergreen;
			break;
		case 20:
			resourceId=R.string.filter_crayon;
			break;
		case 21:
			resourceId=R.string.filter_sketch;
			break;
		case 22:
			resourceId=R.string.filter_amaro;
			break;
		case 23:
			resourceId=R.string.filter_brannan;
			break;
		case 24:
			resourceId=R.string.filter_brooklyn;
			break;
		case 25:
			resourceId=R.string.filter_Earlybird;
			break;
		case 26:
			resourceId=R.string.filter_freud;
			break;
		case 27:
			resourceId=R.string.filter_hefe;
			break;
		case 28:
			resourceId=R.string.filter_hudson;
			break;
		case 29:
			resourceId=R.string.filter_inkwell;
			break;
		case 30:
			resourceId=R.string.filter_kevin;
			break;
		case 31:
			resourceId=R.string.filter_lomo;
			break;
		case 32:
			resourceId=R.string.filter_n1977;
			break;
		case 33:
			resourceId=R.string.filter_nashville;
			break;
		case 34:
			resourceId=R.string.filter_pixar;
			break;
		case 35:
			resourceId=R.string.filter_rise;
			break;
		case 36:
			resourceId=R.string.filter_sierra;
			break;
		case 37:
			resourceId=R.string.filter_sutro;
			break;
		case 38:
			resourceId=R.string.filter_toastero;
			break;
		case 39:
			resourceId=R.string.filter_walden;
			break;
		default:
			break;
		}
		return resourceId;
	}
}
