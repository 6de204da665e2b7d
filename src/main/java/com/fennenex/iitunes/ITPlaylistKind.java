/*
 * Maps the playlist kinds 0 to 5 to and from COM integers, with 0 for an unknown kind.
 * ApplicationTest expects the library playlist to report ITPlaylistKindLibrary.
 */
package com.fennenex.iitunes;

/**
 * The kind of a playlist.
 */
public enum ITPlaylistKind implements NumericalEnum<ITPlaylistKind> {
	ITPlaylistKindUnknown (0),
	ITPlaylistKindLibrary (1),
	ITPlaylistKindUser (2),
	ITPlaylistKindCD (3),
	ITPlaylistKindDevice (4),
	ITPlaylistKindRadioTuner (5);
	
	private final int number;
	
	private ITPlaylistKind (int number) {
		this.number = number; };
	
	public static ITPlaylistKind of (int number) {
		return NumericalEnum.getEnum (ITPlaylistKind.class,
										number); }
	
	@Override
	public int getNumber () {
		return number; };
}
