/*
 * Names regions of the effectpasrts drawable for battle effects, particles and caption texts, and
 * passes that drawable to PartsBase through GameSystemInfo.DecordResource.
 */
package CyleNor;

import android.content.res.Resources;
import android.graphics.Rect;

import jp.talvavio.SoftDevelopTeam.BraveMarch.R;
import jp.talvavio.SoftDevelopTeam.BraveMarch.ViewInterface.GameSystemInfo;

public class EffectParts extends PartsBase{
	
	public Rect BOMB_EFFECT = new Rect(0,0,16,16);
	public Rect TEXT_DMG = new Rect(16,0,48,16);
	public Rect LVUP_PERTICLE = new Rect(48,0,64,16);
	public Rect REVIVE_PERTICLE = new Rect(64,0,80,16);
	public Rect TEXT_HEAL = new Rect(80,0,112,16);
	public Rect TEXT_ESCAPE = new Rect(64,16,120,32);
	public Rect TEXT_PLUSJEWEL = new Rect(64,32,88,48);
	public Rect TEXT_LVUP = new Rect(0,16,64,32);
	public Rect TEXT_CLASSCHANGE = new Rect(0,32,64,64);
	public Rect TEXT_REBIRTH = new Rect(0,64,64,88);
	/**
	 * TEXT_STAGECLEAR is the largest region at 160 by 56. TEXT_DMG_SMALL, at 16 by 8, is half the
	 * width and height of TEXT_DMG.
	 */
	public Rect TEXT_STAGECLEAR = new Rect(0,88,160,144);
	public Rect TEXT_TIME = new Rect(0,144,160,160);
	public Rect PIC_RESET = new Rect(64,48,120,72);
	public Rect TEXT_DMG_SMALL = new Rect(112,0,128,8);
	
	public EffectParts(Resources resources)
	{
		super(GameSystemInfo.DecordResource(resources, R.drawable.effectpasrts));
	}
}
