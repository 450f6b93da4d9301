/*
 * Screens the frame loop can switch to; GameView.CreateMode maps each one to its class.
 */
package jp.talvavio.SoftDevelopTeam.BraveMarch.Enums;

//ゲームモード(画面)
public enum Gamemode {
	Title,
	MenuParty,
	MenuFight,
	MenuBuild,
	MenuOther,
	MenuHeroDict,
	MenuEnemyDict,
}
