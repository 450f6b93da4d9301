/*
 * Upgrade tables for life and for eight weapon kinds. Each table is an 11-entry array indexed by
 * skill level 0 to MAX_LEVEL (10). The getters first clamp any level above 10 down to 10. They
 * then pick a table by weapon kind in a fixed order: 0 Normal, 1 Petit, 2 Heavy, 3 Slow, 4
 * ThreeWay, 5 Bomb, 6 Drill, 7 Wide. Any other kind yields 0. Knockback is worked out by formula
 * rather than looked up.
 */
package jp.talvavio.SoftDevelopTeam.BraveMarch.ViewInterface;

public class PlateInfomation{
	
	//MAX値
	public int MAX_LEVEL = 10;
	
	//HP_MAX
	public int[] LifeCosts =    {0, 100, 300, 600,1000,1500,2100,2800,3600,4500,6000};
	/**
	 * Read by level together with LifeCosts above: level 4 gives cost 1000 and life 10.
	 */
	public int[] LifePoint =    {0,   4,   6,   8,  10,  12,  14,  16,  22,  26,  30};
	
	/*通常*/
	public int[] NormalBulletNumbers ={0, 6, 7, 8, 9,10,11,12,13,14,16};
	public int[] NormalAttack        ={0,10,12,14,16,18,20,22,24,26,28};
	public int[] NormalSpeed         ={0,50,50,45,45,45,40,40,40,35,35};
	public int[] NormalCosts = {   0, 200, 400, 800,1400,2200,3400,4800,6400, 8200, 10200};

	
	/*プチ*/
	public int[] PetitBulletNumbers  ={ 0,14,16,18,20,22,24,26,28,32,36};
	public int[] PetitAttack         ={ 0, 8, 8, 9, 9,10,10,11,12,13,15};
	public int[] PetitSpeed          ={ 0,80,75,75,70,70,65,65,60,55,50};
	public int[] PetitCosts = {  200, 300, 600,1200,2100,3300,4800,6600,8700,11100, 13800};

	
	/*大*/
	public int[] HeavyBulletNumbers  ={ 0, 4, 5, 5, 6, 6, 7, 7, 8, 9,10};
	public int[] HeavyAttack         ={ 0,15,17,20,22,24,27,30,33,36,40};
	public int[] HeavySpeed          ={ 0,55,55,55,50,50,50,45,45,40,35};
	public int[] HeavyCosts = {  600, 350, 700,1400,2450,3850,5600,7700,10150,12950, 19600};

	/*遅*/
	public int[] SlowBulletNumbers   ={ 0, 8, 9,10,11,12,13,14,16,18,20};
	public int[] SlowAttack          ={ 0,10,10,11,11,12,13,14,15,16,18};
	public int[] SlowSpeed           ={ 0,65,60,60,55,55,50,50,45,45,40};
	public int[] SlowCosts = {  400, 500, 1000,1750,2750,4000,5500,7250,9250,11500, 14000};

	/*拡散*/
	public int[] ThreeWayBulletNumbers={ 0, 5, 5, 6, 6, 7, 7, 8, 8, 8, 8};
	/**
	 * Several tables, this one included, hold a non-zero entry at level 0, so a level-0 lookup
	 * does not always return 0.
	 */
	public int[] ThreeWayBulletAttack ={ 8, 9,10,11,12,13,14,15,16,17,18};
	public int[] ThreeWayBulletSpeed  ={ 0,80,80,75,75,70,70,70,65,65,65};
	public int[] ThreeWayBulletCosts = { 1000, 1000, 2000,3500,5500,8000,11000,14500,18500,23000, 28000};

	/*爆裂*/
	public int[] BombBulletNumbers   ={ 0, 6, 6, 7, 7, 8, 8, 9,10,11,12};
	public int[] BombBulletAttack    ={10,11,12,13,14,15,16,17,18,19,20};
	public int[] BombBulletSpeed     ={ 0,60,60,55,55,50,50,45,45,40,40};
	public int[] BombBulletCosts = { 900, 900, 1800,3150,4950,7200,9900,13050,16650,20700, 25200};

	/*ドリル*/
	public int[] DrillBulletNumbers  ={ 0, 6, 6, 7, 7, 8, 8, 9, 9,10,10};
	public int[] DrillBulletAttack   ={ 4, 4, 5, 5, 6, 6, 7, 7, 8, 8,9};
	public int[] DrillBulletSpeed    ={ 0,60,60,60,60,60,55,55,55,55,50};
	public int[] DrillBulletCosts = { 1200, 1200, 2400,4200,6600,9600,13200,17400,22200,27600,33600};

	/*ワイド*/
	public int[] WideBulletNumbers   ={ 0, 6, 7, 8, 9,10,11,12,13,14,16};
	public int[] WideAttack          ={ 0,10,12,13,15,16,18,19,21,23,25};
	public int[] WideSpeed           ={ 0,60,60,55,55,50,50,45,45,40,35};
	public int[] WideCosts = {  1050, 1050, 1950,3300,5100,7350,10050,13200,16800,20850, 25350};
	
	//弾数取得
	public int GetBulletNumber(int weaponkind,int weaponskillLv){
		// Returns the bullet count for a kind and level; for example kind 1 at level 3 gives
		// PetitBulletNumbers[3] = 18.
		int result;
		// Only the upper bound is clamped, so callers must pass a level of 0 or more; a negative
		// index throws ArrayIndexOutOfBoundsException.
		if(MAX_LEVEL <= weaponskillLv) weaponskillLv = MAX_LEVEL;
		switch(weaponkind){
			case 0:
				result = NormalBulletNumbers[weaponskillLv];
				break;
			case 1:
				result = PetitBulletNumbers[weaponskillLv];
				break;
			case 2:
				result = HeavyBulletNumbers[weaponskillLv];
				break;
			case 3:
				result = SlowBulletNumbers[weaponskillLv];
				break;
			case 4:
				result = ThreeWayBulletNumbers[weaponskillLv];
				break;
			case 5:
				result = BombBulletNumbers[weaponskillLv];
				break;
			case 6:
				result = DrillBulletNumbers[weaponskillLv];
				break;
			case 7:
				result = WideBulletNumbers[weaponskillLv];
				break;
			// An unknown kind falls back to 0 rather than throwing.
			default:
				result = 0;
				break;
		}
		return result;
	}
	
	//威力取得
	public int GetPower(int weaponkind,int weaponskillLv){
		// Same clamp and kind order as above; for example GetPower(2, 15) clamps the level to 10
		// and returns HeavyAttack[10] = 40.
		int result;
		if(MAX_LEVEL <= weaponskillLv) weaponskillLv = MAX_LEVEL;
		switch(weaponkind){
			case 0:
				result = NormalAttack[weaponskillLv];
				break;
			case 1:
				result = PetitAttack[weaponskillLv];
				break;
			case 2:
				result = HeavyAttack[weaponskillLv];
				break;
			case 3:
				result = SlowAttack[weaponskillLv];
				break;
			case 4:
				result = ThreeWayBulletAttack[weaponskillLv];
				break;
			case 5:
				result = BombBulletAttack[weaponskillLv];
				break;
			case 6:
				result = DrillBulletAttack[weaponskillLv];
				break;
			case 7:
				result = WideAttack[weaponskillLv];
				break;
			default:
				result = 0;
				break;
		}
		return result;
	}
	
	//リロード値取得
	public int GetReload(int weaponkind,int weaponskillLv){
		// Reads the Speed tables; for example Slow (kind 3) at level 5 returns 55.
		int result;
		if(MAX_LEVEL <= weaponskillLv) weaponskillLv = MAX_LEVEL;
		switch(weaponkind){
			case 0:
				result = NormalSpeed[weaponskillLv];
				break;
			case 1:
				result = PetitSpeed[weaponskillLv];
				break;
			case 2:
				result = HeavySpeed[weaponskillLv];
				break;
			case 3:
				result = SlowSpeed[weaponskillLv];
				break;
			case 4:
				result = ThreeWayBulletSpeed[weaponskillLv];
				break;
			case 5:
				result = BombBulletSpeed[weaponskillLv];
				break;
			case 6:
				result = DrillBulletSpeed[weaponskillLv];
				break;
			case 7:
				result = WideSpeed[weaponskillLv];
				break;
			default:
				result = 0;
				break;
		}
		return result;
	}
	
	//コスト値
	public int GetCost(int weaponkind,int weaponskillLv){
		// Reads the Costs tables; for example GetCost(4, 2) returns ThreeWayBulletCosts[2] = 2000.
		int result;
		if(MAX_LEVEL <= weaponskillLv) weaponskillLv = MAX_LEVEL;
		switch(weaponkind){
			case 0:
				result = NormalCosts[weaponskillLv];
				break;
			case 1:
				result = PetitCosts[weaponskillLv];
				break;
			case 2:
				result = HeavyCosts[weaponskillLv];
				break;
			case 3:
				result = SlowCosts[weaponskillLv];
				break;
			case 4:
				result = ThreeWayBulletCosts[weaponskillLv];
				break;
			case 5:
				result = BombBulletCosts[weaponskillLv];
				break;
			case 6:
				result = DrillBulletCosts[weaponskillLv];
				break;
			case 7:
				result = WideCosts[weaponskillLv];
				break;
			default:
				result = 0;
				break;
		}
		return result;
	}
	
	//ライフコスト
	public int GetLifeCost(int lifeSkillLevel){
		// Same upper clamp as the weapon getters, so level 12 reads LifeCosts[10] = 6000; negative
		// levels are not accepted.
		if(MAX_LEVEL <= lifeSkillLevel) lifeSkillLevel = MAX_LEVEL;
		return LifeCosts[lifeSkillLevel];
	}
	
	//ライフポイント
	public int GetLife(int lifeSkillLevel){
		if(MAX_LEVEL <= lifeSkillLevel) lifeSkillLevel = MAX_LEVEL;
		return LifePoint[lifeSkillLevel];
	}
	
	//ノックバック値（武器種別とレベルから算出）
	public static int GetKnockBackCount(int kind,int lv){
		// There is no clamp here: the level feeds each formula directly, and an unknown kind keeps
		// the default of 10. Examples: kind 0 at level 4 gives 13, kind 2 at level 3 gives 21, and
		// kind 6 always gives 2.
		int result = 10;
		switch(kind){
			case 0 :
				result = lv + 9;
				break;
			case 1 :
				// Integer division halves the level rounding down, so level 5 gives 5/2+8 = 10.
				result = lv / 2 + 8;
				break;
			case 2 :
				result = lv * 2 + 15;
				break;
			case 3 :
				result = lv / 2 + 8;
				break;
			case 4 :
				result = lv + 5;
				break;
			case 5 :
				result = lv + 9;
				break;
			case 6 :
				result = 2;
				break;
			case 7 :
				result = lv + 8;
				break;
		}
		return result;
	}
	public static int GetSpeedCount(int[] boxID){
		int result = 4;
		
		return result;
	}
}
