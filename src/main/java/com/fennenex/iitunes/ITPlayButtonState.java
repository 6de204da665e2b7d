/*
 * Maps the six play/pause/stop button states, numbered 0 to 5, to and from COM integers.
 * PlayerTest reads PauseEnabled while playing, StopEnabled on a stream and PlayDisabled with
 * nothing to play.
 */
package com.fennenex.iitunes;

/**
 * The state of the play/pause/stop button.
 */
public enum ITPlayButtonState implements NumericalEnum<ITPlayButtonState> {
	ITPlayButtonStatePlayDisabled (0),
	ITPlayButtonStatePlayEnabled (1),
	ITPlayButtonStatePauseEnabled (2),
	ITPlayButtonStatePauseDisabled (3),
	ITPlayButtonStateStopEnabled (4),
	ITPlayButtonStateStopDisabled (5);
	
	private final int number;
	
	private ITPlayButtonState (int number) {
		this.number = number; };
	
	public static ITPlayButtonState of (int number) {
		return NumericalEnum.getEnum (ITPlayButtonState.class,
										number); }
	
	@Override
	public int getNumber () {
		return number; };
}
