/*
 * Shows a thirty-frame stage-clear screen: the title slides in from the right, rests, then slides
 * out to the left, while the clear time fades in and out with it. The clear time in milliseconds
 * is split into day, hour, minute and second once in the constructor, and Draw places those four
 * numbers after the time label.
 */
package Effect;

import GameObjects.BitmapNumber;
import GameObjects.FrameBase;

import CyleNor.BackFrameParts;
import CyleNor.EffectParts;
import CyleNor.PartsBase;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;

import jp.talvavio.SoftDevelopTeam.BraveMarch.Enums.EffectKind;
import jp.talvavio.SoftDevelopTeam.BraveMarch.ViewInterface.GameSystemInfo;

public class GameStartEffects  extends EffectsBase
{
	EffectParts			_effectParts;
	BitmapNumber	_bmpNum;
	BackFrameParts	_frmParts;
	
	long	timeday;
	long	timehour;
	long	timemin;
	long	timesec;
	
	public GameStartEffects(EffectParts src,BackFrameParts frmParts,BitmapNumber bmpNum,long clearTimespan)
	{
		super(EffectKind.Effect_Change, new Point(0,0), new Point(0,0), null);
		_effectParts = src;
		_frmParts = frmParts;
		_bmpNum = bmpNum;
		_AllFrame = 30;
		
		long stockTime = clearTimespan;
		// Each step divides by a unit and keeps the remainder, e.g. 90061000 ms gives 1 day, 1
		// hour, 1 minute and 1 second; leftover milliseconds are dropped.
		this.timeday = stockTime / (1000* 60* 60* 24);
		stockTime %= (1000* 60* 60* 24);
		
		this.timehour = stockTime / (1000* 60* 60);
		stockTime %= (1000* 60* 60);
		
		this.timemin = stockTime / (1000* 60);
		stockTime %= (1000* 60);
		
		this.timesec = stockTime / (1000);
	}
	
	
	public	void			Draw(GameSystemInfo sysinfo,Canvas canvas,Paint paint)
	{
		// From frame 5 to 24 neither branch runs, so the title stays at x 80 and the time draws at
		// the Paint's default full alpha.
		int posx = 80;
		Paint drawTime = new Paint();
		if(_NowFrame < 5)
		{
			// At frame 0 the title sits at x 400 and reaches 80 at frame 5; time alpha goes from
			// 0 up to 204.
			posx = (int)(320f * (5 - _NowFrame) / 5f) + 80;
			drawTime.setAlpha((int)(255.0 * _NowFrame / 5.0));
		}
		else if(25 <= _NowFrame)
		{
			// This runs 0 to 5, because a non-looping counter holds at 30.
			int leftfrm = _NowFrame - 25;
			// By frame 30 the title is at x -240 and the time alpha falls from 255 to 0.
			posx = (int)(80f - 320f* leftfrm / 5f);
			drawTime.setAlpha((int)(255.0 * (5 - leftfrm) / 5.0));
		}
		
		FrameBase base = new FrameBase(new Point(posx,160),new Point(160,56),_effectParts.TEXT_STAGECLEAR);
		// The title uses the caller's paint, so only the time parts fade.
		base.draw( _effectParts._bmpUse,sysinfo,canvas,paint);
		
		//時間の表示
		Point ptTimeDraw = new Point(120,224);
		// The frame behind the time sits 24 pixels left of and 4 pixels above the label.
		FrameBase  baseback = new FrameBase(new Point(ptTimeDraw.x - 24,ptTimeDraw.y - 4),PartsBase.GetPartsSize(_frmParts.UPGRADE_COST_FRM),_frmParts.UPGRADE_COST_FRM);
		baseback.draw(_frmParts._bmpUse,sysinfo,canvas,drawTime);
		
		//"time"の字
		FrameBase  baseTime = new FrameBase(ptTimeDraw,PartsBase.GetPartsSize(_effectParts.TEXT_TIME),_effectParts.TEXT_TIME);
		baseTime.draw(_effectParts._bmpUse,sysinfo,canvas,drawTime);
		
		_bmpNum.DrawSmallNumber(new Point(ptTimeDraw.x + 56,ptTimeDraw.y),timeday,0,sysinfo, canvas, drawTime,true);
		_bmpNum.DrawSmallNumber(new Point(ptTimeDraw.x + 80,ptTimeDraw.y),timehour,0,sysinfo, canvas, drawTime,true);
		_bmpNum.DrawSmallNumber(new Point(ptTimeDraw.x + 104,ptTimeDraw.y),timemin,0,sysinfo, canvas, drawTime,true);
		_bmpNum.DrawSmallNumber(new Point(ptTimeDraw.x + 136,ptTimeDraw.y),timesec,0,sysinfo, canvas, drawTime,true);
	}
	

}
