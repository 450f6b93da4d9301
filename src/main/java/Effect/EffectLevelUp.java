/*
 * Draws the level-up flourish over 10 frames at _Position. It uses the same four outward-flying
 * particles as the class-change effect. Above them, the level-up caption rises, with a row beneath
 * it showing the element icon, a plus sign and the amount gained. Every item in that row is
 * positioned from the caption's current point, so the whole block rises together.
 */
package Effect;

import GameObjects.BitmapNumber;
import GameObjects.FrameBase;

import CyleNor.EffectParts;
import CyleNor.PartsBase;
import CyleNor.StatusParts;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;

import jp.talvavio.SoftDevelopTeam.BraveMarch.Enums.EffectKind;
import jp.talvavio.SoftDevelopTeam.BraveMarch.ViewInterface.GameSystemInfo;

public class EffectLevelUp extends EffectsBase {
    EffectParts parts;
    StatusParts stats;
    int _element;
    long _plusValue;
    BitmapNumber bmpNum;

    public EffectLevelUp(Point StartPosition, int elem,long plus,EffectParts effect,StatusParts stat,BitmapNumber num) {
        super(EffectKind.Effect_Elase, StartPosition, new Point(0, 0), null);
        _AllFrame = 10;
        parts = effect;
        stats = stat;
        _element = elem;
        _plusValue = plus;
        bmpNum = num;
    }

    @Override
    public void Draw(GameSystemInfo sysinfo, Canvas canvas, Paint paint) {
        // At frame 5 of 10 each particle is 32 px from the start on both axes; the added half-size
        // shifts each one toward the lower right.
        int moveParticleY = (int) ((_NowFrame * 64.0) / _AllFrame);
        int moveParticleX = (int) ((_NowFrame * 64.0) / _AllFrame);
        Point sizeParticle = PartsBase.GetPartsSize(parts.LVUP_PERTICLE);
        Point nowPosition = new Point(_Position.x - moveParticleX + (sizeParticle.x / 2), _Position.y - moveParticleY + (sizeParticle.y / 2));
        FrameBase frmDraw = new FrameBase(nowPosition, sizeParticle, parts.LVUP_PERTICLE);
        frmDraw.draw(parts._bmpUse, sysinfo, canvas, paint);
        Point nowPosition1 = new Point(_Position.x + moveParticleX + (sizeParticle.x / 2), _Position.y - moveParticleY + (sizeParticle.y / 2));
        FrameBase frmDraw1 = new FrameBase(nowPosition1, sizeParticle, parts.LVUP_PERTICLE);
        frmDraw1.draw(parts._bmpUse, sysinfo, canvas, paint);

        Point nowPosition2 = new Point(_Position.x - moveParticleX + (sizeParticle.x / 2), _Position.y + moveParticleY + (sizeParticle.y / 2));
        FrameBase frmDraw2 = new FrameBase(nowPosition2, sizeParticle, parts.LVUP_PERTICLE);
        frmDraw2.draw(parts._bmpUse, sysinfo, canvas, paint);
        Point nowPosition3 = new Point(_Position.x + moveParticleX + (sizeParticle.x / 2), _Position.y + moveParticleY + (sizeParticle.y / 2));
        FrameBase frmDraw3 = new FrameBase(nowPosition3, sizeParticle, parts.LVUP_PERTICLE);
        frmDraw3.draw(parts._bmpUse, sysinfo, canvas, paint);

        int moveTitleY = (int) ((_NowFrame * 48.0) / _AllFrame);
        Point size = PartsBase.GetPartsSize(parts.TEXT_LVUP);
        // The caption follows the class-change motion (48·frame/10 px up) but sits 8 px higher.
        Point nowPosition4 = new Point(_Position.x - (size.x / 2), _Position.y - moveTitleY + (size.y / 2)-8);
        FrameBase frmDraw4 = new FrameBase(nowPosition4, size, parts.TEXT_LVUP);
        frmDraw4.draw(parts._bmpUse, sysinfo, canvas, paint);
        
        // The row sits 16 px below the caption's top: the icon is at x+0, the plus sign at x+16
        // and the number at x+56.
        Rect drawelmIcon = stats.GetDrawElement(_element);
        FrameBase iconDraw = new FrameBase(new Point(nowPosition4.x,nowPosition4.y+16),PartsBase.GetPartsSize(drawelmIcon),drawelmIcon);
        iconDraw.draw(stats._bmpUse, sysinfo, canvas, paint);
        
        FrameBase iconPlus= new FrameBase(new Point(nowPosition4.x+16,nowPosition4.y+16),
                                            PartsBase.GetPartsSize(stats.TEXT_PLUS),stats.TEXT_PLUS);
        iconPlus.draw(stats._bmpUse, sysinfo, canvas, paint);
        
        bmpNum.DrawSmallNumber(new Point(nowPosition4.x+56,nowPosition4.y+16),_plusValue, 0, sysinfo, canvas, paint, true);
    }
}
