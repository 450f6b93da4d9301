/*
 * Holds a position and size in unscaled game units plus a source region of a bitmap. It draws that
 * region stretched over the position and size multiplied by the screen scale, and tests whether a
 * point lies inside.
 */
package GameObjects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;

import jp.talvavio.SoftDevelopTeam.BraveMarch.ViewInterface.GameSystemInfo;

public class FrameBase {
		public Point _objectPosition;
		Point _objectSize;
		Rect _drawRegionSrc;
		
		public FrameBase(Point putposition, Point objectsize, Rect partRegion)
		{
			_objectPosition = putposition;
			_objectSize = objectsize;
			_drawRegionSrc = partRegion;
		}

		public void draw(Bitmap srcBitmap, GameSystemInfo sysinfo ,Canvas canvas ,Paint paint)
		{
			if(srcBitmap != null){
				// With position (10, 20), size (8, 16) and scales 2 and 1.5, the target is
				// RectF(20, 30, 36, 54).
				RectF drawRect = new RectF(_objectPosition.x * sysinfo.GetScaleW(), _objectPosition.y * sysinfo.GetScaleH(), (_objectPosition.x + _objectSize.x) * sysinfo.GetScaleW(), (_objectPosition.y + _objectSize.y) * sysinfo.GetScaleH());
				canvas.drawBitmap(srcBitmap, _drawRegionSrc, drawRect, paint);
			}
		}
		
		public void SetPosition(Point newPosition)
		{
			_objectPosition = newPosition;
		}
		
		public Point GetPosition()
		{
			return _objectPosition;
		}
		
		/**
		 * All four edges count as inside, and the test uses the same unscaled units as the
		 * position, not scaled canvas pixels.
		 */
		public boolean IsInArea(Point ptCheck)
		{
			return _objectPosition.x <= ptCheck.x && _objectPosition.y <=ptCheck.y &&
				ptCheck.x <= _objectPosition.x + _objectSize.x && ptCheck.y <= _objectPosition.y +_objectSize.y;
		}
}
