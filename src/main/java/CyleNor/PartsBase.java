/*
 * Holds the bitmap a part draws from and turns a part's Rect into its width and height, e.g.
 * Rect(0,0,320,400) gives Point(320,400).
 */
package CyleNor;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;

//部品画像の基底クラス
public class PartsBase {
	
	//使用する画像
	public Bitmap _bmpUse;
	
	public PartsBase(Bitmap bmpUse)
	{
		_bmpUse = bmpUse;
	}
	
	//部品の大きさ
	public static Point GetPartsSize(Rect parts)
	{
		return new Point(parts.width(), parts.height());
	}
}
