/*
 * Static lookup tables keyed by an int character id whose thousands digit gives its rank (0,
 * 1000s, 2000s, 3000s). GetCharctorBonusParam maps an id to a seven-value bonus vector, while
 * GetLifeAddition and GetBaseSpeed derive a multiplier and a speed from the rank alone.
 * GetClassChangeList reads a SingleCharData's _charId and its _attackbase values to decide which
 * next-rank ids are reachable, and GetSpecialEffectKinds draws a random effect kind. The methods
 * hold no state and can be called in any order.
 */
package Factory;

import Data.SingleCharData;

public class CharFactory {
	
	/**
	 * Returns a newly built seven-element array on every call, so a caller may change it without
	 * affecting later lookups. In the table, id 0 sums to 7, ids 1000-1006 sum to 10 (1000:
	 * 4+0+2+1+1+1+1), 2000-2006 to 30 and 3000-3020 to 50, while 3021-3027 sum to 70 and 3028-3034
	 * to 60.
	 */
	public static long[] GetCharctorBonusParam(int kind){

		// Kept as the result for any id not matched below, such as 3035 or a negative id, so those
		// ids get an all-zero vector.
		long[] param = {0,0,0,0,0,0,0};
		
		switch(kind){
		case 0:
				param = new long[]{1,1,1,1,1,1,1};
		break;
		case 1000:
				param = new long[]{4,0,2,1,1,1,1};
		break;
		case 1001:
				param = new long[]{1,4,1,0,2,1,1};
		break;
		case 1002:
				param = new long[]{1,2,4,1,0,1,1};
		break;
		case 1003:
				param = new long[]{2,1,0,4,1,1,1};
		break;
		case 1004:
				param = new long[]{1,1,0,2,4,1,1};
		break;
		case 1005:
				param = new long[]{1,1,1,1,1,5,0};
		break;
		case 1006:
				param = new long[]{1,1,1,1,1,0,5};
		break;
		case 2000:
				param = new long[]{15,0,5,3,3,2,2};
		break;
		case 2001:
				param = new long[]{0,15,3,3,5,2,2};
		break;
		case 2002:
				param = new long[]{3,5,15,3,0,2,2};
		break;
		case 2003:
				param = new long[]{5,3,0,15,3,2,2};
		break;
		case 2004:
				param = new long[]{3,5,3,0,15,2,2};
		break;
		case 2005:
				param = new long[]{3,3,3,3,3,15,0};
		break;
		case 2006:
				param = new long[]{3,3,3,3,3,0,15};
		break;
		case 3000:
				param = new long[]{30,0,10,3,3,2,2};
		break;
		case 3001:	
				param = new long[]{0,30,3,3,10,2,2};
		break;
		case 3002:	
				param = new long[]{3,10,30,3,0,2,2};
		break;
		case 3003:	
				param = new long[]{10,3,0,30,3,2,2};
		break;
		case 3004:	
				param = new long[]{3,10,3,0,30,2,2};
		break;
		case 3005:	
				param = new long[]{4,4,4,4,4,30,0};
		break;
		case 3006:	
				param = new long[]{4,4,4,4,4,0,30};
		break;
		// From 3007 on, an id is not paired with one rank-2 id by its last digits;
		// GetClassChangeList decides which rank-2 ids can reach it, and some, such as 3008 and
		// 3012, are reachable from more than one.
		case 3007:	
				param = new long[]{25,0,0,0,25,0,0};
		break;
		case 3008:	
				param = new long[]{10,20,10,5,5,0,0};
		break;
		case 3009:	
				param = new long[]{0,0,50,0,0,0,0};
		break;
		case 3010:	
				param = new long[]{0,0,0,20,20,10,0};
		break;
		case 3011:	
				param = new long[]{0,0,0,0,50,0,0};
		break;
		case 3012:	
				param = new long[]{0,0,0,0,0,25,25};
		break;
		case 3013:	
				param = new long[]{3,3,3,3,18,0,20};
		break;
		case 3014:	
				param = new long[]{10,10,10,10,10,0,0};
		break;
		case 3015:	
				param = new long[]{0,50,0,0,0,0,0};
		break;
		case 3016:	
				param = new long[]{0,0,20,0,0,30,0};
		break;
		case 3017:	
				param = new long[]{40,0,0,10,0,0,0};
		break;
		case 3018:	
				param = new long[]{0,0,0,0,10,20,20};
		break;
		case 3019:	
				param = new long[]{0,0,0,0,0,50,0};
		break;
		case 3020:	
				param = new long[]{10,10,10,10,0,0,10};
		break;
		case 3021:	
				param = new long[]{70,0,0,0,0,0,0};
		break;
		case 3022:	
				param = new long[]{35,35,0,0,0,0,0};
		break;
		case 3023:	
				param = new long[]{10,10,10,10,10,10,10};
		break;
		case 3024:	
				param = new long[]{0,0,70,0,0,0,0};
		break;
		// 3025 repeats the vector of 3023, and 3034 below repeats 3033.
		case 3025:	
				param = new long[]{10,10,10,10,10,10,10};
		break;
		case 3026:	
				param = new long[]{5,5,5,5,25,25,0};
		break;
		case 3027:	
				param = new long[]{0,0,0,0,0,0,70};
		break;
		case 3028:	
				param = new long[]{30,0,0,0,30,0,0};
		break;
		case 3029:	
				param = new long[]{30,30,0,0,0,0,0};
		break;
		case 3030:	
				param = new long[]{0,0,30,30,0,0,0};
		break;
		case 3031:	
				param = new long[]{0,30,0,30,0,0,0};
		break;
		case 3032:	
				param = new long[]{0,0,30,0,30,0,0};
		break;
		case 3033:	
				param = new long[]{0,0,0,0,0,30,30};
		break;
		case 3034:	
				param = new long[]{0,0,0,0,0,30,30};
		break;
		default:
		break;
		}
		return param;
	}
			
	/**
	 * Integer division takes the rank from the id: 2003/1000 is 2, giving 4, so the multiplier
	 * doubles per rank as 1, 2, 4, 8. Any id below 1000, negatives included, or from 4000 up falls
	 * to the default and returns 1.
	 */
	public static long GetLifeAddition (int charID){
		
		long life = 1;
		int JobRank = charID/1000;
		switch(JobRank){
			case 1:
					life = 2;
				break;
			case 2:
					life = 4;
				break;
			case 3:
					life = 8;
				break;
			default:
				break;
		}
		return life;
	}
	
	/**
	 * Uses the same rank rule as GetLifeAddition: 5000 for ids below 1000, then 6500, 8000 and
	 * 10000; ids from 4000 up fall back to 5000.
	 */
	public static long GetBaseSpeed (int charID){
		
		long speed = 5000;
		int JobRank = charID/1000;
		switch(JobRank){
			case 1:
					speed = 6500;
				break;
			case 2:
					speed = 8000;
				break;
			case 3:
					speed = 10000;
				break;
			default:
				break;
		}
		return speed;
	}
	
	/**
	 * Reads indices 0 to 6 of data._attackbase, so that array needs at least seven entries. Each
	 * slot holds a reachable id or -1, and a failed check can sit between two passing ones, so
	 * callers must skip -1 entries rather than stop at the first.
	 */
	public static int[] GetClassChangeList (SingleCharData data){

		// Slots a case does not fill stay -1, e.g. slots 5 and 6 for ids 1000-1004.
		int[] changeIdArr = new int[]{-1,-1,-1,-1,-1,-1,-1};
		
		switch(data._charId){
		// From the base id, each stat index i reaching 5 unlocks id 1000+i in slot i.
		case 0:
				changeIdArr[0] = (5 <= data._attackbase[0])? 1000 : -1; 
				changeIdArr[1] = (5 <= data._attackbase[1])? 1001 : -1; 
				changeIdArr[2] = (5 <= data._attackbase[2])? 1002 : -1; 
				changeIdArr[3] = (5 <= data._attackbase[3])? 1003 : -1; 
				changeIdArr[4] = (5 <= data._attackbase[4])? 1004 : -1; 
				changeIdArr[5] = (5 <= data._attackbase[5])? 1005 : -1; 
				changeIdArr[6] = (5 <= data._attackbase[6])? 1006 : -1; 
		break;
		
		// For ranks 1 and 2, slot 0 is unconditional: the id one rank up with the same last
		// digits. Other slots need a stat threshold; with _attackbase[2]=160, [4]=250 and [1], [3]
		// at 0 this yields {2000, 2002, -1, -1, -1, -1, -1}.
		case 1000:
				changeIdArr[0] = 2000; 
				changeIdArr[1] = (150 <= data._attackbase[2])? 2002 : -1; 
				changeIdArr[2] = (150 <= data._attackbase[3])? 2003 : -1; 
				changeIdArr[3] = (300 <= data._attackbase[4])? 2004 : -1; 
				changeIdArr[4] = (300 <= data._attackbase[1])? 2001 : -1; 
		break;
		
		case 1001:
				changeIdArr[0] = 2001; 
				changeIdArr[1] = (150 <= data._attackbase[2])? 2002 : -1; 
				changeIdArr[2] = (150 <= data._attackbase[4])? 2004 : -1; 
				changeIdArr[3] = (300 <= data._attackbase[3])? 2003 : -1; 
				changeIdArr[4] = (300 <= data._attackbase[0])? 2000 : -1; 
		break;
		
		case 1002:
				changeIdArr[0] = 2002; 
				changeIdArr[1] = (150 <= data._attackbase[0])? 2000 : -1; 
				changeIdArr[2] = (150 <= data._attackbase[3])? 2003 : -1; 
				changeIdArr[3] = (300 <= data._attackbase[4])? 2004 : -1; 
				changeIdArr[4] = (300 <= data._attackbase[1])? 2001 : -1; 
		break;
		
		case 1003:
				changeIdArr[0] = 2003; 
				changeIdArr[1] = (150 <= data._attackbase[0])? 2000 : -1; 
				changeIdArr[2] = (150 <= data._attackbase[4])? 2004 : -1; 
				changeIdArr[3] = (300 <= data._attackbase[2])? 2002 : -1; 
				changeIdArr[4] = (300 <= data._attackbase[1])? 2001 : -1; 
		break;
		
		case 1004:
				changeIdArr[0] = 2004; 
				changeIdArr[1] = (150 <= data._attackbase[1])? 2001 : -1; 
				changeIdArr[2] = (150 <= data._attackbase[3])? 2003 : -1; 
				changeIdArr[3] = (300 <= data._attackbase[2])? 2002 : -1; 
				changeIdArr[4] = (300 <= data._attackbase[0])? 2000 : -1; 
		break;
			
		// Ids 1005 and 1006 need 200 to reach each other's rank-2 id and 400 for the other five,
		// so they can fill all seven slots.
		case 1005:
				changeIdArr[0] = 2005; 
				changeIdArr[1] = (200 <= data._attackbase[6])? 2006 : -1;
				changeIdArr[2] = (400 <= data._attackbase[0])? 2000 : -1; 
				changeIdArr[3] = (400 <= data._attackbase[1])? 2001 : -1; 
				changeIdArr[4] = (400 <= data._attackbase[2])? 2002 : -1; 
				changeIdArr[5] = (400 <= data._attackbase[3])? 2003 : -1; 
				changeIdArr[6] = (400 <= data._attackbase[4])? 2004 : -1; 
		break;
			
		case 1006:
				changeIdArr[0] = 2006; 
				changeIdArr[1] = (200 <= data._attackbase[5])? 2005 : -1; 
				changeIdArr[2] = (400 <= data._attackbase[0])? 2000 : -1; 
				changeIdArr[3] = (400 <= data._attackbase[1])? 2001 : -1; 
				changeIdArr[4] = (400 <= data._attackbase[2])? 2002 : -1; 
				changeIdArr[5] = (400 <= data._attackbase[3])? 2003 : -1; 
				changeIdArr[6] = (400 <= data._attackbase[4])? 2004 : -1; 
		break;
		

		// Rank-2 ids use thresholds from 500 to 2500, and for every rank-2 case except 2005 slot 6
		// is left at -1.
		case 2000:
				changeIdArr[0] = 3000; 
				changeIdArr[1] = (1000 <= data._attackbase[4])? 3007 : -1; 
				changeIdArr[2] = (1200 <= data._attackbase[1])? 3014 : -1; 
				changeIdArr[3] = (800 <= data._attackbase[5])? 3012 : -1; 
				changeIdArr[4] = (2500 <= data._attackbase[0])? 3021 : -1; 
				// 3007 and slot 1's check test the same stat and limit, so 3007 and 3028 appear
				// together or not at all.
				changeIdArr[5] = (1000 <= data._attackbase[4])? 3028 : -1; 
		break;
			
		case 2001:
				changeIdArr[0] = 3001; 
				changeIdArr[1] = (1000 <= data._attackbase[0])? 3008 : -1; 
				changeIdArr[2] = (1700 <= data._attackbase[1])? 3015 : -1; 
				changeIdArr[3] = (1000 <= data._attackbase[6])? 3020 : -1; 
				// Needs both stats at 1000 or more; either one alone is not enough.
				changeIdArr[4] = ((1000 <= data._attackbase[0]) && (1000 <= data._attackbase[1]))? 3022 : -1; 
				changeIdArr[5] = (1000 <= data._attackbase[0])? 3029 : -1; 
		break;
			
		case 2002:
				changeIdArr[0] = 3002; 
				changeIdArr[1] = (1700 <= data._attackbase[2])? 3009 : -1; 
				changeIdArr[2] = (1000 <= data._attackbase[5])? 3016 : -1; 
				changeIdArr[3] = (1000 <= data._attackbase[1])? 3008 : -1; 
				changeIdArr[4] = ((1000 <= data._attackbase[2])&&(1000 <= data._attackbase[3]))? 3023 : -1; 
				changeIdArr[5] = (1000 <= data._attackbase[3])? 3030 : -1; 
		break;
			
		case 2003:
				changeIdArr[0] = 3003; 
				changeIdArr[1] = (1200 <= data._attackbase[4])? 3010 : -1; 
				changeIdArr[2] = (1200 <= data._attackbase[0])? 3017 : -1; 
				changeIdArr[3] = (1000 <= data._attackbase[2])? 3009 : -1; 
				changeIdArr[4] = (2500 <= data._attackbase[3])? 3024 : -1; 
				changeIdArr[5] = (1000 <= data._attackbase[1])? 3031 : -1; 
		break;
			
		case 2004:
				changeIdArr[0] = 3004; 
				changeIdArr[1] = (1700 <= data._attackbase[4])? 3011 : -1; 
				changeIdArr[2] = ((500 <= data._attackbase[6])&&(500 <= data._attackbase[5]))? 3018 : -1; 
				changeIdArr[3] = (1000 <= data._attackbase[3])? 3010 : -1; 
				changeIdArr[4] = (2500 <= data._attackbase[4])? 3025 : -1; 
				changeIdArr[5] = (1000 <= data._attackbase[2])? 3032 : -1; 
		break;
			
		case 2005:
				// this rank's list holds eight entries
				changeIdArr = new int[]{-1,-1,-1,-1,-1,-1,-1,-1};
				changeIdArr[0] = 3005; 
				changeIdArr[1] = (800 <= data._attackbase[6])? 3012 : -1; 
				changeIdArr[2] = (1700 <= data._attackbase[5])? 3019 : -1; 
				changeIdArr[3] = (1000 <= data._attackbase[2])? 3016 : -1; 
				changeIdArr[4] = ((1000 <= data._attackbase[5])&&(1000 <= data._attackbase[4]))? 3026 : -1; 
				changeIdArr[5] = (1000 <= data._attackbase[6])? 3033 : -1; 
				// Slot 7 keeps its initial -1 as well, so callers looping over the result should
				// use its length rather than assume seven slots.
				changeIdArr[6] = -1; 
		break;
			
		case 2006:
				changeIdArr[0] = 3006; 
				changeIdArr[1] = (1000 <= data._attackbase[4])? 3013 : -1; 
				changeIdArr[2] = (800 <= data._attackbase[1])? 3020 : -1; 
				changeIdArr[3] = (1000 <= data._attackbase[5])? 3012 : -1; 
				changeIdArr[4] = (2500 <= data._attackbase[6])? 3027 : -1; 
				changeIdArr[5] = (1000 <= data._attackbase[5])? 3034 : -1; 
		break;
		// Rank-3 ids and any other unmatched id get seven -1 slots, so no further change is
		// offered.
		default:
				changeIdArr[0] = -1;
				changeIdArr[1] = -1;
				changeIdArr[2] = -1;
				changeIdArr[3] = -1;
				changeIdArr[4] = -1; 
				changeIdArr[5] = -1;
				changeIdArr[6] = -1; 
				
		}
		return changeIdArr;
	}
	
	/**
	 * Math.random() gives a value in [0,1); times 1000 and truncated it becomes 0-999, and mod 100
	 * leaves 0-99, each residue covering ten of the thousand values.
	 */
	public static int GetSpecialEffectKinds(){
		
		int kind = -1;
		int  sePercent = (int)(Math.random()*1000);
		int seResult = sePercent%100;
		
		// 28 of the 100 residues map to a kind: kinds 0, 2, 5 and 7 take two residues each (about
		// 2%), kinds 1, 3, 4 and 6 take five each (about 5%). For example 0.2059 gives 205, then
		// 5, so kind 0; 0.4567 gives 456, then 56, so -1.
		switch(seResult){
		case 5:	
		case 10:
				kind = 0;			
		break;
		case 6:
		case 7:	
		case 11: 
		case 14: 
		case 19: 
				kind = 1; 	
		break;
		case 25: 
		case 30: 
				kind = 2; 	
		break;
		case 21: 
		case 23: 
		case 29: 
		case 32: 
		case 36: 
				kind = 3; 
		break;
		case 41:
		case 45:
		case 51: 
		case 55: 
		case 58: 
				kind = 4; 
		break;
		case 40: 
		case 50: 
				kind = 5; 
		break;
		case 81: 
		case 85: 
		case 91: 
		case 95: 
		case 98: 
				kind = 6; 
		break;
		case 80: 
		case 90: 
				kind = 7; 	
		break;
		// The remaining 72 residues, about 72% of draws, return -1.
		default:
			kind = -1;
		break;
		}		
		return kind;
	}	
}
