/*
 * Maps the four video kinds, numbered 0 to 3 with 0 for none, to and from COM integers through
 * NumericalEnum.getEnum.
 */
package com.fennenex.iitunes;

/**
 * The video kind of a track.
 */
public enum ITVideoKing implements NumericalEnum<ITVideoKing> {
	ITVideoKindNone (0),
	ITVideoKindMovie (1),
	ITVideoKindMusicVideo (2),
	ITVideoKindTVShow (3);
	
	private final int number;
	
	private ITVideoKing (int number) {
		this.number = number; };
	
	public static ITVideoKing of (int number) {
		return NumericalEnum.getEnum (ITVideoKing.class,
										number); }
	
	@Override
	public int getNumber () {
		return number; };
}
