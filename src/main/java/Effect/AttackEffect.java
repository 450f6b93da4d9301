/*
 * Plays one round of battle, as one attack exchange between the party and a single enemy. The
 * constructor moves each hero's attack flag and stored damage out of the shared SingleCharData
 * objects into local arrays. Draw then replays a fixed timeline keyed on _NowFrame: heroes that
 * attacked hop in frames 2–8, the enemy portrait shakes in frames 10–14, bomb particles start at
 * frames 10–12, and damage numbers start at frames 5 and 10. When the enemy escapes or dies, the
 * effect runs 30 frames instead of 20, and after frame 20 the portrait fades out under a caption.
 * AddSounds requests sound IDs on specific frames.
 */
package Effect;

import Data.EnemyData;
import Data.SingleCharData;

import GameObjects.BitmapNumber;
import GameObjects.FrameBase;

import CyleNor.EffectParts;
import CyleNor.EnemyCharParts;
import CyleNor.PartsBase;
import CyleNor.PlayerCharParts;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;

import jp.talvavio.SoftDevelopTeam.BraveMarch.Enums.EffectKind;
import jp.talvavio.SoftDevelopTeam.BraveMarch.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.BraveMarch.ViewInterface.PlayerHoldData;

public class AttackEffect extends EffectsBase {

    /**
     * Fifteen 48×48 hero slots in 5 columns and 3 rows; slot i draws allcharData[i]. Draw loops
     * over these 15 entries, so allcharData must hold at least 15 elements.
     */
    Rect[] _heroregion = new Rect[]{
        new Rect(8, 160, 56, 208), new Rect(72, 160, 120, 208), new Rect(136, 160, 184, 208), new Rect(200, 160, 248, 208), new Rect(264, 160, 312, 208),
        new Rect(8, 216, 56, 264), new Rect(72, 216, 120, 264), new Rect(136, 216, 184, 264), new Rect(200, 216, 248, 264), new Rect(264, 216, 312, 264),
        new Rect(8, 272, 56, 320), new Rect(72, 272, 120, 320), new Rect(136, 272, 184, 320), new Rect(200, 272, 248, 320), new Rect(264, 272, 312, 320),};

    /**
     * Shake offsets for the enemy portrait, one per frame from GetOffset's start frame, giving
     * five frames of shake.
     */
    Point[] damageShakeOffset = new Point[]{new Point(4, -3), new Point(-4, 0), new Point(4, 4), new Point(-3, -3), new Point(4, 0),};
    /**
     * Rise multipliers for a floating damage number, one per frame over 8 frames, scaled by 32 px
     * (big) or 16 px (small); at index 4 the big number sits 51 px up (1.6×32), and it settles
     * back to 6 px at index 7.
     */
    double[] drawPosLen = new double[]{0.0, 0.2, 0.4, 0.8, 1.6, 1.4, 1.0, 0.2};
    /**
     * Vertical hop in pixels for an attacking hero over 7 frames, peaking 15 px up in the middle
     * frame.
     */
    int[] _attackOffset = new int[]{-1, -3, -7, -15, -7, -3, -1};

    long _damage = 0;
    boolean _isEscape = false;
    boolean _isDead = false;
    EffectParts parts;
    EnemyCharParts enemyParts;
    PlayerCharParts playCharParts;
    EnemyData targetEnemy;
    BitmapNumber _bmpNum;
    SingleCharData[] allcharData;
    boolean[] _isAttack;
    long[] _chardmg;

    public AttackEffect(EffectParts src, boolean isEscape, boolean isDead, EnemyCharParts enemypic, PlayerCharParts playerPic, BitmapNumber bmpnum, EnemyData tagEnemy, SingleCharData[] charData, long dmg) {
        super(EffectKind.Effect_Elase, new Point(0, 0), new Point(0, 0), null);
        _AllFrame = 20;
        parts = src;
        enemyParts = enemypic;
        playCharParts = playerPic;
        targetEnemy = tagEnemy;
        _isEscape = isEscape;
        _isDead = isDead;
        _bmpNum = bmpnum;
        _damage = dmg;
        allcharData = charData;
        // The per-hero state is copied and then cleared on the shared objects, so Draw reads only
        // these copies; the cleared fields no longer carry this round's attack or damage.
        _isAttack = new boolean[allcharData.length];
        _chardmg = new long[allcharData.length];
        for (int ichk = 0; ichk < allcharData.length; ichk++) {
            _isAttack[ichk] = allcharData[ichk]._isAttack;
            allcharData[ichk]._isAttack = false;
            _chardmg[ichk] = allcharData[ichk]._stockDamage;
            allcharData[ichk]._stockDamage = 0;
        }
        // Escape and death add 10 frames after frame 20 for the fade-out and the caption.
        if(_isEscape|| _isDead)
            _AllFrame=30;
    }

    @Override
    public void Draw(GameSystemInfo sysinfo, Canvas canvas, Paint paint) {
        //ヒーロー攻撃の表現
        if(!_isEscape&&!_isDead){
            // The normal hit draws the enemy at (112,56), 96×96, with the shake that starts at
            // frame 10.
            Rect drawEnemyPic = enemyParts.GetBossPicture(targetEnemy._enemyID);
            Point ptOffset = GetOffset(10);
            FrameBase baseEnemy = new FrameBase(new Point(112 + ptOffset.x, 56 + ptOffset.y), new Point(96, 96), drawEnemyPic);
            baseEnemy.draw(enemyParts._bmpUse, sysinfo, canvas, paint);            
        }
        else{
            // Up to and including frame 20, an escape or a death looks like a normal hit; only
            // from frame 21 does the fade phase begin. If both flags are set, the escape branch is
            // taken.
            if(20<_NowFrame){
                if(_isEscape){
                    int nowFrm = _NowFrame - 20;
                    // Fade ratio over 5 frames: frame 21 gives 0.2 and alpha 204, and frame 25 or
                    // later gives 1.0 and alpha 0.
                    double ratio = nowFrm / 5.0;
                    if (1.0 < ratio) {
                        ratio = 1.0;
                    }
                    if (ratio < 0) {
                        ratio = 1.0;
                    }
                    Paint drawAlp = new Paint();
                    drawAlp.setAlpha((int) (255 * (1.0 - ratio)));
                    Rect drawEnemyPic = enemyParts.GetBossPicture(targetEnemy._enemyID);
                    FrameBase baseEnemyL = new FrameBase(new Point(112, 56), new Point(96, 96), drawEnemyPic);
                    baseEnemyL.draw(enemyParts._bmpUse, sysinfo, canvas, drawAlp);
                    DrawEscapeText(sysinfo, canvas);
                }
                else if(_isDead){
                    int nowFrm = _NowFrame - 20;
                    double ratio = nowFrm / 5.0;
                    if (1.0 < ratio) {
                        ratio = 1.0;
                    }
                    if (ratio < 0) {
                        ratio = 1.0;
                    }
                    Paint drawAlp = new Paint();
                    drawAlp.setAlpha((int) (255 * (1.0 - ratio)));
                    Rect drawEnemyPic = enemyParts.GetBossPicture(targetEnemy._enemyID);
                    // On death the portrait is drawn twice, moving apart horizontally: at frame 21
                    // each copy is 19 px off centre (1/5 of 96), and from frame 25 on, 96 px.
                    Point ptOffset = GetDeadOffset(20,5);
                    FrameBase baseEnemyL = new FrameBase(new Point(112 + ptOffset.x, 56 + ptOffset.y), new Point(96, 96), drawEnemyPic);
                    baseEnemyL.draw(enemyParts._bmpUse, sysinfo, canvas, drawAlp);
                    FrameBase baseEnemyR = new FrameBase(new Point(112 - ptOffset.x, 56 + ptOffset.y), new Point(96, 96), drawEnemyPic);
                    baseEnemyR.draw(enemyParts._bmpUse, sysinfo, canvas, drawAlp);
                    DrawGetJewelText(sysinfo, canvas);
                }
            }
            else{
                Rect drawEnemyPic = enemyParts.GetBossPicture(targetEnemy._enemyID);
                Point ptOffset = GetOffset(10);
                FrameBase baseEnemy = new FrameBase(new Point(112 + ptOffset.x, 56 + ptOffset.y), new Point(96, 96), drawEnemyPic);
                baseEnemy.draw(enemyParts._bmpUse, sysinfo, canvas, paint);
            }
        }
        for (int ichk = 0; ichk < _heroregion.length; ichk++) {
            // A _charId of -1 marks an empty slot, which is skipped entirely.
            if (allcharData[ichk]._charId != -1) {
                Rect drawparts = playCharParts.GetCharPicture(allcharData[ichk]._charId);
                // Dead heroes are drawn as a grave and never hop, even if their copied attack flag
                // is set.
                if (allcharData[ichk].IsDead()) {
                    drawparts = playCharParts.PIC_GRAVE;
                }
                if (_isAttack[ichk] && !allcharData[ichk].IsDead()) {
                    int yoffset = GetHeroAttackOffset(2);
                    // The sprite is inset 4 px inside its slot; the hop only changes y.
                    FrameBase frmBase = new FrameBase(new Point(_heroregion[ichk].left + 4, _heroregion[ichk].top + 4 + yoffset), playCharParts.DrawCharSize(), drawparts);
                    frmBase.draw(playCharParts._bmpUse, sysinfo, canvas, paint);
                } else {
                    FrameBase frmBase = new FrameBase(new Point(_heroregion[ichk].left + 4, _heroregion[ichk].top + 4), playCharParts.DrawCharSize(), drawparts);
                    frmBase.draw(playCharParts._bmpUse, sysinfo, canvas, paint);
                }
                // Each hero's own damage floats up from frame 10, near the lower right of its
                // slot; zero damage draws nothing.
                DrawDamageSmall(10, _chardmg[ichk], new Point(_heroregion[ichk].left + 32, _heroregion[ichk].top + 40), sysinfo, canvas, paint);
            }
        }
        // The burst and the big number appear only when the enemy took positive damage; the seven
        // particles are staggered over frames 10, 11 and 12 so they pop in sequence.
        if (0 < _damage) {
            DrawParticleEffect(10, new Point(120, 96), sysinfo, canvas, parts.BOMB_EFFECT);
            DrawParticleEffect(10, new Point(192, 136), sysinfo, canvas, parts.BOMB_EFFECT);
            DrawParticleEffect(11, new Point(180, 104), sysinfo, canvas, parts.BOMB_EFFECT);
            DrawParticleEffect(11, new Point(154, 124), sysinfo, canvas, parts.BOMB_EFFECT);
            DrawParticleEffect(11, new Point(120, 130), sysinfo, canvas, parts.BOMB_EFFECT);
            DrawParticleEffect(12, new Point(120, 108), sysinfo, canvas, parts.BOMB_EFFECT);
            DrawParticleEffect(12, new Point(160, 100), sysinfo, canvas, parts.BOMB_EFFECT);
            DrawDamage(5, _damage, new Point(208, 112), sysinfo, canvas, paint);
        }
    }
    
    private int GetHeroAttackOffset(int startFrm) {
        // With startFrm 2, frame 2 gives -1, frame 5 gives -15 and frame 8 gives -1; frames
        // outside 2–8 give 0.
        int nowFrm = _NowFrame - startFrm;
        if (nowFrm < 0 || nowFrm >= _attackOffset.length) {
            return 0;
        }
        return _attackOffset[nowFrm];
    }

    private Point GetOffset(int startFrm) {
        // With startFrm 10, frame 10 gives (4,-3) and frame 14 gives (4,0); other frames get a
        // fresh (0,0). In-range results are the shared array Points, so callers must not modify
        // them.
        int nowFrm = _NowFrame - startFrm;
        if (nowFrm < 0 || nowFrm >= damageShakeOffset.length) {
            return new Point(0, 0);
        }
        return damageShakeOffset[nowFrm];
    }
    private Point GetDeadOffset(int startFrm,int deadfrm) {
        // The offset grows linearly with frames since startFrm, reaching MOVE_WIDTH after deadfrm
        // frames, and is capped there.
        int nowFrm = _NowFrame - startFrm;
        if (nowFrm <= 0) {
            return new Point(0, 0);
        }
        int MOVE_WIDTH = 96;
        double mvsize = (double)nowFrm / deadfrm;
        int offsetX = (int)(mvsize * MOVE_WIDTH);
        if(MOVE_WIDTH<offsetX)
            return new Point(MOVE_WIDTH, 0);
        return new Point(offsetX, 0);
    }

    private void DrawEscapeText(GameSystemInfo sysinfo, Canvas canvas) {
        // The caption rises 24 px over 5 frames after frame 20 (frame 22: ratio 0.4, offset 9, y
        // 111). A new Paint is used, so it is drawn fully opaque while the enemy fades.
        int nowFrm = _NowFrame - 20;
        if (nowFrm >= 0) {
            double ratio = nowFrm / 5.0;
            if (1.0 < ratio) {
                ratio = 1.0;
            }
            if (ratio < 0) {
                ratio = 1.0;
            }
            int offset = (int) (24 * ratio);
            Paint drawAlp = new Paint();
            FrameBase baseDraw = new FrameBase(new Point(132, 120 - offset), PartsBase.GetPartsSize(parts.TEXT_ESCAPE), parts.TEXT_ESCAPE);
            baseDraw.draw(parts._bmpUse, sysinfo, canvas, drawAlp);
        }
    }
    
    private void DrawGetJewelText(GameSystemInfo sysinfo, Canvas canvas) {
        int nowFrm = _NowFrame - 20;
        if (nowFrm >= 0) {
            double ratio = nowFrm / 5.0;
            if (1.0 < ratio) {
                ratio = 1.0;
            }
            if (ratio < 0) {
                ratio = 1.0;
            }
            int offset = (int) (24 * ratio);
            Paint drawAlp = new Paint();
            FrameBase baseDraw = new FrameBase(new Point(132, 120 - offset), PartsBase.GetPartsSize(parts.TEXT_PLUSJEWEL), parts.TEXT_PLUSJEWEL);
            baseDraw.draw(parts._bmpUse, sysinfo, canvas, drawAlp);
            // The enemy's jewel count is drawn to the right of the caption at the same height, so
            // both rise together.
            _bmpNum.DrawSmallNumber(new Point(188, 120 - offset), targetEnemy._jewel, 0, sysinfo, canvas, drawAlp, true);            
        }
    }    

    //パーティクルを出現させる
    public void DrawParticleEffect(int startFrm, Point position, GameSystemInfo sysInfo, Canvas canvas, Rect drawPic) {
        // A particle lives for nowFrm 0..5, growing from 8 px to 40 px square, centred on
        // position, while alpha goes from 0 to 255; outside that window it draws nothing.
        int nowFrm = _NowFrame - startFrm;
        if (nowFrm < 0 || 5 < nowFrm) {
            return;
        }
        double ratio = nowFrm / 5.0;
        int drwsize = (int) (32 * ratio) + 8;
        Paint draw = new Paint();
        draw.setAlpha((int) (255 * ratio));
        FrameBase basePic = new FrameBase(new Point(position.x - (drwsize / 2), position.y - (drwsize / 2)), new Point(drwsize, drwsize), drawPic);
        basePic.draw(parts._bmpUse, sysInfo, canvas, draw);
    }

    public void DrawDamage(int startFrm, long damage, Point pos, GameSystemInfo sysinfo, Canvas canvas, Paint paint) {
        // During the first 8 frames the number fades in (alpha 255·n/7; n=4 gives 145) while
        // following drawPosLen; afterwards it is held at pos with the caller's Paint. Damage of 0
        // or less is never drawn.
        int nowFrm = _NowFrame - startFrm;
        if (nowFrm < 0 || damage <= 0) {
            return;
        }
        if (nowFrm < drawPosLen.length) {
            //動きのある描画
            Paint drawDmg = new Paint();
            drawDmg.setAlpha((int) ((255.0 * nowFrm) / (drawPosLen.length - 1)));
            int drawy = (int) (32 * drawPosLen[nowFrm]);
            _bmpNum.DrawBigNumber(new Point(pos.x, pos.y - drawy), damage, 0, sysinfo, canvas, drawDmg, true);
            // The TEXT_DMG label sits 8 px left of and 24 px below the number and moves with it.
            FrameBase baseTitle = new FrameBase(new Point(pos.x - 8, pos.y + 24 - drawy), PartsBase.GetPartsSize(parts.TEXT_DMG), parts.TEXT_DMG);
            baseTitle.draw(parts._bmpUse, sysinfo, canvas, drawDmg);
        } else {
            _bmpNum.DrawBigNumber(new Point(pos.x, pos.y), damage, 0, sysinfo, canvas, paint, true);
            FrameBase baseTitle = new FrameBase(new Point(pos.x - 8, pos.y + 24), PartsBase.GetPartsSize(parts.TEXT_DMG), parts.TEXT_DMG);
            baseTitle.draw(parts._bmpUse, sysinfo, canvas, paint);
        }
    }

    public void DrawDamageSmall(int startFrm, long damage, Point pos, GameSystemInfo sysinfo, Canvas canvas, Paint paint) {
        // Same timing as DrawDamage, but at half the rise (16 px scale) with the small font; the
        // TEXT_DMG_SMALL label sits 8 px right of the number on the same row.
        int nowFrm = _NowFrame - startFrm;
        if (nowFrm < 0 || damage <= 0) {
            return;
        }
        if (nowFrm < drawPosLen.length) {
            //動きのある描画
            Paint drawDmg = new Paint();
            drawDmg.setAlpha((int) ((255.0 * nowFrm) / (drawPosLen.length - 1)));
            int drawy = (int) (16 * drawPosLen[nowFrm]);
            _bmpNum.DrawSmallNumber(new Point(pos.x, pos.y - drawy), damage, 0, sysinfo, canvas, drawDmg, true);
            FrameBase baseTitle = new FrameBase(new Point(pos.x + 8, pos.y - drawy), PartsBase.GetPartsSize(parts.TEXT_DMG_SMALL), parts.TEXT_DMG_SMALL);
            baseTitle.draw(parts._bmpUse, sysinfo, canvas, drawDmg);
        } else {
            _bmpNum.DrawSmallNumber(new Point(pos.x, pos.y), damage, 0, sysinfo, canvas, paint, true);
            FrameBase baseTitle = new FrameBase(new Point(pos.x + 8, pos.y), PartsBase.GetPartsSize(parts.TEXT_DMG_SMALL), parts.TEXT_DMG_SMALL);
            baseTitle.draw(parts._bmpUse, sysinfo, canvas, paint);
        }
    }

    @Override
    public void AddSounds(PlayerHoldData data){
        // Sound 5 is requested on frames 9, 11 and 13. At frame 20 death wins over escape: 6 for
        // death, 2 for escape, and nothing for a plain hit. Each check only assigns, so nothing is
        // requested on other frames.
        if(_NowFrame==9)
            data._playsoundID = 5;
        if(_NowFrame==11)
            data._playsoundID = 5;
        if(_NowFrame==13)
            data._playsoundID = 5;
        if(_NowFrame==20){
            if(_isDead)
                data._playsoundID = 6;
            else if(_isEscape)
                data._playsoundID = 2;
        }
    }
}
