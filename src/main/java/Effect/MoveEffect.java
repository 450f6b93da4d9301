/*
 * Moves one bitmap region in a straight line from a start point to an end point over a given
 * number of frames, drawing it at the interpolated spot on each Draw call.
 */
package Effect;

import GameObjects.FrameBase;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;

import jp.talvavio.SoftDevelopTeam.BraveMarch.Enums.EffectKind;
import jp.talvavio.SoftDevelopTeam.BraveMarch.ViewInterface.GameSystemInfo;

//移動系エフェクト
public class MoveEffect extends EffectsBase
{
	Point				_EndPoint;
	Rect				_RectDraw;
	
	public	MoveEffect(Point StartPosition,Point EndPosition,Point EffectSize,int MoveFrame,Rect srcRect,Bitmap src)
	{
		super(EffectKind.Effect_Elase, StartPosition, EffectSize, src);
		this._AllFrame = MoveFrame;
		this._RectDraw = srcRect;
		this._EndPoint = EndPosition;
	}
	
	//描画エフェクト
	public	void	Draw(GameSystemInfo sysinfo,Canvas canvas,Paint paint)
	{
		//指定のフレーム数をもとに現在の場所を描画する
		int moveX = this._EndPoint.x - this._Position.x;
		int moveY = this._EndPoint.y - this._Position.y;
		// Linear interpolation truncated toward zero: from (0,0) to (100,50) over 4 frames, frame
		// 1 is (25,12) and the last frame lands on the end point.
		Point nowPosition = new Point((int)(this._Position.x + (double)moveX * this._NowFrame / this._AllFrame),(int)(this._Position.y + (double)moveY * this._NowFrame / this._AllFrame));
		FrameBase frmDraw = new FrameBase(nowPosition,this._Size,this._RectDraw);
		frmDraw.draw(_bmpSrc,sysinfo,canvas,paint);
	}
}
