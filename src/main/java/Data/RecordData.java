/*
 * Keeps a player's progress record: hit counters for four tiers of hero jobs, kill counts per
 * enemy, and a start time and best clear span for two worlds (world 0 and any other value).
 * InitializeStart seeds unset clocks, RecordClearTime measures the time since a world's clock
 * started, SetMaxClearTime keeps the best span, and ResetStartTime restarts a clock. SaveData and
 * LoadData move every field through SharedPreferences. The remaining queries turn the counters
 * into medal counts, completion percentages and unlock checks.
 */
package Data;

import android.content.SharedPreferences;

public class RecordData {

	//hero kinds
	public static int HEROKINDS_FIRST = 1;
	public static int HEROKINDS_SECOND = 7;
	public static int HEROKINDS_THIRD = 7;
	public static int HEROKINDS_FOURTH = 35;
	public static int ENEMY_KINDS= 90;
	//data title
	public static String DATA_PREFIX = "rcd";
	public static String DATA_HERO_FIRST = "hf";
	public static String DATA_HERO_SECOND = "hs";
	public static String DATA_HERO_THIRD = "ht";
	public static String DATA_HERO_FOURTH = "hft";
	public static String DATA_ENEMIES = "ec";
	public static String DATA_STARTTIME = "ts";
	public static String DATA_STARTTIME_ANOTHER = "tsa";
	public static String DATA_MAXCLEARTIMESPAN = "tspn";
	public static String DATA_MAXANOTHERCLEARTIMESPAN = "aspn";
	//data
	public int[] HeroFirst = new int[HEROKINDS_FIRST];
	public int[] HeroSecond = new int[HEROKINDS_SECOND];
	public int[] HeroThird = new int[HEROKINDS_THIRD];
	public int[] HeroFourth = new int[HEROKINDS_FOURTH];
	public int[] EnemyKillCnt = new int[ENEMY_KINDS];
	/**
	 * -1 marks a value that is not set: no clock started, or no clear recorded yet.
	 */
	public long _startPlayTime = -1;
	public long _startanotherPlayTime = -1;
	public long _maxClearTimeSpan = -1;
	public long _maxAnotherClearTimeSpan = -1;
	
	
	/**
	 * Only fills clocks still at -1, so calling it after LoadData keeps a saved start time.
	 */
	public void InitializeStart(){
		if(_startPlayTime==-1){
			_startPlayTime = System.currentTimeMillis();
		}
		if(_startanotherPlayTime==-1){
			_startanotherPlayTime = System.currentTimeMillis();
		}
	}
	
	/**
	 * World 0 measures from the main clock; any other value uses the other clock.
	 */
	public long RecordClearTime(int world){
		long nowTime = System.currentTimeMillis();
		if(world==0){
			return nowTime - _startPlayTime;
		}
		else{
		    return nowTime - _startanotherPlayTime;
		}
	}
	
	/**
	 * Despite the name, the smallest span is kept: the first clear is stored as is, and later
	 * spans replace it only when shorter, e.g. 5000 then 7000 stays 5000, then 3000 replaces it.
	 */
	public void SetMaxClearTime(long span,int world){
		if(world ==0){
			//if new record
			if(_maxClearTimeSpan==-1){
				_maxClearTimeSpan = span;
			}
			else{
				if(span<_maxClearTimeSpan){
					_maxClearTimeSpan = span;
				}
			}
		}
		else{
			//if new record
			if(_maxAnotherClearTimeSpan==-1){
				_maxAnotherClearTimeSpan = span;
			}
			else{
				if(span<_maxAnotherClearTimeSpan){
					_maxAnotherClearTimeSpan = span;
				}
			}
		}
	}
	
	public void ResetStartTime(int world){
		if(world == 0){
			_startPlayTime = System.currentTimeMillis();
		}
		else{
			_startanotherPlayTime = System.currentTimeMillis();
		}
	}
	
	/**
	 * A world counts as cleared once a best span has been stored for it.
	 */
	public boolean IsClearedMain(int world){
		if(world==0){
			if(_maxClearTimeSpan == -1){
				return false;
			}
		}
		else{
			if(_maxAnotherClearTimeSpan == -1){
				return false;
			}
		}
		return true;
	}
	
	/**
	 * Only puts values into the editor; the caller must commit or apply it for them to persist.
	 */
	public void SaveData(SharedPreferences.Editor pref){
		pref.putLong(DATA_PREFIX + DATA_STARTTIME, _startPlayTime);
		pref.putLong(DATA_PREFIX + DATA_STARTTIME_ANOTHER, _startanotherPlayTime);
		pref.putLong(DATA_PREFIX + DATA_MAXCLEARTIMESPAN, _maxClearTimeSpan);
		pref.putLong(DATA_PREFIX + DATA_MAXANOTHERCLEARTIMESPAN, _maxAnotherClearTimeSpan);
		for(int ichk=0;ichk<HeroFirst.length;++ichk){
			pref.putInt(DATA_PREFIX + DATA_HERO_FIRST + String.valueOf(ichk), HeroFirst[ichk]);
		}
		for(int ichk=0;ichk<HeroSecond.length;++ichk){
			pref.putInt(DATA_PREFIX + DATA_HERO_SECOND + String.valueOf(ichk), HeroSecond[ichk]);
		}
		for(int ichk=0;ichk<HeroThird.length;++ichk){
			pref.putInt(DATA_PREFIX + DATA_HERO_THIRD + String.valueOf(ichk), HeroThird[ichk]);
		}
		for(int ichk=0;ichk<HeroFourth.length;++ichk){
			pref.putInt(DATA_PREFIX + DATA_HERO_FOURTH + String.valueOf(ichk), HeroFourth[ichk]);
		}
		for(int ichk=0;ichk<EnemyKillCnt.length;++ichk){
			pref.putInt(DATA_PREFIX + DATA_ENEMIES + String.valueOf(ichk), EnemyKillCnt[ichk]);
		}
	}
	
	/**
	 * Missing keys yield -1 for times and 0 for counters, the same state as a fresh record.
	 */
	public void LoadData(SharedPreferences pref){
		_startPlayTime = pref.getLong(DATA_PREFIX + DATA_STARTTIME, -1);
		_startanotherPlayTime = pref.getLong(DATA_PREFIX + DATA_STARTTIME_ANOTHER, -1);
		_maxClearTimeSpan =pref.getLong(DATA_PREFIX + DATA_MAXCLEARTIMESPAN, -1);
		_maxAnotherClearTimeSpan =pref.getLong(DATA_PREFIX + DATA_MAXANOTHERCLEARTIMESPAN, -1);
		for(int ichk=0;ichk<HeroFirst.length;++ichk){
			HeroFirst[ichk] = pref.getInt(DATA_PREFIX + DATA_HERO_FIRST + String.valueOf(ichk), 0);
		}
		for(int ichk=0;ichk<HeroSecond.length;++ichk){
			HeroSecond[ichk] = pref.getInt(DATA_PREFIX + DATA_HERO_SECOND + String.valueOf(ichk), 0);
		}
		for(int ichk=0;ichk<HeroThird.length;++ichk){
			HeroThird[ichk] = pref.getInt(DATA_PREFIX + DATA_HERO_THIRD + String.valueOf(ichk), 0);
		}
		for(int ichk=0;ichk<HeroFourth.length;++ichk){
			HeroFourth[ichk] = pref.getInt(DATA_PREFIX + DATA_HERO_FOURTH + String.valueOf(ichk), 0);
		}
		for(int ichk=0;ichk<EnemyKillCnt.length;++ichk){
			EnemyKillCnt[ichk] = pref.getInt(DATA_PREFIX + DATA_ENEMIES + String.valueOf(ichk), 0);
		}
	}
	
	public int GetEnemyKillCount(int eid){
		return EnemyKillCnt[eid];
	}
	
	/**
	 * Ranks by kill count: 0 to 4 gives 0, 5 to 9 gives 1, 10 to 24 gives 2, 25 or more gives 3;
	 * e.g. 12 kills gives rank 2.
	 */
	public int GetEnemyKillRank(int eid){
		int killCnt = EnemyKillCnt[eid];
		if(killCnt < 5)
		   return 0;
		else if(killCnt < 10 )
		   return 1;
		else if(killCnt < 25 )
		   return 2;
		else
		   return 3;
	}
	
	public void AddCntEnemy(int eid){
		EnemyKillCnt[eid] = EnemyKillCnt[eid] + 1;
	}
	
	/**
	 * The id packs the tier in the thousands and the index in the remainder, e.g. 1003 increments
	 * HeroSecond[3]; a tier outside 0 to 3 changes nothing.
	 */
	public void AddCntJob(int checkjob){
        int base = checkjob / 1000;
        int subid = checkjob % 1000;
		switch(base){
		case 0:
			HeroFirst[subid] = HeroFirst[subid] +1;
			break;
		case 1:
			HeroSecond[subid] = HeroSecond[subid] +1;
			break;
		case 2:
			HeroThird[subid] = HeroThird[subid] + 1;
			break;
		case 3:
			HeroFourth[subid] = HeroFourth[subid] + 1;
			break;
		}
	}
	
	
	/**
	 * A job counts as unlocked once its counter is above zero; a tier outside 0 to 3 returns
	 * false.
	 */
	public boolean IsUnlockedJob(int id){
        int base = id / 1000;
        int subid = id % 1000;
		boolean ret = true;
		switch(base){
		case 0:
			if(HeroFirst[subid]<=0) ret = false;
			break;
		case 1:
			if(HeroSecond[subid]<=0) ret = false;
			break;
		case 2:
			if(HeroThird[subid]<=0) ret = false;
			break;
		case 3:
			if(HeroFourth[subid]<=0) ret = false;
			break;
		default:
			ret = false;
		}
		return ret;
	}
	
	/**
	 * Medals are cumulative: an enemy at rank 3 counts toward bronze, silver and gold alike.
	 */
	public int GetBlonseMedalNum(){
		int blonseNum = 0;
		for(int ichk=0;ichk<EnemyKillCnt.length;++ichk){
			int kinds = GetEnemyKillRank(ichk);
			if(0<kinds){
				blonseNum += 1;
			}
		}
		return blonseNum;
	}
	
	public int GetSilverMedalNum(){
		int silverNum = 0;
		for(int ichk=0;ichk<EnemyKillCnt.length;++ichk){
			int kinds = GetEnemyKillRank(ichk);
			if(1<kinds){
				silverNum += 1;
			}
		}
		return silverNum;
	}
	
	public int GetGoldMedalNum(){
		int goldNum = 0;
		for(int ichk=0;ichk<EnemyKillCnt.length;++ichk){
			int kinds = GetEnemyKillRank(ichk);
			if(2<kinds){
				goldNum += 1;
			}
		}
		return goldNum;
	}
	
	public int GetAllEnemyKillCount(){
		int killcnt = 0;
		for(int ichk=0;ichk<EnemyKillCnt.length;++ichk){
			killcnt += EnemyKillCnt[ichk];
		}
		return killcnt;
	}
	
	public int GetEnemyCompRatio(){
		int cnt = 0;
		for(int ichk=0;ichk<EnemyKillCnt.length;++ichk){
			if(EnemyKillCnt[ichk]>0) cnt++;
		}
		// The percentage is truncated, e.g. 45 of 90 gives 50 and 1 of 90 gives 1.
		return (int)((double)cnt/ENEMY_KINDS * 100.0) ;
	}
	
	public int GetHeroCompRatio(){
		int cnt = 0;
		for(int ichk=0;ichk<HeroFirst.length;++ichk){
			if(HeroFirst[ichk]>0) cnt++;
		}
		for(int ichk=0;ichk<HeroSecond.length;++ichk){
			if(HeroSecond[ichk]>0) cnt++;
		}
		for(int ichk=0;ichk<HeroThird.length;++ichk){
			if(HeroThird[ichk]>0) cnt++;
		}
		for(int ichk=0;ichk<HeroFourth.length;++ichk){
			if(HeroFourth[ichk]>0) cnt++;
		}
		// The four tier sizes sum to 50 slots, so 10 jobs with a nonzero counter give 20.
		int maxcnt = HEROKINDS_FIRST + HEROKINDS_SECOND + HEROKINDS_THIRD + HEROKINDS_FOURTH;
		return (int)((double)cnt/maxcnt * 100.0);
	}
	
	public boolean IsWarpAnother(){
		//main world cleared within six hours
		if(IsClearedMain(0) && _maxClearTimeSpan <1000*60*60*6){
			return true;
		}
		return false;
	}
	
}
