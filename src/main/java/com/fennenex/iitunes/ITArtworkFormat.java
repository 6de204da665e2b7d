/*
 * Maps the artwork image formats to their COM numbers 0 to 3 and back. The numbers are stored
 * explicitly, so reordering the constants keeps each mapping.
 */
package com.fennenex.iitunes;

/**
 * The image format of artwork.
 */
public enum ITArtworkFormat implements NumericalEnum<ITArtworkFormat> {
	ITArtworkFormatUnknown (0),
	ITArtworkFormatJPEG (1),
	ITArtworkFormatPNG (2),
	ITArtworkFormatBMP (3);
	
	private final int number;
	
	private ITArtworkFormat (int number) {
		this.number = number; };
	
	public static ITArtworkFormat of (int number) {
		return NumericalEnum.getEnum (ITArtworkFormat.class,
										number); }
	
	@Override
	public int getNumber () {
		return number; };
}
