/*
 * Session memory of the menu's selected choice (default 5) and page (default 0).
 */
package jp.talvavio.SoftDevelopTeam.BraveMarch.ViewInterface;

public class MenuSystemdata {

	//Menu 現在選択肢位置(セッション)
	public int _LastSelectedUpdateJob = 5;
	
	//Menu 現在選択ページ位置(セッション)
	public int _LastSelectedUpdatePage = 0;
}
