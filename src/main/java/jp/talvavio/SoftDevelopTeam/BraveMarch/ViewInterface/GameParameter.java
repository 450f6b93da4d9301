/*
 * Holds the in-game score, which is zero whenever a new instance is built.
 */
package jp.talvavio.SoftDevelopTeam.BraveMarch.ViewInterface;

//ゲーム内のみで変化する変数群

public class GameParameter {
	
	//スコア
	public int _Score;
	
		//コンストラクタ
		public GameParameter(){
				_Score = 0;
		}
}
