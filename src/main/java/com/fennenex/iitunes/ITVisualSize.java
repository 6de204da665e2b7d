/*
 * Maps the small, medium and large visual sizes to 0, 1 and 2 and back through
 * NumericalEnum.getEnum.
 */
package com.fennenex.iitunes;

/**
 * The size of the displayed visual.
 */
public enum ITVisualSize implements NumericalEnum<ITVisualSize> {
	ITVisualSizeSmall (0),
	ITVisualSizeMedium (1),
	ITVisualSizeLarge (2);
	
	private final int number;
	
	private ITVisualSize (int number) {
		this.number = number; };
	
	public static ITVisualSize of (int number) {
		return NumericalEnum.getEnum (ITVisualSize.class,
										number); }
	
	@Override
	public int getNumber () {
		return number; };
}
