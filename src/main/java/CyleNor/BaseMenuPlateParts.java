/*
 * Most regions come in two-element arrays: for plates and texts the two entries sit side by side,
 * and for the SE and BGM plates they are stacked in one column. The Bitmap given to the
 * constructor is passed unchanged to PartsBase.
 */
package CyleNor;

import android.graphics.Bitmap;
import android.graphics.Rect;

public class BaseMenuPlateParts extends PartsBase {
		/**
		 * Each plate background is 80 by 64, while each text region below is 80 by 24.
		 */
		public Rect PLATE_BACK[] = {
				new Rect(0,176,80,240),
				new Rect(80,176,160,240),
		};
		
		public Rect PLATE_TEXT_BATTLE[] = {
				new Rect(0,  0,80,24),
				new Rect(80,  0,160,24)
		};
		
		public Rect PLATE_TEXT_BARRACK[] = {
				new Rect(0, 24,80,48),
				new Rect(80, 24,160,48)
		};

		public Rect PLATE_TEXT_SHOP[] = {
				new Rect(0, 48,80,72),
				new Rect(80, 48,160,72)
		};

		public Rect PLATE_TEXT_OTHER[] = {
				new Rect(0, 72,80,96),
				new Rect(80, 72,160,96)
		};

		public Rect PLATE_TEXT_BACK[] = {
				new Rect(0, 96,80,120),
				new Rect(80, 96,160,120)
		};

		public Rect PLATE_TEXT_EMPTY[] = {
				new Rect(0, 120,80,144),
				new Rect(80, 120,160,144)
		};
		
		
		public Rect SE_PLATE_ON[] = {
				new Rect(160, 176,240,208),
				new Rect(160, 208,240,240)
		};

		/**
		 * Both entries of each OFF array name the same region, so either index gives the same
		 * picture.
		 */
		public Rect SE_PLATE_OFF[] = {
				new Rect(160, 144,240,176),
				new Rect(160, 144,240,176)
		};

		public Rect BGM_PLATE_ON[] = {
				new Rect(160, 80,240,112),
				new Rect(160, 112,240,144)
		};
		
		
		public Rect BGM_PLATE_OFF[] = {
				new Rect(160,  48,240,80),
				new Rect(160,  48,240,80)
		};
		
		public BaseMenuPlateParts(Bitmap bmp){
			super(bmp);
		}
}
