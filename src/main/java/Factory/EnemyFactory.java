/*
 * Builds a new EnemyData for an integer kind by writing a fixed set of stats chosen by a switch
 * over kinds 0 through 89. The one static method keeps no state between calls, so each call
 * returns a new object that is not shared with any other. For every listed kind the same eight
 * fields are set: attack, jewel count, current and maximum life (always equal), a seven-entry
 * boolean array, a weak element index and an escape time in milliseconds. A kind outside the
 * listed range gets only its ID written before the object is returned.
 */
package Factory;

import Data.EnemyData;

/**
 * The class has no fields and needs no instance, since everything goes through the static method.
 * The stats for each kind are written inline in that method rather than read from a stored table.
 */
public class EnemyFactory {

	/**
	 * Returns a new EnemyData whose fields depend only on kind. Any int is accepted. A value from
	 * 0 to 89 selects a case. A negative or larger value matches no case, so the method still
	 * returns an object, but only _enemyID is set and every other field keeps whatever EnemyData's
	 * construction gave it. Keep kind within 0..89 to get real stats.
	 */
	public static EnemyData CreateEnemy(int kind)
	{
		// Each call makes a new object, so changing life or any other field on the result does not
		// affect enemies created before or after it.
		EnemyData rtnEnemy=new EnemyData();
		// The ID is written before the switch and the switch then reads it back, so the stored ID
		// and the chosen stats always match. For an unlisted kind this is the only assignment that
		// happens.
		rtnEnemy._enemyID=kind;
		
		// There is no default branch, so an unmatched kind falls past the switch straight to the
		// return. Every listed case ends with break. Removing one would let the next case run and
		// overwrite all the stats with the following kind's values.
		switch(rtnEnemy._enemyID)
		{
			// Kind 0 starts at 1000 life with _Life and _MaxLife equal. Every case here does the
			// same, so a newly made enemy is always at full life. The ms notes mark
			// _lastEscapeTime as milliseconds.
			case 0:
				rtnEnemy._enemyATK=1;
				rtnEnemy._jewel=1;
				rtnEnemy._Life=1000;
				rtnEnemy._MaxLife=1000;
				// The array has seven entries, and each case builds its own new array. No two
				// enemies share one, so editing one enemy's flags cannot change another's. Here
				// all seven flags are true.
				rtnEnemy._DamageElements=new boolean[]{true,true,true,true,true,true,true};
				// The weak element is an index from 0 to 6, matching the seven positions of the
				// array above. The exception is kinds 9, 69, 71, 72, 82, 83 and 89, which use -1.
				rtnEnemy._weakElement=2;
				// 10*60*1000 is worked out in int arithmetic: 10 minutes times 60 seconds times
				// 1000 ms gives 600000 ms. Cases that write a plain number instead, such as
				// 3200000, store the milliseconds directly.
				rtnEnemy._lastEscapeTime=10*60*1000;//ms
				break;
			case 1:
				rtnEnemy._enemyATK=2;
				rtnEnemy._jewel=2;
				rtnEnemy._Life=10000;
				rtnEnemy._MaxLife=10000;
				rtnEnemy._DamageElements=new boolean[]{true,true,true,true,true,true,true};
				// Kind 1 keeps kind 0's all-true array but raises life tenfold to 10000 and moves
				// the weak index to 4.
				rtnEnemy._weakElement=4;
				rtnEnemy._lastEscapeTime=10*60*1000;//ms
				break;
			case 2:
				rtnEnemy._enemyATK=3;
				rtnEnemy._jewel=3;
				rtnEnemy._Life=40000;
				rtnEnemy._MaxLife=40000;
				// Unlike kinds 0 and 1, kind 2 clears positions 2 and 3, giving true, true, false,
				// false, true, true, true. It also doubles the escape time to 20*60*1000 = 1200000
				// ms.
				rtnEnemy._DamageElements=new boolean[]{true,true,false,false,true,true,true};
				rtnEnemy._weakElement=1;
				rtnEnemy._lastEscapeTime=20*60*1000;//ms
				break;
			case 3:
				rtnEnemy._enemyATK=5;
				rtnEnemy._jewel=4;
				rtnEnemy._Life=200000;
				rtnEnemy._MaxLife=200000;
				// Kind 3's array is false at positions 0 and 6, yet its weak index below is 0. The
				// weak index and the array are therefore set separately, and neither is worked out
				// from the other.
				rtnEnemy._DamageElements=new boolean[]{false,true,true,true,true,true,false};
				rtnEnemy._weakElement=0;
				rtnEnemy._lastEscapeTime=30*60*1000;//ms
				break;
			case 4:
				rtnEnemy._enemyATK=5;
				rtnEnemy._jewel=5;
				rtnEnemy._Life=500000;
				rtnEnemy._MaxLife=500000;
				rtnEnemy._DamageElements=new boolean[]{true,false,true,true,false,true,false};
				rtnEnemy._weakElement=5;
				rtnEnemy._lastEscapeTime=30*60*1000;//ms
				break;
			case 5:
				rtnEnemy._enemyATK=4;
				rtnEnemy._jewel=6;
				rtnEnemy._Life=880000;
				rtnEnemy._MaxLife=880000;
				rtnEnemy._DamageElements=new boolean[]{false,true,false,false,true,false,true};
				rtnEnemy._weakElement=1;
				// 3200000 ms is a direct millisecond count. Divided by 60000 it gives 53.33
				// minutes, that is 53 minutes 20 seconds, not a whole number of minutes like the
				// multiplied values.
				rtnEnemy._lastEscapeTime=3200000;//ms
				break;
			case 6:
				rtnEnemy._enemyATK=4;
				rtnEnemy._jewel=7;
				rtnEnemy._Life=2500000;
				rtnEnemy._MaxLife=2500000;
				rtnEnemy._DamageElements=new boolean[]{true,false,true,true,false,false,true};
				rtnEnemy._weakElement=3;
				rtnEnemy._lastEscapeTime=3200000;//ms
				break;
			case 7:
				rtnEnemy._enemyATK=8;
				rtnEnemy._jewel=8;
				rtnEnemy._Life=5500000;
				rtnEnemy._MaxLife=5500000;
				rtnEnemy._DamageElements=new boolean[]{true,true,true,true,false,true,false};
				rtnEnemy._weakElement=0;
				rtnEnemy._lastEscapeTime=6400000;//ms
				break;
			case 8:
				rtnEnemy._enemyATK=6;
				rtnEnemy._jewel=9;
				rtnEnemy._Life=10000000;
				rtnEnemy._MaxLife=10000000;
				rtnEnemy._DamageElements=new boolean[]{true,true,true,true,true,true,true};
				rtnEnemy._weakElement=5;
				rtnEnemy._lastEscapeTime=6400000;//ms
				break;
			case 9:
				rtnEnemy._enemyATK=6;
				rtnEnemy._jewel=10;
				// Kind 9 has 66666666 life, which still fits in an int. Life values above
				// 2147483647 later in the switch need the L suffix.
				rtnEnemy._Life=66666666;
				rtnEnemy._MaxLife=66666666;
				rtnEnemy._DamageElements=new boolean[]{true,true,true,true,true,true,true};
				// -1 is outside the array's index range of 0..6, so it cannot be used directly as
				// an index into the seven-entry damage array.
				rtnEnemy._weakElement=-1;
				// 150*60*1000 = 9000000 ms, which is 150 minutes or two and a half hours.
				rtnEnemy._lastEscapeTime=150*60*1000;//ms
				break;
			// Kind 10 repeats kind 0's attack, jewel, life, array and escape time. The only
			// difference is the weak index: 0 here, against 2 for kind 0.
			case 10:
				rtnEnemy._enemyATK=1;
				rtnEnemy._jewel=1;
				rtnEnemy._Life=1000;
				rtnEnemy._MaxLife=1000;
				rtnEnemy._DamageElements=new boolean[]{true,true,true,true,true,true,true};
				rtnEnemy._weakElement=0;
				rtnEnemy._lastEscapeTime=10*60*1000;//ms
				break;
			case 11:
				rtnEnemy._enemyATK=2;
				rtnEnemy._jewel=1;
				rtnEnemy._Life=5000;
				rtnEnemy._MaxLife=5000;
				rtnEnemy._DamageElements=new boolean[]{true,true,true,true,true,true,true};
				rtnEnemy._weakElement=3;
				rtnEnemy._lastEscapeTime=10*60*1000;//ms
				break;
			case 12:
				rtnEnemy._enemyATK=2;
				rtnEnemy._jewel=1;
				rtnEnemy._Life=9000;
				rtnEnemy._MaxLife=9000;
				rtnEnemy._DamageElements=new boolean[]{true,true,true,true,true,true,true};
				rtnEnemy._weakElement=2;
				rtnEnemy._lastEscapeTime=10*60*1000;//ms
				break;
			case 13:
				rtnEnemy._enemyATK=5;
				rtnEnemy._jewel=2;
				rtnEnemy._Life=10000;
				rtnEnemy._MaxLife=10000;
				rtnEnemy._DamageElements=new boolean[]{true,true,true,true,true,true,true};
				rtnEnemy._weakElement=0;
				rtnEnemy._lastEscapeTime=10*60*1000;//ms
				break;
			case 14:
				rtnEnemy._enemyATK=1;
				rtnEnemy._jewel=2;
				rtnEnemy._Life=60000;
				rtnEnemy._MaxLife=60000;
				rtnEnemy._DamageElements=new boolean[]{true,true,true,true,true,true,true};
				rtnEnemy._weakElement=5;
				rtnEnemy._lastEscapeTime=15*60*1000;//ms
				break;
			case 15:
				rtnEnemy._enemyATK=3;
				rtnEnemy._jewel=3;
				rtnEnemy._Life=55000;
				rtnEnemy._MaxLife=55000;
				// Kind 15's array is false at positions 1, 2 and 5, and its weak index 2 points at
				// one of those false entries.
				rtnEnemy._DamageElements=new boolean[]{true,false,false,true,true,false,true};
				rtnEnemy._weakElement=2;
				rtnEnemy._lastEscapeTime=15*60*1000;//ms
				break;
			case 16:
				rtnEnemy._enemyATK=2;
				rtnEnemy._jewel=3;
				rtnEnemy._Life=30000;
				rtnEnemy._MaxLife=30000;
				rtnEnemy._DamageElements=new boolean[]{true,true,true,true,true,true,true};
				rtnEnemy._weakElement=4;
				// 5*60*1000 = 300000 ms, five minutes, the shortest escape time in the switch.
				rtnEnemy._lastEscapeTime=5*60*1000;//ms
				break;
			case 17:
				rtnEnemy._enemyATK=3;
				rtnEnemy._jewel=3;
				rtnEnemy._Life=90000;
				rtnEnemy._MaxLife=90000;
				rtnEnemy._DamageElements=new boolean[]{false,true,true,true,true,true,false};
				rtnEnemy._weakElement=5;
				rtnEnemy._lastEscapeTime=10*60*1000;//ms
				break;
			case 18:
				rtnEnemy._enemyATK=5;
				rtnEnemy._jewel=3;
				rtnEnemy._Life=65000;
				rtnEnemy._MaxLife=65000;
				rtnEnemy._DamageElements=new boolean[]{false,false,true,true,true,true,false};
				rtnEnemy._weakElement=2;
				// 450000 ms is written directly. It equals 450000 / 60000 = 7.5 minutes, a half
				// minute that a whole-number minutes factor could not give. Kind 20 uses the same
				// value.
				rtnEnemy._lastEscapeTime=450000;//ms
				break;
			case 19:
				rtnEnemy._enemyATK=1;
				rtnEnemy._jewel=4;
				rtnEnemy._Life=160000;
				rtnEnemy._MaxLife=160000;
				rtnEnemy._DamageElements=new boolean[]{true,true,true,true,true,true,true};
				rtnEnemy._weakElement=0;
				rtnEnemy._lastEscapeTime=15*60*1000;//ms
				break;
			case 20:
				rtnEnemy._enemyATK=10;
				rtnEnemy._jewel=4;
				rtnEnemy._Life=55000;
				rtnEnemy._MaxLife=55000;
				// Kind 20 has attack 10 with only 55000 life, and its array is false at positions
				// 3, 4 and 5.
				rtnEnemy._DamageElements=new boolean[]{true,true,true,false,false,false,true};
				rtnEnemy._weakElement=3;
				rtnEnemy._lastEscapeTime=450000;//ms
				break;
			case 21:
				rtnEnemy._enemyATK=3;
				rtnEnemy._jewel=4;
				rtnEnemy._Life=150000;
				rtnEnemy._MaxLife=150000;
				rtnEnemy._DamageElements=new boolean[]{true,true,true,false,false,true,true};
				rtnEnemy._weakElement=4;
				rtnEnemy._lastEscapeTime=20*60*1000;//ms
				break;
			case 22:
				rtnEnemy._enemyATK=2;
				rtnEnemy._jewel=4;
				rtnEnemy._Life=250000;
				rtnEnemy._MaxLife=250000;
				rtnEnemy._DamageElements=new boolean[]{true,true,true,true,true,true,false};
				rtnEnemy._weakElement=5;
				rtnEnemy._lastEscapeTime=20*60*1000;//ms
				break;
			case 23:
				rtnEnemy._enemyATK=6;
				rtnEnemy._jewel=5;
				rtnEnemy._Life=300000;
				rtnEnemy._MaxLife=300000;
				rtnEnemy._DamageElements=new boolean[]{false,true,true,true,true,true,false};
				rtnEnemy._weakElement=2;
				rtnEnemy._lastEscapeTime=40*60*1000;//ms
				break;
			case 24:
				rtnEnemy._enemyATK=8;
				rtnEnemy._jewel=5;
				rtnEnemy._Life=250000;
				rtnEnemy._MaxLife=250000;
				rtnEnemy._DamageElements=new boolean[]{true,true,false,false,true,true,true};
				rtnEnemy._weakElement=5;
				rtnEnemy._lastEscapeTime=15*60*1000;//ms
				break;
			case 25:
				rtnEnemy._enemyATK=11;
				rtnEnemy._jewel=6;
				rtnEnemy._Life=1200000;
				rtnEnemy._MaxLife=1200000;
				rtnEnemy._DamageElements=new boolean[]{true,false,true,true,true,false,true};
				rtnEnemy._weakElement=6;
				rtnEnemy._lastEscapeTime=3200000;//ms
				break;
			case 26:
				rtnEnemy._enemyATK=1;
				rtnEnemy._jewel=5;
				rtnEnemy._Life=200000;
				rtnEnemy._MaxLife=200000;
				// Kind 26's array has only positions 2 and 3 true, the same pattern used again for
				// kind 33.
				rtnEnemy._DamageElements=new boolean[]{false,false,true,true,false,false,false};
				rtnEnemy._weakElement=2;
				// 1000000 ms is 1000000 / 60000 ≈ 16.67 minutes, that is 16 minutes 40 seconds.
				// Kinds 56 and 60 reuse it.
				rtnEnemy._lastEscapeTime=1000000;//ms
				break;
			case 27:
				rtnEnemy._enemyATK=15;
				rtnEnemy._jewel=6;
				rtnEnemy._Life=2000000;
				rtnEnemy._MaxLife=2000000;
				rtnEnemy._DamageElements=new boolean[]{true,true,true,true,false,true,false};
				rtnEnemy._weakElement=5;
				rtnEnemy._lastEscapeTime=3200000;//ms
				break;
			case 28:
				rtnEnemy._enemyATK=3;
				rtnEnemy._jewel=5;
				rtnEnemy._Life=400000;
				rtnEnemy._MaxLife=400000;
				rtnEnemy._DamageElements=new boolean[]{false,true,false,true,true,true,false};
				rtnEnemy._weakElement=0;
				rtnEnemy._lastEscapeTime=3200000;//ms
				break;
			case 29:
				rtnEnemy._enemyATK=13;
				rtnEnemy._jewel=6;
				rtnEnemy._Life=1750000;
				rtnEnemy._MaxLife=1750000;
				rtnEnemy._DamageElements=new boolean[]{false,false,false,true,true,true,true};
				rtnEnemy._weakElement=1;
				rtnEnemy._lastEscapeTime=40*60*1000;//ms
				break;
			case 30:
				rtnEnemy._enemyATK=8;
				rtnEnemy._jewel=7;
				rtnEnemy._Life=9900000;
				rtnEnemy._MaxLife=9900000;
				rtnEnemy._DamageElements=new boolean[]{true,true,true,true,false,true,false};
				rtnEnemy._weakElement=5;
				rtnEnemy._lastEscapeTime=6400000;//ms
				break;
			case 31:
				rtnEnemy._enemyATK=3;
				rtnEnemy._jewel=5;
				rtnEnemy._Life=1500000;
				rtnEnemy._MaxLife=1500000;
				// Kind 31's array has only positions 0 and 4 true, so five of its seven flags are
				// false.
				rtnEnemy._DamageElements=new boolean[]{true,false,false,false,true,false,false};
				rtnEnemy._weakElement=0;
				// 80*60*1000 = 4800000 ms, 80 minutes. Kinds 31 through 35 all share this escape
				// time.
				rtnEnemy._lastEscapeTime=80*60*1000;//ms
				break;
			case 32:
				rtnEnemy._enemyATK=10;
				rtnEnemy._jewel=5;
				rtnEnemy._Life=1000000;
				rtnEnemy._MaxLife=1000000;
				rtnEnemy._DamageElements=new boolean[]{false,true,true,false,false,false,false};
				rtnEnemy._weakElement=4;
				rtnEnemy._lastEscapeTime=80*60*1000;//ms
				break;
			case 33:
				rtnEnemy._enemyATK=2;
				rtnEnemy._jewel=5;
				rtnEnemy._Life=2500000;
				rtnEnemy._MaxLife=2500000;
				rtnEnemy._DamageElements=new boolean[]{false,false,true,true,false,false,false};
				rtnEnemy._weakElement=2;
				rtnEnemy._lastEscapeTime=80*60*1000;//ms
				break;
			case 34:
				rtnEnemy._enemyATK=4;
				rtnEnemy._jewel=5;
				rtnEnemy._Life=2000000;
				rtnEnemy._MaxLife=2000000;
				rtnEnemy._DamageElements=new boolean[]{false,false,true,true,false,true,true};
				rtnEnemy._weakElement=5;
				rtnEnemy._lastEscapeTime=80*60*1000;//ms
				break;
			case 35:
				rtnEnemy._enemyATK=4;
				rtnEnemy._jewel=5;
				rtnEnemy._Life=2000000;
				rtnEnemy._MaxLife=2000000;
				rtnEnemy._DamageElements=new boolean[]{false,true,false,true,false,true,true};
				rtnEnemy._weakElement=1;
				rtnEnemy._lastEscapeTime=80*60*1000;//ms
				break;
			case 36:
				rtnEnemy._enemyATK=11;
				rtnEnemy._jewel=6;
				rtnEnemy._Life=5500000;
				rtnEnemy._MaxLife=5500000;
				rtnEnemy._DamageElements=new boolean[]{true,true,true,true,true,true,true};
				rtnEnemy._weakElement=4;
				rtnEnemy._lastEscapeTime=60*60*1000;//ms
				break;
			case 37:
				rtnEnemy._enemyATK=20;
				rtnEnemy._jewel=6;
				rtnEnemy._Life=3300000;
				rtnEnemy._MaxLife=3300000;
				rtnEnemy._DamageElements=new boolean[]{true,true,false,false,true,true,true};
				rtnEnemy._weakElement=0;
				rtnEnemy._lastEscapeTime=40*60*1000;//ms
				break;
			case 38:
				rtnEnemy._enemyATK=10;
				rtnEnemy._jewel=5;
				rtnEnemy._Life=800000;
				rtnEnemy._MaxLife=800000;
				// Only positions 5 and 6 are true for kind 38. Kind 59 uses the same pattern.
				rtnEnemy._DamageElements=new boolean[]{false,false,false,false,false,true,true};
				rtnEnemy._weakElement=6;
				rtnEnemy._lastEscapeTime=30*60*1000;//ms
				break;
			case 39:
				rtnEnemy._enemyATK=30;
				rtnEnemy._jewel=5;
				rtnEnemy._Life=500000;
				rtnEnemy._MaxLife=500000;
				rtnEnemy._DamageElements=new boolean[]{true,true,false,false,false,false,false};
				rtnEnemy._weakElement=1;
				rtnEnemy._lastEscapeTime=3200000;//ms
				break;
			case 40:
				rtnEnemy._enemyATK=25;
				rtnEnemy._jewel=10;
				rtnEnemy._Life=7500000;
				rtnEnemy._MaxLife=7500000;
				rtnEnemy._DamageElements=new boolean[]{true,true,true,true,true,true,false};
				rtnEnemy._weakElement=5;
				// 100*60*1000 = 6000000 ms, 100 minutes, shared by kinds 40, 41, 48, 49, 50, 52
				// and 55.
				rtnEnemy._lastEscapeTime=100*60*1000;//ms
				break;
			case 41:
				rtnEnemy._enemyATK=10;
				rtnEnemy._jewel=10;
				rtnEnemy._Life=12000000;
				rtnEnemy._MaxLife=12000000;
				rtnEnemy._DamageElements=new boolean[]{false,true,true,true,true,true,true};
				rtnEnemy._weakElement=1;
				rtnEnemy._lastEscapeTime=100*60*1000;//ms
				break;
			case 42:
				rtnEnemy._enemyATK=20;
				rtnEnemy._jewel=8;
				rtnEnemy._Life=3000000;
				rtnEnemy._MaxLife=3000000;
				rtnEnemy._DamageElements=new boolean[]{false,false,true,true,true,false,true};
				rtnEnemy._weakElement=2;
				rtnEnemy._lastEscapeTime=20*60*1000;//ms
				break;
			case 43:
				rtnEnemy._enemyATK=10;
				rtnEnemy._jewel=8;
				rtnEnemy._Life=10000000;
				rtnEnemy._MaxLife=10000000;
				rtnEnemy._DamageElements=new boolean[]{true,false,false,false,true,true,true};
				rtnEnemy._weakElement=4;
				rtnEnemy._lastEscapeTime=60*60*1000;//ms
				break;
			case 44:
				rtnEnemy._enemyATK=8;
				rtnEnemy._jewel=10;
				rtnEnemy._Life=25000000;
				rtnEnemy._MaxLife=25000000;
				rtnEnemy._DamageElements=new boolean[]{true,true,false,false,true,true,false};
				rtnEnemy._weakElement=3;
				rtnEnemy._lastEscapeTime=4000000;//ms
				break;
			case 45:
				rtnEnemy._enemyATK=20;
				rtnEnemy._jewel=10;
				rtnEnemy._Life=20000000;
				rtnEnemy._MaxLife=20000000;
				rtnEnemy._DamageElements=new boolean[]{true,true,true,true,true,false,false};
				rtnEnemy._weakElement=3;
				rtnEnemy._lastEscapeTime=40*60*1000;//ms
				break;
			case 46:
				rtnEnemy._enemyATK=40;
				rtnEnemy._jewel=10;
				rtnEnemy._Life=18000000;
				rtnEnemy._MaxLife=18000000;
				rtnEnemy._DamageElements=new boolean[]{false,true,true,true,true,false,false};
				rtnEnemy._weakElement=1;
				rtnEnemy._lastEscapeTime=40*60*1000;//ms
				break;
			case 47:
				rtnEnemy._enemyATK=1;
				rtnEnemy._jewel=25;
				// Kind 47 pairs attack 1 with 125000000 life and an escape time of 160*60*1000 =
				// 9600000 ms, 160 minutes.
				rtnEnemy._Life=125000000;
				rtnEnemy._MaxLife=125000000;
				rtnEnemy._DamageElements=new boolean[]{false,false,true,true,false,false,true};
				rtnEnemy._weakElement=2;
				rtnEnemy._lastEscapeTime=160*60*1000;//ms
				break;
			case 48:
				rtnEnemy._enemyATK=25;
				rtnEnemy._jewel=10;
				rtnEnemy._Life=50000000;
				rtnEnemy._MaxLife=50000000;
				rtnEnemy._DamageElements=new boolean[]{true,true,true,true,true,true,false};
				rtnEnemy._weakElement=5;
				rtnEnemy._lastEscapeTime=100*60*1000;//ms
				break;
			case 49:
				rtnEnemy._enemyATK=100;
				rtnEnemy._jewel=10;
				rtnEnemy._Life=45000000;
				rtnEnemy._MaxLife=45000000;
				rtnEnemy._DamageElements=new boolean[]{true,true,true,false,false,true,true};
				rtnEnemy._weakElement=1;
				rtnEnemy._lastEscapeTime=100*60*1000;//ms
				break;
			case 50:
				rtnEnemy._enemyATK=20;
				rtnEnemy._jewel=50;
				rtnEnemy._Life=250000000;
				rtnEnemy._MaxLife=250000000;
				rtnEnemy._DamageElements=new boolean[]{true,true,true,true,true,false,true};
				rtnEnemy._weakElement=6;
				rtnEnemy._lastEscapeTime=100*60*1000;//ms
				break;
			case 51:
				rtnEnemy._enemyATK=10;
				rtnEnemy._jewel=50;
				rtnEnemy._Life=300000000;
				rtnEnemy._MaxLife=300000000;
				rtnEnemy._DamageElements=new boolean[]{true,false,true,true,true,true,true};
				rtnEnemy._weakElement=2;
				rtnEnemy._lastEscapeTime=125*60*1000;//ms
				break;
			case 52:
				rtnEnemy._enemyATK=45;
				rtnEnemy._jewel=50;
				rtnEnemy._Life=180000000;
				rtnEnemy._MaxLife=180000000;
				rtnEnemy._DamageElements=new boolean[]{false,true,true,true,true,true,true};
				rtnEnemy._weakElement=1;
				rtnEnemy._lastEscapeTime=100*60*1000;//ms
				break;
			case 53:
				rtnEnemy._enemyATK=5;
				rtnEnemy._jewel=50;
				rtnEnemy._Life=500000000;
				rtnEnemy._MaxLife=500000000;
				rtnEnemy._DamageElements=new boolean[]{true,true,true,true,true,true,false};
				rtnEnemy._weakElement=5;
				rtnEnemy._lastEscapeTime=150*60*1000;//ms
				break;
			case 54:
				rtnEnemy._enemyATK=10;
				rtnEnemy._jewel=50;
				rtnEnemy._Life=300000000;
				rtnEnemy._MaxLife=300000000;
				rtnEnemy._DamageElements=new boolean[]{true,true,true,false,true,true,true};
				rtnEnemy._weakElement=2;
				rtnEnemy._lastEscapeTime=150*60*1000;//ms
				break;
			case 55:
				rtnEnemy._enemyATK=25;
				rtnEnemy._jewel=50;
				rtnEnemy._Life=220000000;
				rtnEnemy._MaxLife=220000000;
				rtnEnemy._DamageElements=new boolean[]{true,true,false,true,true,true,true};
				rtnEnemy._weakElement=0;
				rtnEnemy._lastEscapeTime=100*60*1000;//ms
				break;
			case 56:
				// Kind 56 has attack 255 but only 15000000 life and an escape time of 1000000 ms,
				// about 16 minutes 40 seconds.
				rtnEnemy._enemyATK=255;
				rtnEnemy._jewel=50;
				rtnEnemy._Life=15000000;
				rtnEnemy._MaxLife=15000000;
				rtnEnemy._DamageElements=new boolean[]{true,true,true,true,false,true,true};
				rtnEnemy._weakElement=1;
				rtnEnemy._lastEscapeTime=1000000;//ms
				break;
			case 57:
				rtnEnemy._enemyATK=50;
				rtnEnemy._jewel=55;
				rtnEnemy._Life=550000000;
				rtnEnemy._MaxLife=550000000;
				rtnEnemy._DamageElements=new boolean[]{true,true,false,false,false,true,true};
				rtnEnemy._weakElement=6;
				rtnEnemy._lastEscapeTime=200*60*1000;//ms
				break;
			case 58:
				rtnEnemy._enemyATK=50;
				rtnEnemy._jewel=99;
				// 2500000000 is above the int maximum of 2147483647, so the literal needs the L
				// suffix to compile. This also means _Life and _MaxLife hold long values.
				rtnEnemy._Life=2500000000L;
				rtnEnemy._MaxLife=2500000000L;
				rtnEnemy._DamageElements=new boolean[]{true,true,true,true,true,false,false};
				rtnEnemy._weakElement=3;
				// 400*60*1000 = 24000000 ms, which is 400 minutes or 6 hours 40 minutes.
				rtnEnemy._lastEscapeTime=400*60*1000;//ms
				break;
			case 59:
				rtnEnemy._enemyATK=50;
				rtnEnemy._jewel=500;
				rtnEnemy._Life=50000000000L;
				rtnEnemy._MaxLife=50000000000L;
				rtnEnemy._DamageElements=new boolean[]{false,false,false,false,false,true,true};
				rtnEnemy._weakElement=6;
				// 128000000 ms divided by 3600000 gives about 35.56 hours. Kinds 59, 70, 71 and 72
				// share it.
				rtnEnemy._lastEscapeTime=128000000;//ms
				break;
			case 60:
				rtnEnemy._enemyATK=100;
				rtnEnemy._jewel=20;
				rtnEnemy._Life=10000000;
				rtnEnemy._MaxLife=10000000;
				rtnEnemy._DamageElements=new boolean[]{false,true,false,true,false,false,false};
				rtnEnemy._weakElement=1;
				rtnEnemy._lastEscapeTime=1000000;//ms
				break;
			case 61:
				rtnEnemy._enemyATK=25;
				rtnEnemy._jewel=1000;
				rtnEnemy._Life=250000000000L;
				rtnEnemy._MaxLife=250000000000L;
				rtnEnemy._DamageElements=new boolean[]{true,true,true,false,false,true,false};
				rtnEnemy._weakElement=3;
				// 256000000 ms is twice kind 59's 128000000 and equals about 71.1 hours. It still
				// fits in an int, so it has no suffix.
				rtnEnemy._lastEscapeTime=256000000;//ms
				break;
			case 62:
				rtnEnemy._enemyATK=30;
				rtnEnemy._jewel=100;
				rtnEnemy._Life=3000000000L;
				rtnEnemy._MaxLife=3000000000L;
				rtnEnemy._DamageElements=new boolean[]{true,true,true,false,false,true,false};
				rtnEnemy._weakElement=3;
				rtnEnemy._lastEscapeTime=32000000;//ms
				break;
			case 63:
				rtnEnemy._enemyATK=200;
				rtnEnemy._jewel=50;
				rtnEnemy._Life=300000000;
				rtnEnemy._MaxLife=300000000;
				rtnEnemy._DamageElements=new boolean[]{true,true,true,true,true,true,true};
				rtnEnemy._weakElement=0;
				rtnEnemy._lastEscapeTime=300*60*1000;//ms
				break;	
			case 64:
				rtnEnemy._enemyATK=80;
				rtnEnemy._jewel=75;
				// 1000000000 is below the int maximum, so this literal compiles with or without L.
				// Kind 78 writes the same value without one, and kind 76 writes 1200000000 without
				// one.
				rtnEnemy._Life=1000000000L;
				rtnEnemy._MaxLife=1000000000L;
				rtnEnemy._DamageElements=new boolean[]{true,true,true,true,true,false,false};
				rtnEnemy._weakElement=3;
				rtnEnemy._lastEscapeTime=32000000;//ms
				break;	
			case 65:
				rtnEnemy._enemyATK=100;
				rtnEnemy._jewel=180;
				rtnEnemy._Life=10000000000L;
				rtnEnemy._MaxLife=10000000000L;
				rtnEnemy._DamageElements=new boolean[]{false,false,true,true,true,true,true};
				rtnEnemy._weakElement=4;
				rtnEnemy._lastEscapeTime=64000000;//ms
				break;	
			case 66:
				rtnEnemy._enemyATK=200;
				rtnEnemy._jewel=10;
				rtnEnemy._Life=20000000;
				rtnEnemy._MaxLife=20000000;
				rtnEnemy._DamageElements=new boolean[]{false,false,true,true,true,true,false};
				rtnEnemy._weakElement=2;
				rtnEnemy._lastEscapeTime=30*60*1000;//ms
				break;	
			case 67:
				rtnEnemy._enemyATK=500;
				rtnEnemy._jewel=100;
				rtnEnemy._Life=100000000;
				rtnEnemy._MaxLife=100000000;
				rtnEnemy._DamageElements=new boolean[]{false,true,true,true,false,true,true};
				rtnEnemy._weakElement=1;
				rtnEnemy._lastEscapeTime=400*60*1000;//ms
				break;
			case 68:
				// Kind 68 sets attack 999, the second highest in the switch after kind 87's 1000.
				rtnEnemy._enemyATK=999;
				rtnEnemy._jewel=250;
				rtnEnemy._Life=1000000000L;
				rtnEnemy._MaxLife=1000000000L;
				rtnEnemy._DamageElements=new boolean[]{true,true,false,false,false,true,true};
				rtnEnemy._weakElement=4;
				rtnEnemy._lastEscapeTime=64000000;//ms
				break;
			case 69:
				rtnEnemy._enemyATK=66;
				rtnEnemy._jewel=9999;
				rtnEnemy._Life=1000000000000L;
				rtnEnemy._MaxLife=1000000000000L;
				rtnEnemy._DamageElements=new boolean[]{true,true,true,true,true,true,true};
				// Kind 69 combines an all-true array with a weak index of -1, and its life of
				// 1000000000000 is a long literal far beyond int range.
				rtnEnemy._weakElement=-1;
				rtnEnemy._lastEscapeTime=512000000;//ms
				break;
			case 70:
				rtnEnemy._enemyATK=55;
				rtnEnemy._jewel=200;
				rtnEnemy._Life=25000000000L;
				rtnEnemy._MaxLife=25000000000L;
				rtnEnemy._DamageElements=new boolean[]{true,false,true,false,false,true,false};
				rtnEnemy._weakElement=0;
				rtnEnemy._lastEscapeTime=128000000;//ms
				break;
			case 71:
				rtnEnemy._enemyATK=111;
				rtnEnemy._jewel=1111;
				rtnEnemy._Life=11111111111L;
				rtnEnemy._MaxLife=11111111111L;
				// Kind 71's array is false in every position and its weak index is -1. Kinds 81
				// and 84 also use an all-false array, but with weak indexes 5 and 0.
				rtnEnemy._DamageElements=new boolean[]{false,false,false,false,false,false,false};
				rtnEnemy._weakElement=-1;
				rtnEnemy._lastEscapeTime=128000000;//ms
				break;
			case 72:
				rtnEnemy._enemyATK=22;
				rtnEnemy._jewel=1500;
				rtnEnemy._Life=20000000000L;
				rtnEnemy._MaxLife=20000000000L;
				rtnEnemy._DamageElements=new boolean[]{false,true,false,false,false,false,false};
				rtnEnemy._weakElement=-1;
				rtnEnemy._lastEscapeTime=128000000;//ms
				break;
			case 73:
				rtnEnemy._enemyATK=10;
				rtnEnemy._jewel=25;
				rtnEnemy._Life=100000000;
				rtnEnemy._MaxLife=100000000;
				rtnEnemy._DamageElements=new boolean[]{true,true,false,false,true,true,true};
				rtnEnemy._weakElement=0;
				rtnEnemy._lastEscapeTime=64000000;//ms
				break;
			case 74:
				rtnEnemy._enemyATK=8;
				rtnEnemy._jewel=30;
				rtnEnemy._Life=250000000;
				rtnEnemy._MaxLife=250000000;
				rtnEnemy._DamageElements=new boolean[]{false,true,true,true,true,false,true};
				rtnEnemy._weakElement=3;
				// 1200*60*1000 = 72000000 ms, which is 1200 minutes or 20 hours.
				rtnEnemy._lastEscapeTime=1200*60*1000;//ms
				break;
			case 75:
				rtnEnemy._enemyATK=12;
				rtnEnemy._jewel=40;
				rtnEnemy._Life=550000000;
				rtnEnemy._MaxLife=550000000;
				rtnEnemy._DamageElements=new boolean[]{true,true,true,true,true,true,false};
				rtnEnemy._weakElement=5;
				rtnEnemy._lastEscapeTime=1600*60*1000;//ms
				break;
			case 76:
				rtnEnemy._enemyATK=15;
				rtnEnemy._jewel=50;
				rtnEnemy._Life=1200000000;
				rtnEnemy._MaxLife=1200000000;
				rtnEnemy._DamageElements=new boolean[]{true,true,true,true,true,true,true};
				rtnEnemy._weakElement=2;
				rtnEnemy._lastEscapeTime=2000*60*1000;//ms
				break;
			case 77:
				rtnEnemy._enemyATK=10;
				rtnEnemy._jewel=55;
				rtnEnemy._Life=2500000000L;
				rtnEnemy._MaxLife=2500000000L;
				rtnEnemy._DamageElements=new boolean[]{true,true,true,true,true,false,false};
				rtnEnemy._weakElement=3;
				rtnEnemy._lastEscapeTime=2000*60*1000;//ms
				break;
			case 78:
				rtnEnemy._enemyATK=50;
				rtnEnemy._jewel=55;
				rtnEnemy._Life=1000000000;
				rtnEnemy._MaxLife=1000000000;
				rtnEnemy._DamageElements=new boolean[]{false,false,true,true,true,false,false};
				rtnEnemy._weakElement=4;
				rtnEnemy._lastEscapeTime=2000*60*1000;//ms
				break;
			case 79:
				rtnEnemy._enemyATK=10;
				rtnEnemy._jewel=75;
				rtnEnemy._Life=5000000000L;
				rtnEnemy._MaxLife=5000000000L;
				rtnEnemy._DamageElements=new boolean[]{true,true,true,true,true,true,true};
				rtnEnemy._weakElement=0;
				rtnEnemy._lastEscapeTime=160000000;//ms
				break;
			case 80:
				rtnEnemy._enemyATK=22;
				rtnEnemy._jewel=100;
				rtnEnemy._Life=15000000000L;
				rtnEnemy._MaxLife=15000000000L;
				rtnEnemy._DamageElements=new boolean[]{true,true,true,true,true,true,false};
				rtnEnemy._weakElement=1;
				// 4000*60*1000 = 240000000 ms, 4000 minutes or 66 hours 40 minutes, still well
				// inside int range.
				rtnEnemy._lastEscapeTime=4000*60*1000;//ms
				break;
			case 81:
				rtnEnemy._enemyATK=5;
				rtnEnemy._jewel=120;
				rtnEnemy._Life=5000000000L;
				rtnEnemy._MaxLife=5000000000L;
				rtnEnemy._DamageElements=new boolean[]{false,false,false,false,false,false,false};
				rtnEnemy._weakElement=5;
				rtnEnemy._lastEscapeTime=4000*60*1000;//ms
				break;
			case 82:
				rtnEnemy._enemyATK=44;
				rtnEnemy._jewel=120;
				rtnEnemy._Life=99999999999L;
				rtnEnemy._MaxLife=99999999999L;
				rtnEnemy._DamageElements=new boolean[]{true,true,true,true,true,true,true};
				rtnEnemy._weakElement=-1;
				// 8000*60*1000 = 480000000 ms, about 133.3 hours. The int product is still below
				// 2147483647, so no L is needed.
				rtnEnemy._lastEscapeTime=8000*60*1000;//ms
				break;
			case 83:
				rtnEnemy._enemyATK=33;
				rtnEnemy._jewel=1000;
				rtnEnemy._Life=500000000000L;
				rtnEnemy._MaxLife=500000000000L;
				rtnEnemy._DamageElements=new boolean[]{true,true,true,true,true,true,true};
				rtnEnemy._weakElement=-1;
				rtnEnemy._lastEscapeTime=8000*60*1000;//ms
				break;
			case 84:
				rtnEnemy._enemyATK=22;
				rtnEnemy._jewel=1000;
				rtnEnemy._Life=99999999999L;
				rtnEnemy._MaxLife=99999999999L;
				rtnEnemy._DamageElements=new boolean[]{false,false,false,false,false,false,false};
				rtnEnemy._weakElement=0;
				rtnEnemy._lastEscapeTime=8000*60*1000;//ms
				break;
			case 85:
				rtnEnemy._enemyATK=50;
				rtnEnemy._jewel=2500;
				rtnEnemy._Life=1000000000000L;
				rtnEnemy._MaxLife=1000000000000L;
				rtnEnemy._DamageElements=new boolean[]{true,true,true,true,true,false,true};
				rtnEnemy._weakElement=6;
				// 16000*60*1000 = 960000000 is worked out as an int before it is assigned. It fits
				// because it is below 2147483647, but any minutes factor above 35791 would
				// overflow that int product. Larger durations, such as kind 88's, are written as a
				// long literal.
				rtnEnemy._lastEscapeTime=16000*60*1000;//ms
				break;
			case 86:
				rtnEnemy._enemyATK=75;
				rtnEnemy._jewel=4000;
				rtnEnemy._Life=1500000000000L;
				rtnEnemy._MaxLife=1500000000000L;
				rtnEnemy._DamageElements=new boolean[]{true,true,true,true,true,true,false};
				rtnEnemy._weakElement=5;
				rtnEnemy._lastEscapeTime=16000*60*1000;//ms
				break;
			case 87:
				rtnEnemy._enemyATK=1000;
				rtnEnemy._jewel=1200;
				rtnEnemy._Life=500000000000L;
				rtnEnemy._MaxLife=500000000000L;
				rtnEnemy._DamageElements=new boolean[]{true,true,true,true,true,false,false};
				rtnEnemy._weakElement=2;
				// Kind 87 has attack 1000, the highest in the switch, while its life of
				// 500000000000 matches kind 83's.
				rtnEnemy._lastEscapeTime=16000*60*1000;//ms
				break;
			case 88:
				rtnEnemy._enemyATK=10;
				rtnEnemy._jewel=5000;
				rtnEnemy._Life=5000000000000L;
				rtnEnemy._MaxLife=5000000000000L;
				rtnEnemy._DamageElements=new boolean[]{true,true,true,true,true,true,true};
				rtnEnemy._weakElement=2;
				// 2560000000 is above the int maximum, so it carries the L suffix. 2560000000 /
				// 3600000 ≈ 711.1 hours, the longest escape time in the switch, which kind 89
				// shares.
				rtnEnemy._lastEscapeTime=2560000000L;//ms
				break;
			case 89:
				rtnEnemy._enemyATK=66;
				rtnEnemy._jewel=5000;
				// Kind 89 has the largest life in the switch, 9999999999999, along with an
				// all-true array and a weak index of -1.
				rtnEnemy._Life=9999999999999L;
				rtnEnemy._MaxLife=9999999999999L;
				rtnEnemy._DamageElements=new boolean[]{true,true,true,true,true,true,true};
				rtnEnemy._weakElement=-1;
				rtnEnemy._lastEscapeTime=2560000000L;//ms
				break;	
		}
		
		// Every path reaches this return, including unmatched kinds, so the result is never null.
		// An unlisted kind shows up only as an object whose stat fields were never assigned here.
		return rtnEnemy;
	}
}
