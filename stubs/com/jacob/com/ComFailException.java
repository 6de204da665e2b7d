// Stands in for JACOB's com.jacob.com.ComFailException: a failed COM call and its HRESULT.
package com.jacob.com;

public class ComFailException extends RuntimeException {
	private final int hr;

	public ComFailException (int hr, String message) {
		super (message);
		this.hr = hr; }

	public int getHResult () {
		return hr; }
}
