/*
 * Maps the player states 0 to 3 to constants, with each number fixed in its constant. There is no
 * paused constant, and PlayerTest expects Stopped after pause.
 */
package com.fennenex.iitunes;

/**
 * The play state of the player.
 */
public enum ITPlayerState implements NumericalEnum<ITPlayerState> {
	ITPlayerStateStopped (0),
	ITPlayerStatePlaying (1),
	ITPlayerStateFastForward (2),
	ITPlayerStateRewind (3);
	
	private final int number;
	
	private ITPlayerState (int number) {
		this.number = number; };
	
	public static ITPlayerState of (int number) {
		return NumericalEnum.getEnum (ITPlayerState.class,
										number); }
	
	@Override
	public int getNumber () {
		return number; };
}
