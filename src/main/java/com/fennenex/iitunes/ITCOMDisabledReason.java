/*
 * Maps the COM disabled reasons 0 to 2 to constants. of looks a number up through
 * NumericalEnum.getEnum, and the tests expect null for a number with no constant.
 */
package com.fennenex.iitunes;

/**
 * The reason why COM calls are disabled.
 */
public enum ITCOMDisabledReason implements NumericalEnum<ITCOMDisabledReason> {
	ITCOMDisabledReasonOther (0),
	ITCOMDisabledReasonDialog (1),
	ITCOMDisabledReasonQuitting (2);
	
	private final int number;
	
	private ITCOMDisabledReason (int number) {
		this.number = number; };
	
	public static ITCOMDisabledReason of (int number) {
		return NumericalEnum.getEnum (ITCOMDisabledReason.class,
										number); }
	
	@Override
	public int getNumber () {
		return number; };
}
