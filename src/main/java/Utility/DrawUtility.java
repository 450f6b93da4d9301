/*
 * Draws one string by building a fresh TextBase from the point, colour and size and drawing it at
 * once, so nothing is kept between calls.
 */
package Utility;

import GameObjects.TextBase;

import android.graphics.Canvas;
import android.graphics.Point;

import jp.talvavio.SoftDevelopTeam.BraveMarch.ViewInterface.GameSystemInfo;

//描画補助
public class DrawUtility {
	
	//文字の描画 (位置は文字のベースライン左端)
	public static void drawText(Point pt, String text, int color, int size, GameSystemInfo sysinfo, Canvas canvas)
	{
		new TextBase(pt, text, color, size).draw(sysinfo, canvas);
	}
}
