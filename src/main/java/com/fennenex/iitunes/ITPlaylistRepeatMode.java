/*
 * Maps the repeat modes off, one and all to 0, 1 and 2. The numbers live in the constants, so of
 * and getNumber stay consistent if the constants are reordered.
 */
package com.fennenex.iitunes;

/**
 * The song repeat mode of a playlist.
 */
public enum ITPlaylistRepeatMode implements NumericalEnum<ITPlaylistRepeatMode> {
	ITPlaylistRepeatModeOff (0),
	ITPlaylistRepeatModeOne (1),
	ITPlaylistRepeatModeAll (2);
	
	private final int number;
	
	private ITPlaylistRepeatMode (int number) {
		this.number = number; };
	
	public static ITPlaylistRepeatMode of (int number) {
		return NumericalEnum.getEnum (ITPlaylistRepeatMode.class,
										number); }
	
	@Override
	public int getNumber () {
		return number; };
}
