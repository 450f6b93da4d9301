/*
 * Draws a ten-frame revival effect: four revive particles pop in one frame apart around the start
 * point while the heal text rises. Each particle grows and fades in over its own five-frame window
 * and is not drawn after it.
 */
package Effect;

import GameObjects.FrameBase;

import CyleNor.EffectParts;
import CyleNor.PartsBase;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;

import jp.talvavio.SoftDevelopTeam.BraveMarch.Enums.EffectKind;
import jp.talvavio.SoftDevelopTeam.BraveMarch.ViewInterface.GameSystemInfo;

//復活時に出るえふぇくと
public class EffectRevival extends EffectsBase{
	EffectParts	parts;
	
	public EffectRevival(Point StartPosition,EffectParts src)
	{
		super(EffectKind.Effect_Elase, StartPosition, new Point(0,0),null);
		this._AllFrame = 10;
		this.parts = src;
	}
	
	//パーティクルの描画
	public void DrawParticleEffect (int startFrm, Point position, GameSystemInfo sysInfo, Canvas canvas,  Rect drawPic)
	{
		// Frames are counted from this particle's start; outside 0 to 5 nothing is drawn, so the
		// first particle disappears after frame 5 and the last after frame 8.
		int nowFrm = this._NowFrame - startFrm;
		if (nowFrm < 0 || nowFrm > 5)
			return;
		double ratio = nowFrm / 5.0;
		// The side grows from 8 to 40 while alpha goes from 0 to 255; at local frame 2 the ratio
		// is 0.4, giving side 20 and alpha 102.
		int drwsize = (int)(32 * ratio) + 8;
		// A new Paint carries the fade so the caller's paint is left unchanged.
		Paint draw = new Paint();
		draw.setAlpha((int)(255 * ratio));
	
		// Subtracting half the side keeps the particle centred on the given point as it grows.
		FrameBase basePic = new FrameBase(new Point(position.x - drwsize/ 2, position.y - drwsize / 2), new Point(drwsize,drwsize) , drawPic);
		basePic.draw(this.parts._bmpUse,sysInfo,canvas,draw);
	}

	//エフェクトの描画
	public void Draw(GameSystemInfo sysinfo,Canvas canvas,Paint paint)
	{
		DrawParticleEffect(0,new Point(_Position.x - 16,_Position.y - 8),sysinfo,canvas,this.parts.REVIVE_PERTICLE);
		DrawParticleEffect(1,new Point(_Position.x + 16,_Position.y + 16),sysinfo,canvas,this.parts.REVIVE_PERTICLE);
		DrawParticleEffect(2,new Point(_Position.x + 8,_Position.y - 8),sysinfo,canvas,this.parts.REVIVE_PERTICLE);
		DrawParticleEffect(3,new Point(_Position.x - 16,_Position.y + 16),sysinfo,canvas,this.parts.REVIVE_PERTICLE);
		//HEALという字
			int moveTitleY = (int)(48.0 * this._NowFrame / this._AllFrame);
			Point size = PartsBase.GetPartsSize(this.parts.TEXT_HEAL);
			Point nowPosition = new Point(_Position.x - size.x / 2,_Position.y - moveTitleY + size.y / 2);
			FrameBase  frmDraw = new FrameBase(nowPosition, size,this.parts.TEXT_HEAL);
			frmDraw.draw(this.parts._bmpUse,sysinfo,canvas,paint);
	}
}
