// Stands in for JACOB's com.jacob.activeX.ActiveXComponent: a Dispatch with property and
// invoke helpers, over the pure-Java Dispatch of stubs/.
package com.jacob.activeX;

import com.jacob.com.Dispatch;
import com.jacob.com.Variant;

public class ActiveXComponent extends Dispatch {
	/**
	 * In this stub only ProgIDs in the fixed table of the stub Dispatch resolve, just
	 * iTunes.Application, whereas JACOB looks the ProgID up in the Windows COM registrations.
	 */
	public ActiveXComponent (String progId) {
		super (progId); }

	public ActiveXComponent (Dispatch dispatch) {
		super (dispatch); }

	public Dispatch getObject () {
		return this; }

	public Variant getProperty (String name) {
		return Dispatch.get (this, name); }

	public ActiveXComponent getPropertyAsComponent (String name) {
		return new ActiveXComponent (getProperty (name).toDispatch ()); }

	public boolean getPropertyAsBoolean (String name) {
		return getProperty (name).getBoolean (); }

	public String getPropertyAsString (String name) {
		return getProperty (name).getString (); }

	public int getPropertyAsInt (String name) {
		return getProperty (name).getInt (); }

	public void setProperty (String name, Variant value) {
		Dispatch.put (this, name, value); }

	public void setProperty (String name, Dispatch value) {
		Dispatch.put (this, name, value); }

	public void setProperty (String name, String value) {
		Dispatch.put (this, name, value); }

	public void setProperty (String name, boolean value) {
		Dispatch.put (this, name, value); }

	public void setProperty (String name, int value) {
		Dispatch.put (this, name, value); }

	public ActiveXComponent invokeGetComponent (String name) {
		return new ActiveXComponent (invoke (name).toDispatch ()); }

	public ActiveXComponent invokeGetComponent (String name, Variant... args) {
		return new ActiveXComponent (invoke (name, args).toDispatch ()); }

	public Variant invoke (String name) {
		return Dispatch.call (this, name); }

	public Variant invoke (String name, String arg) {
		return Dispatch.call (this, name, arg); }

	public Variant invoke (String name, boolean arg) {
		return Dispatch.call (this, name, arg); }

	public Variant invoke (String name, Variant... args) {
		return Dispatch.call (this, name, (Object []) args); }
}
