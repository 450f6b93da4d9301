/*
 * Draws a sprite-sheet animation centred on a point: each Rect in drawRect marks one source cell,
 * shown for singlefrmnum ticks of _NowFrame, and once every cell has had its turn Draw paints
 * nothing.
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

public class AnimeEffect extends EffectsBase {
	//一枚絵のアニメーションエフェクトです。
	//１つのアニメ＝一枚絵
	Rect[] _rectDraw;
	int _AnimeFrame = 0;
	public AnimeEffect(Point center, Point EffectSize, Rect[] drawRect, Bitmap src,int singlefrmnum) {
		super(EffectKind.Effect_Change, center, EffectSize, src);
		
		_rectDraw = drawRect;
		// Total length in ticks, e.g. 4 cells at 3 ticks each give 12.
		_AllFrame = drawRect.length * singlefrmnum;
		_NowFrame = 0;
		_AnimeFrame = singlefrmnum;
	}

	@Override
	public void Draw(GameSystemInfo sysinfo,Canvas canvas,Paint paint) {

		// Integer division maps ticks to cells: tick 7 at 3 ticks per cell shows cell 2.
		int drawFrame = _NowFrame / _AnimeFrame;
		if (drawFrame < _rectDraw.length) {
			Point ptTopLeft = new Point(_Position.x - _Size.x / 2,_Position.y - _Size.y / 2);
			FrameBase baseDraw = new FrameBase(ptTopLeft,_Size, _rectDraw[drawFrame]);
			baseDraw.draw(_bmpSrc, sysinfo, canvas,paint);
		}
	}
}
