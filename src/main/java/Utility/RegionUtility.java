/*
 * Checks a point against a rectangle: Rect.contains accepts the left and top edges but not the
 * right or bottom, and an empty rectangle contains nothing.
 */
package Utility;

import android.graphics.Point;
import android.graphics.Rect;

//領域判定
public class RegionUtility {
	
	//点が矩形内か (右端・下端は含まない)
	public static boolean IsPointInRect(Point pt, Rect region)
	{
		return region.contains(pt.x, pt.y);
	}
}
