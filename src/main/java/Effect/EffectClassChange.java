/*
 * Draws the class-change flourish over 10 frames around _Position: four particles fly diagonally
 * outward toward the four corners, while the class-change caption rises.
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

public class EffectClassChange extends EffectsBase {

    EffectParts parts;
    
    public EffectClassChange(Point StartPosition, EffectParts src) {
        super(EffectKind.Effect_Elase, StartPosition, new Point(0, 0), null);
        _AllFrame = 10;
        parts = src;
    }

    @Override
    public void Draw(GameSystemInfo sysinfo, Canvas canvas, Paint paint) {
        ///////////////左上
        int moveParticleY = (int) ((_NowFrame * 64.0) / _AllFrame);
        int moveParticleX = (int) ((_NowFrame * 64.0) / _AllFrame);
        Point sizeParticle = PartsBase.GetPartsSize(parts.LVUP_PERTICLE);
        Point nowPosition = new Point(_Position.x - moveParticleX + (sizeParticle.x / 2), _Position.y - moveParticleY + (sizeParticle.y / 2));
        FrameBase frmDraw = new FrameBase(nowPosition, sizeParticle, parts.LVUP_PERTICLE);
        frmDraw.draw(parts._bmpUse, sysinfo, canvas, paint);
        ///////////////右上
        Point nowPosition1 = new Point(_Position.x + moveParticleX + (sizeParticle.x / 2), _Position.y - moveParticleY + (sizeParticle.y / 2));
        FrameBase frmDraw1 = new FrameBase(nowPosition1, sizeParticle, parts.LVUP_PERTICLE);
        frmDraw1.draw(parts._bmpUse, sysinfo, canvas, paint);
        ///////////////左下
        Point nowPosition2 = new Point(_Position.x - moveParticleX + (sizeParticle.x / 2), _Position.y + moveParticleY + (sizeParticle.y / 2));
        FrameBase frmDraw2 = new FrameBase(nowPosition2, sizeParticle, parts.LVUP_PERTICLE);
        frmDraw2.draw(parts._bmpUse, sysinfo, canvas, paint);
        //////////////右下
        Point nowPosition3 = new Point(_Position.x + moveParticleX + (sizeParticle.x / 2), _Position.y + moveParticleY + (sizeParticle.y / 2));
        FrameBase frmDraw3 = new FrameBase(nowPosition3, sizeParticle, parts.LVUP_PERTICLE);
        frmDraw3.draw(parts._bmpUse, sysinfo, canvas, paint);

        // The caption rises 48·frame/10 px (24 px at frame 5). It is centred horizontally on
        // _Position but shifted down by half its height.
        int moveTitleY = (int) ((_NowFrame * 48.0) / _AllFrame);
        ///////////////クラスチェンジの文字を描画
        Point size = PartsBase.GetPartsSize(parts.TEXT_CLASSCHANGE);
        Point nowPosition4 = new Point(_Position.x - (size.x / 2), _Position.y - moveTitleY + (size.y / 2));
        FrameBase frmDraw4 = new FrameBase(nowPosition4, size, parts.TEXT_CLASSCHANGE);
        frmDraw4.draw(parts._bmpUse, sysinfo, canvas, paint);
    }
}
