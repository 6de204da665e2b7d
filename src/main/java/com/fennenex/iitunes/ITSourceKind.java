/*
 * Maps the eight source kinds, numbered 0 to 7, to and from COM integers. NumericalEnumTest checks
 * that of(2) gives ITSourceKindIPod and that each constant round-trips.
 */
package com.fennenex.iitunes;

/**
 * The kind of a source.
 */
public enum ITSourceKind implements NumericalEnum<ITSourceKind> {
	ITSourceKindUnknown (0),
	ITSourceKindLibrary (1),
	ITSourceKindIPod (2),
	ITSourceKindAudioCD (3),
	ITSourceKindMP3CD (4),
	ITSourceKindDevice (5),
	ITSourceKindRadioTuner (6),
	ITSourceKindSharedLibrary (7);
	
	private final int number;
	
	private ITSourceKind (int number) {
		this.number = number; };
	
	public static ITSourceKind of (int number) {
		return NumericalEnum.getEnum (ITSourceKind.class,
										number); }
	
	@Override
	public int getNumber () {
		return number; };
}
