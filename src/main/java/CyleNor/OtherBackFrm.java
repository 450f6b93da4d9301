/*
 * Names regions of the otherparts drawable for captions, icons, medal icons and buttons, and picks
 * a medal icon region for a rank number in GetMedalForRank.
 */
package CyleNor;

import android.content.res.Resources;
import android.graphics.Rect;

import jp.talvavio.SoftDevelopTeam.BraveMarch.R;
import jp.talvavio.SoftDevelopTeam.BraveMarch.ViewInterface.GameSystemInfo;

public class OtherBackFrm extends PartsBase{
	public Rect TEXT_HOWTO = new Rect(0,0,80,16);
	public Rect TEXT_ENEMYDATA = new Rect(0,16,88,32);
	public Rect TEXT_JOBDATA = new Rect(0,32,80,48);
	public Rect TEXT_RESTART = new Rect(88,0,152,16);
	public Rect ICON_ENEMY = new Rect(0,48,48,96);
	public Rect ICON_JOB = new Rect(48,48,96,96);
	public Rect TEXT_KILLCOUNT = new Rect(0,96,80,112);
	/**
	 * The three medal icons are 16 by 32 each and sit side by side at y 112.
	 */
	public Rect ICON_BLONSE = new Rect(0,112,16,144);
	public Rect ICON_SILVER = new Rect(16,112,32,144);
	public Rect ICON_GOLD = new Rect(32,112,48,144);
	public Rect TEXT_COMPLETE = new Rect(80,96,152,112);
	public Rect TEXT_PER = new Rect(88,16,104,32);
	public Rect TEXT_MEDAL = new Rect(80,112,120,128);
	public Rect TEXT_PAGE = new Rect(152,0,200,16);
	public Rect TEXT_RANK = new Rect(0,144,40,160);
	/**
	 * BTN_PREV and BTN_NEXT are both 80 by 32 and stacked in the same column.
	 */
	public Rect BTN_PREV = new Rect(120,16,200,48);
	public Rect BTN_NEXT = new Rect(120,48,200,80);
	public Rect TEXT_TIME = new Rect(96,80,200,96);
	public Rect TEXT_HSCORE = new Rect(80,128,144,144);
	public Rect TEXT_FSCORE = new Rect(80,144,152,160);
	public Rect TEXT_PTS = new Rect(152,144,176,160);
	public Rect BTN_TWEET = new Rect(160,96,200,136);
	public Rect ICON_SKILL = new Rect(48,136,72,160);
	public Rect ICON_GUIDE = new Rect(48,112,72,136);
	public Rect BTN_ANOTHER = new Rect(0,160,80,200);
	public Rect BTN_NORMAL = new Rect(80,160,160,200);
	
	
	public OtherBackFrm(Resources resources)
	{
		super(GameSystemInfo.DecordResource(resources, R.drawable.otherparts));
	}
	
	/**
	 * Rank 1 gives ICON_BLONSE, 2 gives ICON_SILVER and 3 gives ICON_GOLD. Every other rank,
	 * including 0 and negatives, also gives ICON_BLONSE. The field object itself is returned, not
	 * a copy.
	 */
	public Rect GetMedalForRank(int rank)
	{
		return rank == 1 ? ICON_BLONSE :
			rank == 2 ? ICON_SILVER :
			rank == 3 ? ICON_GOLD:
			ICON_BLONSE;
	}
	
}
