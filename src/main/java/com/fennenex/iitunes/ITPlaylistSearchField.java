/*
 * Maps the search scopes 0 to 5 to and from COM integers, and of returns null for an unmatched
 * number, as the tests expect. Example passes ITPlaylistSearchFieldSongNames so that its search
 * looks only in song names.
 */
package com.fennenex.iitunes;

/**
 * The fields that a playlist search looks in.
 */
public enum ITPlaylistSearchField implements NumericalEnum<ITPlaylistSearchField> {
	ITPlaylistSearchFieldAll (0),
	ITPlaylistSearchFieldVisible (1),
	ITPlaylistSearchFieldArtists (2),
	ITPlaylistSearchFieldAlbums (3),
	ITPlaylistSearchFieldComposers (4),
	ITPlaylistSearchFieldSongNames (5);
	
	private final int number;
	
	private ITPlaylistSearchField (int number) {
		this.number = number; };
	
	public static ITPlaylistSearchField of (int number) {
		return NumericalEnum.getEnum (ITPlaylistSearchField.class,
										number); }
	
	@Override
	public int getNumber () {
		return number; };
}
