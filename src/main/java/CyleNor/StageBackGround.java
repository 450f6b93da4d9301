/*
 * A part for the background picture, whose source rectangle is 320 by 400 pixels from the origin.
 */
package CyleNor;

import android.graphics.Bitmap;
import android.graphics.Rect;

//背景画像
public class StageBackGround extends PartsBase {
	
	public Rect BACK_GROUND_PICTURESIZE = new Rect(0, 0, 320, 400);
	
	public StageBackGround(Bitmap resourceBmp)
	{
		super(resourceBmp);
	}
}
