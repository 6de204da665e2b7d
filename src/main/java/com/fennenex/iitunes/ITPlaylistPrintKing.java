/*
 * Maps the three print kinds, numbered 0 to 2, to COM integers, and of returns the constant with a
 * matching number. EventsTest passes ITPlaylistPrintKindPlaylist when printing the library.
 */
package com.fennenex.iitunes;

/**
 * The kind of a playlist print.
 */
public enum ITPlaylistPrintKing implements NumericalEnum<ITPlaylistPrintKing> {
	ITPlaylistPrintKindPlaylist (0),
	ITPlaylistPrintKindAlbumlist (1),
	ITPlaylistPrintKindInsert (2);
	
	private final int number;
	
	private ITPlaylistPrintKing (int number) {
		this.number = number; };
	
	public static ITPlaylistPrintKing of (int number) {
		return NumericalEnum.getEnum (ITPlaylistPrintKing.class,
										number); }
	
	@Override
	public int getNumber () {
		return number; };
}
