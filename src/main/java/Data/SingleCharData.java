/*
 * Holds one character slot's state and derives its level-up cost, grade-up jewel cost, level cap,
 * hit interval and elemental damage from it. The thousands digit of _charId acts as a rank that
 * picks the scaling in the cost and cap formulas, while particular ids and _specialEffect shift
 * timing, incoming damage and element multipliers. GetAttack advances a clock kept in
 * _lastAttackTime and _attackspan, and applies enemy damage once per elapsed interval through
 * IsAttack. SaveData and LoadData write and read the same fields under keys prefixed with a slot
 * index, so both must be given the same index for a slot.
 */
package Data;

import android.content.SharedPreferences;

public class SingleCharData {

    /**
     * Key fragments joined after the "scd"+index prefix; changing any value makes data saved under
     * the old key unreadable through LoadData.
     */
    public static String DATA_PREFIX = "scd";
    public static String DATA_LIFE = "lf";
    public static String DATA_MAXLIFE = "mxlf";
    public static String DATA_ATTACK_BASE = "atb";
    public static String DATA_ATTACK_BONUS = "atbs";
    public static String DATA_CHARID = "cd";
    public static String DATA_REBIRTH = "rc";
    public static String DATA_LEVEL = "cl";
    public static String DATA_KIND = "ck";
    public static String DATA_SPATTACK = "csp";
    public static String DATA_LASTATTACK = "la";
    public static String DATA_LASTSPAN = "lsp";
    public static String DATA_BASETIME = "bts";

    /**
     * -1 marks an empty slot (see IsLocked) and is also the LoadData default when no id was
     * stored.
     */
    public int _charId = -1;
    public long _life = 0;
    public long _maxlife = 0;
    public long _rebirthcount = 0;

    /**
     * Base interval between hits, in the same units as the nowTime values passed to GetAttack;
     * GetAttackTime scales it down or up.
     */
    public long _baseSpeed = 10000;
    /**
     * Indexed by element 0 to 6, the same range isBonusPowerElement returns; GetAttackDamage reads
     * base and bonus at the same index.
     */
    public long[] _attackbase = new long[7];
    public long[] _attackbonus = new long[7];
    public int _level = 1;
    public int _kind = 0;

    /**
     * -1 means no effect; 0 to 3 scale the level cap, 4 and 5 shorten the hit interval, 6 and 7
     * cut incoming damage.
     */
    public int _specialEffect = -1;

    /**
     * -1 means the clock has not started; GetAttack then starts it at the current time instead of
     * counting from zero.
     */
    public long _lastAttackTime = -1;
    /**
     * Leftover time, shorter than one interval, carried from one GetAttack call into the next so
     * partial intervals are not lost.
     */
    public long _attackspan = -1;

    public boolean _isAttack = false;

    /**
     * Grows by the full damage of each applied hit, including any part that took _life below zero
     * before clamping.
     */
    public long _stockDamage = 0;


    /**
     * Example: rank 2, level 10, rebirth count 2 gives ratio 1.4 and (10+10)*500*1.4 = 14000; each
     * rebirth adds 20% to the cost.
     */
    public long GetLevelUpMoney() {
        double moneyratio = 1.0 + _rebirthcount * 0.2;

        // Integer division keeps the thousands digit, so ids below 1000, including the locked
        // value -1, fall to the default branch.
        int rankID = _charId / 1000;
        long money = 0;
        switch (rankID) {
            case 1:
                money = (long) ((_level + _level) * 250 * moneyratio);
                break;
            case 2:
                money = (long) ((_level + _level) * 500 * moneyratio);
                break;
            case 3:
                money = (long) ((_level + _level) * 1000 * moneyratio);
                break;
            default:
                money = (long) ((_level + _level) * 100 * moneyratio);
                break;
        }
        return money;
    }

    /**
     * Example: rank 2 with 3 rebirths costs 10 + 3*2 = 16; rank 3 and the default branch use the
     * same formula.
     */
    public long GetGradeUpJewel() {

        int rankID = _charId / 1000;
        long jewel = 0;
        switch (rankID) {
            case 1:
                jewel = 3 + _rebirthcount;
                break;
            case 2:
                jewel = 10 + (_rebirthcount * 2);
                break;
            case 3:
                jewel = 1 + (_rebirthcount);
                break;
            default:
                jewel = 1 + (_rebirthcount);
                break;
        }

        return jewel;
    }

    public boolean IsMaxLevel() {
        // Uses <= so a level already above the cap, for example after a lower-ratio effect, still
        // counts as maxed.
        return GetMaxLevel() <= _level;
    }

    public boolean IsRebirthJob() {
        int rankID = _charId / 1000;
        return (rankID == 3);
    }

    /**
     * Example: rank 3, 5 rebirths, effect 2 gives (100+5)*1.3 = 136.5, truncated to 136; the
     * result is capped at 999.
     */
    public int GetMaxLevel() {
        double maxLvratio = 1.0;
        if (_specialEffect == 0) {
            maxLvratio = 0.7;
        } else if (_specialEffect == 1) {
            maxLvratio = 0.9;
        } else if (_specialEffect == 2) {
            maxLvratio = 1.3;
        } else if (_specialEffect == 3) {
            maxLvratio = 1.1;
        }

        int rankID = _charId / 1000;
        // This default base of 10 stays for ranks other than 1 to 3 because the switch's default
        // branch leaves it unchanged.
        int maxlv = (int) ((10 + _rebirthcount) * maxLvratio);
        switch (rankID) {
            case 1:
                maxlv = (int) ((30 + _rebirthcount) * maxLvratio);
                break;
            case 2:
                maxlv = (int) ((50 + _rebirthcount) * maxLvratio);
                break;
            case 3:
                maxlv = (int) ((100 + _rebirthcount) * maxLvratio);
                break;
            default:
                break;
        }
        if (999 < maxlv) {
            maxlv = 999;
        }

        return maxlv;
    }

    public boolean IsLocked () {
        return (_charId == -1);
    }

    /**
     * Id adjustments and effect adjustments add together; id 3026 with effect 5 gives 1 - 0.3 -
     * 0.5 = 0.2, so a base of 10000 becomes 2000.
     */
    public long GetAttackTime() {
        double ratio = 1.0;
        if (_charId == 3009) {
            ratio -= 0.1;
        } //先手必勝！
        if (_charId == 3018) {
            ratio -= 0.1;
        } //フェイントアサルト
        if (_charId == 3020) {
            ratio -= 0.2 ;
        } //すれ違いざま
        if (_charId == 3027) {
            ratio += 0.1;
        } //意味分からない…
        if (_charId == 3026) {
            ratio -= 0.3;
        } //リベット

        if (_specialEffect == 4) {
            ratio -= 0.25;
        } else if (_specialEffect == 5) {
            ratio -= 0.5;
        }

        return (long) (_baseSpeed * ratio);
    }

    /**
     * Applies one enemy hit to this character and returns true only if it was alive beforehand.
     * Example: enemyAtk 1000 on id 3013 with effect 7 gives ratio 1 - 0.2 - 0.5 = 0.3, so 300 is
     * taken from _life.
     */
    public boolean IsAttack(int enemyAtk) {
        double ratio = 1.0;
        if (_charId == 3010) {
            ratio -= 0.1;
        } //黒のヘルメット
        if (_charId == 3013) {
            ratio -= 0.2;
        } //体乗り出し
        if (_charId == 3015) {
            ratio -= 0.1;
        } //小突き合い
        if (_charId == 3018) {
            ratio -= 0.1;
        } //フェイントアサルト
        if (_charId == 3023) {
            ratio += 0.1;
        } //意味分からない…
        if (_charId == 3026) {
            ratio += 0.1;
        } //リベット

        if (_specialEffect == 6) {
            ratio -= 0.25;
        } else if (_specialEffect == 7) {
            ratio -= 0.5;
        }

        // The int cast truncates, so fractional damage is dropped, e.g. 15 * 0.9 = 13.5 becomes
        // 13.
        int damage = (int) (enemyAtk * ratio);

        if(!IsDead()) {
            _stockDamage += damage;
            _life -= damage;
            // Life is clamped at zero, but _stockDamage above already took the unclamped amount.
            if (_life < 0) {
                _life = 0;
            }
            return true;
        }
        return false;
    }

    /**
     * Moves the clock to nowTime without applying hits, so time before this call is skipped while
     * the carried _attackspan is kept.
     */
    public void PastTime(long nowTime) {
        _lastAttackTime = nowTime;
    }

    /**
     * Returns how many hits were applied. Example: interval 10000, last time 0, now 25000, carry
     * 3000 and a large escapetime give span 28000, two hits and a new carry of 8000.
     */
    public int GetAttack(long nowTime, long escapetime, int enemyDmg) {

        if(_lastAttackTime == -1) {
            _lastAttackTime = nowTime;
        }

        // escapetime is an upper bound on the span, so a long absence yields at most escapetime /
        // interval hits.
        long span = (nowTime - _lastAttackTime ) + _attackspan;
        if(escapetime < span) {
            span = escapetime;
        }

        int checkATK = (int) (span / GetAttackTime());

        int rtnAtk = 0;
        // The loop runs for every interval even after death, but IsAttack returns false once _life
        // is zero, so the count stops rising.
        for (int i=0; i < checkATK; i++) {
            if(IsAttack(enemyDmg)) {
                rtnAtk++;
            }
        }

         // A dead character keeps no leftover time, so a later call starts from a whole interval.
         if (IsDead()) {
            _attackspan = 0;
        } else {
            _attackspan = span % GetAttackTime();
        }

        // Must run after the span is computed, otherwise the elapsed time would read as zero.
        _lastAttackTime = nowTime;

        return rtnAtk;
    }

    public boolean IsDead() {
        return (_life <= 0);
    }

    /**
     * Keys take the form prefix + field, e.g. index 2 gives "scd2lf" for life and "scd2atb3" for
     * base attack of element 3; bonus keys read "scd2atbs3", so the two arrays never share a key.
     * Committing the editor is left to the caller.
     */
    public void SaveData(SharedPreferences.Editor pref, int index) {

        String prefix = DATA_PREFIX + String.valueOf(index);

        pref.putInt(prefix + DATA_CHARID, _charId);
        pref.putLong(prefix + DATA_REBIRTH, _rebirthcount);
        pref.putLong(prefix + DATA_LIFE, _life);
        pref.putLong(prefix + DATA_MAXLIFE, _maxlife);
        pref.putInt(prefix + DATA_LEVEL, _level);
        pref.putLong(prefix + DATA_LASTATTACK, _lastAttackTime);
        pref.putLong(prefix + DATA_LASTSPAN, _attackspan);
        pref.putInt(prefix + DATA_SPATTACK, _specialEffect);
        pref.putLong(prefix + DATA_BASETIME, _baseSpeed);

        for (int i =0 ; i < _attackbase.length; i++) {
            pref.putLong(prefix + DATA_ATTACK_BASE + String.valueOf(i), _attackbase[i]);
        }

        for (int i =0 ; i < _attackbonus.length; i++) {
            pref.putLong(prefix + DATA_ATTACK_BONUS + String.valueOf(i), _attackbonus[i]);
        }
    }

    /**
     * Absent keys yield defaults: id -1 (locked), life and max life 1, level 1, no effect, clock
     * unset at -1 and a carry of 0.
     */
    public void LoadData(SharedPreferences pref, int index) {

        String prefix = DATA_PREFIX + String.valueOf(index);

        _charId = pref.getInt(prefix + DATA_CHARID, -1);
        _rebirthcount = pref.getLong(prefix + DATA_REBIRTH, 0);
        _life = pref.getLong(prefix + DATA_LIFE, 1);
        _maxlife = pref.getLong(prefix + DATA_MAXLIFE, 1);
        _level = pref.getInt(prefix + DATA_LEVEL, 1);
        _specialEffect = pref.getInt(prefix + DATA_SPATTACK, -1);
        _lastAttackTime = pref.getLong(prefix + DATA_LASTATTACK, -1);
        _attackspan = pref.getLong(prefix + DATA_LASTSPAN, 0);
        _baseSpeed = pref.getLong(prefix + DATA_BASETIME, 10000);

        for (int i =0 ; i < _attackbase.length; i++) {
            _attackbase[i] = pref.getLong(prefix + DATA_ATTACK_BASE + String.valueOf(i), 0);
        }

        for (int i =0 ; i < _attackbonus.length; i++) {
            _attackbonus[i] = pref.getLong(prefix + DATA_ATTACK_BONUS + String.valueOf(i), 0);
        }
    }

    /**
     * Sums base plus bonus over each element that is enabled or that IsDirectAttack allows.
     * Example: base 100, bonus 20, ratio 1.3, weak element and day bonus both matching gives 120 *
     * (1.3 + 2) = 396. enableElement must have at most 7 entries, the length of the attack arrays.
     */
    public long GetAttackDamage(boolean[] enableElement, int weakelem, int day) {
        long dmg = 0;

        for (int element=0; element < enableElement.length; element++) {
            if (enableElement[element] || IsDirectAttack(element)) {

                int weakratio = 0;                 //弱点属性ボーナスなし
                if (weakelem == element) {
                    weakratio = 1;            //弱点属性ボーナス
                }
                // isBonusPowerElement returns -1 for a day outside 1 to 7, and since no element
                // index is -1, no day bonus applies.
                if ((isBonusPowerElement(day) == element)) {
                    weakratio += 1;         //曜日ボーナス
                }

                // weakratio adds whole units to the multiplier rather than scaling it, so each
                // bonus adds another full copy of the element's attack.
                dmg += (long) ((_attackbase[element] + _attackbonus[element])
                        * (GetAttackRatio(element) + weakratio));
            }
        }
        return dmg;
    }

    /**
     * Maps each day to a different element, covering all seven indices 0 to 6 once.
     */
    public static int isBonusPowerElement(int day) {
        // day is a Calendar day-of-week value (1 = Sunday ... 7 = Saturday)
        int element = -1;
        switch (day) {
                case 1:
                    element = 5;
                    break;
                case 2:
                    element = 6;
                    break;
                case 3:
                    element = 0;
                    break;
                case 4:
                    element = 1;
                    break;
                case 5:
                    element = 2;
                    break;
                case 6:
                    element = 4;
                    break;
                case 7:
                    element = 3;
                    break;
        }
        return element;
    }

    /**
     * No bounds check: an elementKind outside 0 to 6 throws ArrayIndexOutOfBoundsException.
     */
    public long GetSingleElementAttack(int elementKind) {
        return (_attackbase[elementKind] + _attackbonus[elementKind]);
    }

    /**
     * For the listed ids, the two named elements count in GetAttackDamage even when enableElement
     * leaves them off; 3033 and 3034 share the same pair.
     */
    public boolean IsDirectAttack(int element) {
        switch (_charId) {
            case 3028:
                if(element == 0 || element == 4) {
                    return true;
                }
                break;
            case 3029:
                if(element == 0 || element == 1) {
                    return true;
                }
                break;
            case 3030:
                if(element == 2 || element == 3) {
                    return true;
                }
                break;
            case 3031:
                if(element == 3 || element == 1) {
                    return true;
                }
                break;
            case 3032:
                if(element == 4 || element == 2) {
                    return true;
                }
                break;
            case 3033:
                if(element == 5 || element == 6) {
                    return true;
                }
                break;
            case 3034:
                if(element == 5 || element == 6) {
                    return true;
                }
                break;
        }
        return false;
    }


    /**
     * Returns 1.0 for any id not listed, including locked slots. Most listed ids raise one or two
     * elements; 3014 and 3023 raise all elements, while 3011, 3019, 3021 and 3024 raise one
     * element to 1.5 and lower another to 0.8.
     */
    public double GetAttackRatio(int elementKind) {
        final double strongRatio = 1.3;     //得意属性1.3倍
        final double weakRatio = 1.2;     //得意属性1.2倍
        final double midRatio = 1.25;

        double ratio = 1.0;                             //得意属性なし

        switch (_charId) {
            case 1000: {
                ratio = (elementKind == 0) ? weakRatio : 1.0;
                break;
            }
            case 1001: {
                ratio = (elementKind == 1) ? weakRatio : 1.0;
                break;
            }
            case 1002: {
                ratio = (elementKind == 2) ? weakRatio : 1.0;
                break;
            }
            case 1003: {
                ratio = (elementKind == 3) ? weakRatio : 1.0;
                break;
            }
            case 1004: {
                ratio = (elementKind == 4) ? weakRatio : 1.0;
                break;
            }
            case 1005:
                ratio = (elementKind == 5) ? weakRatio : 1.0;
                break;
            case 1006:
                ratio = (elementKind == 6) ? weakRatio : 1.0;
                break;
            case 2000:
                ratio = (elementKind == 0) ? midRatio : 1.0;
                break;
            case 2001:
                ratio = (elementKind == 1) ? midRatio : 1.0;
                break;
            case 2002:
                ratio = (elementKind == 2) ? midRatio : 1.0;
                break;
            case 2003:
                ratio = (elementKind == 3) ? midRatio : 1.0;
                break;
            case 2004:
                ratio = (elementKind == 4) ? midRatio : 1.0;
                break;
            case 2005:
                ratio = (elementKind == 5) ? midRatio : 1.0;
                break;
            case 2006:
                ratio = (elementKind == 6) ? midRatio : 1.0;
                break;
            case 3000:
                ratio = (elementKind == 0) ? strongRatio : 1.0;
                break;
            case 3001:
                ratio = (elementKind == 1) ? strongRatio : 1.0;
                break;
            case 3002:
                ratio = (elementKind == 2) ? strongRatio : 1.0;
                break;
            case 3003:
                ratio = (elementKind == 3) ? strongRatio : 1.0;
                break;
            case 3004:
                ratio = (elementKind == 4) ? strongRatio : 1.0;
                break;
            case 3005:
                ratio = (elementKind == 5) ? strongRatio : 1.0;
                break;
            case 3006:
                ratio = (elementKind == 6) ? strongRatio : 1.0;
                break;
            case 3007:
                // 1.25 here is written as a literal and equals midRatio.
                ratio = (elementKind == 0 || elementKind == 4) ? 1.25 : 1.0;
                break;
            case 3008:
                ratio = (elementKind == 0 || elementKind == 2) ? 1.25 : 1.0;
                break;
            case 3009:
                ratio = (elementKind == 2) ? 1.1 : 1.0;
                break;
            case 3010:
                ratio = (elementKind == 3) ? 1.1 : 1.0;
                break;
            case 3011:
                if (elementKind == 4) {
                    ratio = 1.5;
                } else if (elementKind == 0) {
                    ratio = 0.8;
                } else {
                    ratio = 1.0;
                }
                break;
            case 3012:
                ratio = (elementKind == 5 || elementKind == 6) ? 1.25 : 1.0;
                break;
            case 3014:
                ratio = 1.05;
                break;
            case 3016:
                ratio = (elementKind == 2 || elementKind == 5) ? 1.25 : 1.0;
                break;
            case 3017:
                ratio = (elementKind == 3 || elementKind == 0) ? 1.25 : 1.0;
                break;
            case 3019:
                if (elementKind == 5) {
                    ratio = 1.5;
                } else if (elementKind == 6) {
                    ratio = 0.8;
                } else {
                    ratio = 1.0;
                }
                break;

            case 3021:
                if (elementKind == 0) {
                    ratio = 1.5;
                } else if (elementKind == 1) {
                    ratio = 0.8;
                } else {
                    ratio = 1.0;
                }
                break;
            case 3022:
                ratio = (elementKind == 0 || elementKind == 1) ? 1.25 : 1.0;
                break;
            case 3023:
                ratio = 1.1;
                break;
            case 3024:
                if (elementKind == 3) {
                    ratio = 1.5;
                } else if (elementKind == 1) {
                    ratio = 0.8;
                } else {
                    ratio = 1.0;
                }
                break;
            case 3027:
                ratio = (elementKind == 6) ? 1.5 : 1.0;
                break;
        }
        return ratio;
    }
}
