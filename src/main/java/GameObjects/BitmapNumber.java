/*
 * Draws non-negative numbers as digit glyphs cut from one bitmap, placing the least significant
 * digit at the given position and each further digit one glyph to the left. DrawNumber picks the
 * glyph size by TextType. Each drawing method splits the value into digits with modulo and
 * division by 10 and builds a FrameBase per digit, which scales and draws it. Digit n is read from
 * x equal to n times the glyph width, so each glyph row is taken as 0 to 9 in order.
 */
package GameObjects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;

import jp.talvavio.SoftDevelopTeam.BraveMarch.Enums.TextType;
import jp.talvavio.SoftDevelopTeam.BraveMarch.ViewInterface.GameSystemInfo;

public class BitmapNumber {
		
		/**
		 * Each group gives the top-left of the digit-0 glyph and the size of one glyph in bitmap
		 * pixels, which is also its drawn size before scaling.
		 */
		int MICRO_PIC_STARTX = 0;
		int MICRO_PIC_STARTY = 48;
		int MICRO_TEXT_WIDTH = 5;
		int MICRO_TEXT_HEIGHT = 7;
		
		int SMALL_PIC_STARTX = 0;
		int SMALL_PIC_STARTY = 32;
		int SMALL_TEXT_WIDTH = 8;
		int SMALL_TEXT_HEIGHT = 16;
		
		int MIDDLE_PIC_STARTX = 0;
		int MIDDLE_PIC_STARTY = 0;
		int MIDDLE_TEXT_WIDTH = 16;
		int MIDDLE_TEXT_HEIGHT = 32;
		
		/**
		 * Every glyph is cut from this bitmap; it is handed to FrameBase.draw, which draws nothing
		 * when it is null.
		 */
		Bitmap _bmpUse;
		
		public BitmapNumber(Bitmap bmpUse)
		{
			_bmpUse = bmpUse;
		}
		
		/**
		 * A small txType calls the int overload of DrawSmallNumber, and Middle widens value to
		 * long for DrawBigNumber. Any other txType draws nothing, because the switch has no
		 * default.
		 */
		public void DrawNumber(Point position,int value,int period,TextType txType,GameSystemInfo sysinfo,Canvas canvas,Paint paint,boolean isDrawZero)
		{
			switch(txType)
			{
				case small:
					DrawSmallNumber(position,value,period,sysinfo,canvas,paint,isDrawZero);
					break;
				case Middle:
					DrawBigNumber(position,value,period,sysinfo,canvas,paint,isDrawZero);
					break;
			}
		}
		
		public void DrawSmallNumber(Point position,int value,int period,GameSystemInfo sysinfo,Canvas canvas,Paint paint,boolean isDrawZero)
		{
			int tempNum = value;
			int periodcount = 0;
			
			// Zero is drawn as a single 0 glyph at position only when isDrawZero is set. With
			// isDrawZero unset, and for any negative value, the loop never runs and nothing is
			// drawn.
			if(tempNum == 0 && isDrawZero)
			{
				Point ptPut = new Point(position.x - SMALL_TEXT_WIDTH * periodcount, position.y);
				FrameBase drawNum = new FrameBase(ptPut, new Point(SMALL_TEXT_WIDTH, SMALL_TEXT_HEIGHT),
					new Rect(SMALL_PIC_STARTX + SMALL_TEXT_WIDTH * tempNum, SMALL_PIC_STARTY, SMALL_PIC_STARTX + SMALL_TEXT_WIDTH * (tempNum + 1), SMALL_PIC_STARTY+SMALL_TEXT_HEIGHT));
			
				drawNum.draw(_bmpUse, sysinfo, canvas, paint);
			}
			else
			{
				while(tempNum > 0)
				{
					int num = tempNum%10;
					tempNum /= 10;
					// Each digit moves one glyph width to the left. Value 305 in small glyphs puts
					// 5 at position.x, 0 at x minus 8 and 3 at x minus 16.
					Point ptPut = new Point(position.x - SMALL_TEXT_WIDTH * periodcount, position.y);
					FrameBase drawNum = new FrameBase(ptPut, new Point(SMALL_TEXT_WIDTH, SMALL_TEXT_HEIGHT),
						new Rect(SMALL_PIC_STARTX + SMALL_TEXT_WIDTH * num, SMALL_PIC_STARTY, SMALL_PIC_STARTX + SMALL_TEXT_WIDTH * (num + 1), SMALL_PIC_STARTY+SMALL_TEXT_HEIGHT));
			
					drawNum.draw(_bmpUse, sysinfo, canvas, paint);
					periodcount++;
				}
			}
    	}
		
		/**
		 * Follows the same steps as the int overload for long values; num is always 0 to 9 here,
		 * so the int casts keep it exact.
		 */
		public void DrawSmallNumber(Point position,long value,int period,GameSystemInfo sysinfo,Canvas canvas,Paint paint,boolean isDrawZero)
		{
			long tempNum = value;
			int periodcount = 0;
			
			if(tempNum == 0 && isDrawZero)
			{
				Point ptPut = new Point(position.x - SMALL_TEXT_WIDTH * periodcount, position.y);
				FrameBase drawNum = new FrameBase(ptPut, new Point(SMALL_TEXT_WIDTH, SMALL_TEXT_HEIGHT),
					new Rect(SMALL_PIC_STARTX + SMALL_TEXT_WIDTH * (int) tempNum, SMALL_PIC_STARTY, SMALL_PIC_STARTX + SMALL_TEXT_WIDTH * ((int) tempNum + 1), SMALL_PIC_STARTY+SMALL_TEXT_HEIGHT));
			
				drawNum.draw(_bmpUse, sysinfo, canvas, paint);
			}
			else
			{
				while(tempNum > 0)
				{
					long num = tempNum%10;
					tempNum /= 10;
					Point ptPut = new Point(position.x - SMALL_TEXT_WIDTH * periodcount, position.y);
					FrameBase drawNum = new FrameBase(ptPut, new Point(SMALL_TEXT_WIDTH, SMALL_TEXT_HEIGHT),
						new Rect(SMALL_PIC_STARTX + SMALL_TEXT_WIDTH * (int) num, SMALL_PIC_STARTY, SMALL_PIC_STARTX + SMALL_TEXT_WIDTH * ((int) num + 1), SMALL_PIC_STARTY+SMALL_TEXT_HEIGHT));
			
					drawNum.draw(_bmpUse, sysinfo, canvas, paint);
					periodcount++;
				}
			}
    	}
		
		/**
		 * Uses the 16 by 32 glyphs at the top of the bitmap and otherwise follows DrawSmallNumber
		 * step for step, so 305 spans from position.x minus 32 to position.x plus 16.
		 */
		public void DrawBigNumber(Point position,long value,int period,GameSystemInfo sysinfo,Canvas canvas,Paint paint,boolean isDrawZero)
		{
			long tempNum = value;
			int periodcount = 0;
			
			if(tempNum == 0 && isDrawZero)
			{
				Point ptPut = new Point(position.x - MIDDLE_TEXT_WIDTH * periodcount, position.y);
				FrameBase drawNum = new FrameBase(ptPut, new Point(MIDDLE_TEXT_WIDTH, MIDDLE_TEXT_HEIGHT),
					new Rect(MIDDLE_PIC_STARTX + MIDDLE_TEXT_WIDTH * (int) tempNum, MIDDLE_PIC_STARTY, MIDDLE_PIC_STARTX + MIDDLE_TEXT_WIDTH * ((int) tempNum + 1), MIDDLE_PIC_STARTY+MIDDLE_TEXT_HEIGHT));
			
				drawNum.draw(_bmpUse, sysinfo, canvas, paint);
			}
			else
			{
				while(tempNum > 0)
				{
					long num = tempNum%10;
					tempNum /= 10;
					Point ptPut = new Point(position.x - MIDDLE_TEXT_WIDTH * periodcount, position.y);
					FrameBase drawNum = new FrameBase(ptPut, new Point(MIDDLE_TEXT_WIDTH,MIDDLE_TEXT_HEIGHT),
						new Rect(MIDDLE_PIC_STARTX + MIDDLE_TEXT_WIDTH * (int) num, MIDDLE_PIC_STARTY, MIDDLE_PIC_STARTX + MIDDLE_TEXT_WIDTH * ((int) num + 1), MIDDLE_PIC_STARTY+MIDDLE_TEXT_HEIGHT));
			
					drawNum.draw(_bmpUse, sysinfo, canvas, paint);
					periodcount++;
				}
			}
    	}
}
