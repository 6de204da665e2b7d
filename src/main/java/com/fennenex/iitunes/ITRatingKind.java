package com.fennenex.iitunes;

/**
 * Whether a rating was set by the user or computed.
 */
public enum ITRatingKind implements NumericalEnum<ITRatingKind> {
	ITRatingKindUser (0),
	ITRatingKindComputed (1);
	
	private final int number;
	
	private ITRatingKind (int number) {
		this.number = number; };
	
	public static ITRatingKind of (int number) {
		return NumericalEnum.getEnum (ITRatingKind.class,
										number); }
	
	@Override
	public int getNumber () {
		return number; };
}
