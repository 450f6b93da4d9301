/*
 * Draws a ten-frame rebirth effect: four copies of the level-up particle spread diagonally out
 * from the start point while the rebirth text rises above it. Every offset is recomputed from the
 * shared frame counter on each Draw call, so the caller advances frames through EffectsBase and
 * stops once IsFinished reports true.
 */
package Effect;

import GameObjects.FrameBase;

import CyleNor.EffectParts;
import CyleNor.PartsBase;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;

import jp.talvavio.SoftDevelopTeam.BraveMarch.Enums.EffectKind;
import jp.talvavio.SoftDevelopTeam.BraveMarch.ViewInterface.GameSystemInfo;

//蘇生画面のエフェクト
public class EffectRebirth extends EffectsBase
{
	//パーツ群
	EffectParts	parts;
	
	//コンストラクタ
	public EffectRebirth(Point StartPosition,EffectParts src)
	{
		// The size argument is zero and no bitmap is passed; every image is drawn from the parts'
		// _bmpUse sheet instead.
		super(EffectKind.Effect_Elase, StartPosition, new Point(0,0),null);
		this._AllFrame = 10;
		this.parts = src;
	}

	//エフェクトの描画
	public void Draw(GameSystemInfo sysinfo,Canvas canvas,Paint paint)
	{
        // The offset grows linearly with the frame: at frame 5 of 10 both axes are 32, reaching 64
        // on the last frame.
        int moveParticleY = (int)(64.0 * this._NowFrame / this._AllFrame);
        int moveParticleX = (int)(64.0 * this._NowFrame / this._AllFrame);
        //パーティクルの位置
        Point sizeParticle = PartsBase.GetPartsSize(this.parts.LVUP_PERTICLE);
        // This is the up-left copy; the next three flip the sign of the x offset, the y offset or
        // both, giving the four diagonals.
        Point nowPosition = new Point(_Position.x - moveParticleX + sizeParticle.x / 2, this._Position.y - moveParticleY + sizeParticle.y / 2);
        FrameBase  frmDraw = new FrameBase(nowPosition, sizeParticle,this.parts.LVUP_PERTICLE);
		frmDraw.draw(this.parts._bmpUse, sysinfo, canvas, paint);
		
		nowPosition = new Point(_Position.x + moveParticleX + sizeParticle.x / 2, this._Position.y - moveParticleY + sizeParticle.y / 2);
		frmDraw = new FrameBase(nowPosition, sizeParticle,this.parts.LVUP_PERTICLE);
		frmDraw.draw(this.parts._bmpUse, sysinfo, canvas, paint);
		
		nowPosition = new Point(_Position.x - moveParticleX + sizeParticle.x / 2, this._Position.y + moveParticleY + sizeParticle.y / 2);
		frmDraw = new FrameBase(nowPosition, sizeParticle,this.parts.LVUP_PERTICLE);
		frmDraw.draw(this.parts._bmpUse, sysinfo, canvas, paint);
		
		nowPosition = new Point(_Position.x + moveParticleX + sizeParticle.x / 2, this._Position.y + moveParticleY + sizeParticle.y / 2);
		frmDraw = new FrameBase(nowPosition, sizeParticle,this.parts.LVUP_PERTICLE);
		frmDraw.draw(this.parts._bmpUse, sysinfo, canvas, paint);
		
			//蘇生の字
			int moveTitleY = (int)(48.0 * this._NowFrame / this._AllFrame);
			Point size = PartsBase.GetPartsSize(this.parts.TEXT_REBIRTH);
			// The text is centred horizontally on the start point and rises by up to 48 pixels,
			// e.g. 24 at frame 5.
			nowPosition = new Point(_Position.x - size.x / 2,_Position.y - moveTitleY + size.y / 2);
			frmDraw = new FrameBase(nowPosition,size,this.parts.TEXT_REBIRTH);
			frmDraw.draw(this.parts._bmpUse,sysinfo,canvas,paint);
	}
}
