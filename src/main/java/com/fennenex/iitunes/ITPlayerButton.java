/*
 * Maps the player buttons, numbered 0 to 5, to COM integers. getNumber gives each button's stored
 * number, and of turns a number back into its constant, or null when none matches, as
 * NumericalEnumTest expects.
 */
package com.fennenex.iitunes;

/**
 * The player buttons of the main window.
 */
public enum ITPlayerButton implements NumericalEnum<ITPlayerButton> {
	ITPlayerButtonPrevious (0),
	ITPlayerButtonPlay (1),
	ITPlayerButtonPause (2),
	ITPlayerButtonPlayPause (3),
	ITPlayerButtonStop (4),
	ITPlayerButtonNext (5);
	
	private final int number;
	
	private ITPlayerButton (int number) {
		this.number = number; };
	
	public static ITPlayerButton of (int number) {
		return NumericalEnum.getEnum (ITPlayerButton.class,
										number); }
	
	@Override
	public int getNumber () {
		return number; };
}
