package com.fennenex.iitunes;

/**
 * HRESULT values used for COM operations.
 */
public enum HResult implements NumericalEnum<HResult> {
	/**
	 * The operation completed successfully (0).
	 */
	S_OK (0),
	/**
	 * FALSE (1).
	 */
	S_FALSE (1),
	/**
	 * The operation was aborted.
	 */
	E_ABORT (0x80004004),
	/**
	 * General access denied error.
	 */
	E_ACCESSDENIED (0x80070005),
	/**
	 * Unspecified error.
	 */
	E_FAIL (0x80004005),
	/**
	 * Handle that is not valid.
	 */
	E_HANDLE (0x80070006),
	/**
	 * One or more arguments are invalid.
	 */
	E_INVALIDARG (0x80070057),
	/**
	 * No such interface supported.
	 */
	E_NOINTERFACE (0x80004002),
	/**
	 * Not implemented.
	 */
	E_NOTIMPL (0x80004001),
	/**
	 * Failed to allocate necessary memory.
	 */
	E_OUTOFMEMORY (0x8007000E),
	/**
	 * Null pointer.
	 */
	E_POINTER (0x80004003),
	/**
	 * Catastrophic failure.
	 */
	E_UNEXPECTED (0x8000FFFF);
	
	/**
	 * The value is kept as a signed int, so every code with the high bit set, as all the E_ codes
	 * have, is stored as a negative number.
	 */
	private final int number;
	
	private HResult (int number) {
		this.number = number; };
	
	/**
	 * Maps a raw HRESULT number back to its constant through NumericalEnum.getEnum. Unknown
	 * numbers are handled as that method decides.
	 */
	public static HResult of (int number) {
		return NumericalEnum.getEnum (HResult.class,
										number); }
	
	@Override
	public int getNumber () {
		return number; };
}
