/*
 * Two effect kinds, Effect_Elase and Effect_Change, in declaration order.
 */
package jp.talvavio.SoftDevelopTeam.BraveMarch.Enums;

//エフェクト種別
public enum EffectKind {
	Effect_Elase,
	Effect_Change,
}
