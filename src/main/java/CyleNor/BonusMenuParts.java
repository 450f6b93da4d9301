/*
 * Names regions of the bonusparts drawable for chests, reward labels, exchange texts and icons,
 * and maps a bonus kind number to its label region.
 */
package CyleNor;

import android.content.res.Resources;
import android.graphics.Rect;

import jp.talvavio.SoftDevelopTeam.BraveMarch.R;
import jp.talvavio.SoftDevelopTeam.BraveMarch.ViewInterface.GameSystemInfo;

public class BonusMenuParts extends PartsBase{
	
	public Rect CHEST_OPEN = new Rect(0,0,40,40);
	public Rect CHEST_CLOSE = new Rect(40,0,80,40);
	
	/**
	 * The six reward labels are 48 by 16 each and stack down the column at x 80 in the order
	 * BonusRect numbers them, 0 to 5.
	 */
	public Rect BONUS_GOLD_500 = new Rect(80,0,128,16);
	public Rect BONUS_GOLD_1000 = new Rect(80,16,128,32);
	public Rect BONUS_GOLD_3000 = new Rect(80,32,128,48);
	public Rect BONUS_JEWEL_1 = new Rect(80,48,128,64);
	public Rect BONUS_JEWEL_3 = new Rect(80,64,128,80);
	public Rect BONUS_JEWEL_5 = new Rect(80,80,128,96);
	
	public Rect TEXT_SEC = new Rect(0,40,24,56);
	public Rect TEXT_EXCHANGE = new Rect(0,56,80,72);
	public Rect TEXT_TIPS = new Rect(0,136,32,152);
	public Rect ICON_GEMTOCOIN = new Rect(0,72,56,88);
	public Rect ICON_COINTTOGEM = new Rect(0,88,56,104);
	
	/**
	 * These two icons are the left 16 pixels of ICON_COINTTOGEM and ICON_GEMTOCOIN.
	 */
	public Rect ICON_GOLD = new Rect(0,88,16,104);
	public Rect ICON_JEWEL = new Rect(0,72,16,88);
	
	public Rect EFFECT_EXCHANGE[] = {
		new Rect(0,56,80,72),
		new Rect(0,104,80,120),
	};
	
	
	public BonusMenuParts(Resources resources){
		super(GameSystemInfo.DecordResource(resources, R.drawable.bonusparts));
	}
	   
	/**
	 * Returns the field object itself, so changing the returned Rect changes that field for every
	 * later caller. Any kind outside 0 to 5, including a negative one, falls back to
	 * BONUS_GOLD_500.
	 */
	public Rect BonusRect(int kinds)
	{
		switch(kinds)
		{
			case 0:
				return BONUS_GOLD_500;
			case 1:
				return BONUS_GOLD_1000;
			case 2:
				return BONUS_GOLD_3000;
			case 3:
				return BONUS_JEWEL_1;
			case 4:
				return BONUS_JEWEL_3;
			case 5:
				return BONUS_JEWEL_5;
			default:
				return BONUS_GOLD_500;
		}
	}
}
