/*
 * Locates character pictures in the townchars drawable on a grid of 20 by 20 cells, seven per row.
 * The band of rows is chosen by the thousands part of the character ID.
 */
package CyleNor;

import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;

import jp.talvavio.SoftDevelopTeam.BraveMarch.R;
import jp.talvavio.SoftDevelopTeam.BraveMarch.ViewInterface.GameSystemInfo;

public class PlayerCharParts extends PartsBase{
	public Rect PIC_GRAVE = new Rect(20,0,40,20);
	
	public PlayerCharParts(Resources resources)
	{
		super(GameSystemInfo.DecordResource(resources, R.drawable.townchars));
	}
	
	/**
	 * rankID 1, 2 and 3 start at y 20, 40 and 60, and every other rank starts at y 0. For example,
	 * charID 2009 gives rank 2 and subID 9, which is column 2, row 1, so the result is Rect(40,
	 * 60, 60, 80).
	 */
	public Rect GetCharPicture(int charID)
	{
		int rankID = charID/1000;
		int subID = charID % 1000;
		Rect rectret;
		
		switch(rankID)
		{
		case 1:
			rectret = new Rect(
					0 + (subID % 7) * 20,
					20 + (subID / 7) * 20,
					0 + (subID % 7) * 20 + 20,
					20 + (subID / 7) * 20 + 20
					);
			break;
		case 2:
			rectret = new Rect(
					0 + (subID % 7) * 20,
					40 + (subID / 7) * 20,
					0 + (subID % 7) * 20 + 20,
					40 + (subID / 7) * 20 + 20
					);	
			break;
		case 3:
			rectret = new Rect(
					0 + (subID % 7) * 20,
					60 + (subID / 7) * 20,
					0 + (subID % 7) * 20 + 20,
					60 + (subID / 7) * 20 + 20
					);
			break;
		default:
			rectret = new Rect(
					0 + (subID % 7) * 20,
					0 + (subID / 7) * 20,
					0 + (subID % 7) * 20 + 20,
					0 + (subID / 7) * 20 + 20
					);
			break;
		}
		
		return rectret;
	}
	
	
	
	/**
	 * The drawn size of 40 by 40 is twice the 20-pixel source cell, and a new Point is returned on
	 * each call.
	 */
	public Point DrawCharSize()
	{
		return new Point(40, 40);
	}
}
