/*
 * Two text sizes, small and Middle, as enum constants.
 */
package jp.talvavio.SoftDevelopTeam.BraveMarch.Enums;

//数字画像の大きさ
public enum TextType {
	small,
	Middle,
}
