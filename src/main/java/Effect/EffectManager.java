/*
 * Keeps the list of running effects and drives them as a group. StepupEffects advances each
 * effect's frame, and DrawEffects draws each one and lets it set a sound request on the shared
 * PlayerHoldData. RemoveEffects rebuilds the list without finished or null entries.
 * IsEnableAttackEffect reports whether an AttackEffect is still in the list.
 */
package Effect;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;

import jp.talvavio.SoftDevelopTeam.BraveMarch.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.BraveMarch.ViewInterface.PlayerHoldData;

public class EffectManager {
    ArrayList<EffectsBase> _effects;

    public EffectManager() {
        _effects = new ArrayList<EffectsBase>();
    }

    public void AddEffect(EffectsBase addeffect) {
        _effects.add(addeffect);
    }

    public void RemoveEffects() {
        // The list is rebuilt rather than edited in place; null entries and effects whose
        // IsFinished is true are dropped, and the order of the rest is kept.
        ArrayList<EffectsBase> newlist = new ArrayList<EffectsBase>();
        int effectsize = _effects.size();
        for (int count = 0; count < effectsize; count++) {
            EffectsBase chkEffect = _effects.get(count);
            if (chkEffect != null) {
                if (!chkEffect.IsFinished()) {
                    newlist.add(chkEffect);
                }
            }
        }
        _effects = newlist;
    }

    public void StepupEffects() {
        int effectsize = _effects.size();
        for (int count = 0; count < effectsize; count++) {
            EffectsBase chkEffect = _effects.get(count);
            // Null entries are skipped here and in DrawEffects and stay in the list until
            // RemoveEffects runs.
            if (chkEffect != null) {
                chkEffect.StepUpFrame();
            }
        }
    }

    public void DrawEffects(PlayerHoldData data, GameSystemInfo sysinfo, Canvas canvas, Paint paint) {
        int effectsize = _effects.size();
        for (int count = 0; count < effectsize; count++) {
            EffectsBase chkEffect = _effects.get(count);
            if (chkEffect != null) {
                chkEffect.Draw(sysinfo, canvas, paint);
                // Sounds are requested right after each draw. When several effects set
                // _playsoundID in one pass, the later one in the list replaces the earlier.
                chkEffect.AddSounds(data);
            }
        }
    }
    
    /**
     * A finished AttackEffect still counts until RemoveEffects drops it, since only list
     * membership is checked.
     */
    public boolean IsEnableAttackEffect(){
        int effectsize = _effects.size();
        for (int count = 0; count < effectsize; count++) {
            EffectsBase chkattack = _effects.get(count);
            if (chkattack instanceof AttackEffect) {
                return true;
            }
        }
        return false;
    }
}
