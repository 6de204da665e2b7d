/*
 * Wraps an equalizer preset COM object: Name and Modifiable are read-only, while the preamp and
 * ten band levels are doubles read with getProperty().getDouble() and written by wrapping the
 * value in a Variant. Delete and Rename invoke COM methods with an updateAllTracks flag. The of
 * factory yields null for a Dispatch that Util.isValidComponent rejects.
 */
package com.fennenex.iitunes;

import com.jacob.activeX.ActiveXComponent;
import com.jacob.com.Dispatch;
import com.jacob.com.Variant;

import java.util.Optional;

/**
 * An IITEQPreset object represents an iTunes equalizer preset.
 * @see IITEQPresetCollection
 */
public class IITEQPreset extends ActiveXComponent {
	protected IITEQPreset (Dispatch object) {
		super (object); }
	
	public static IITEQPreset of (Dispatch object) {
		return Util.isValidComponent (object)	? new IITEQPreset (object)
												: null; }
	
	public Optional<String> getName () {
		return Optional.ofNullable (getPropertyAsString ("Name")); };
		
	public boolean isModifiable () {
		return getPropertyAsBoolean ("Modifiable"); };
		
	public double getPreamp () {
		return getProperty ("Preamp").getDouble (); };
		
	/**
	 * Wrapping the level in a Variant sends it as a double; setBand1 through setBand10 follow the
	 * same pattern.
	 */
	public void setPreamp (double level) {
		setProperty ("Preamp",
						new Variant (level)); };
		
	/**
	 * Band1 to Band10 each map to the COM property of the same name, so a getter or setter differs
	 * from its neighbours only in the quoted string.
	 */
	public double getBand1 () {
		return getProperty ("Band1"). getDouble (); };
		
	public void setBand1 (double level) {
		setProperty ("Band1",
						new Variant (level)); };
		
	public double getBand2 () {
		return getProperty ("Band2"). getDouble (); };
		
	public void setBand2 (double level) {
		setProperty ("Band2",
						new Variant (level)); };
		
	public double getBand3 () {
		return getProperty ("Band3"). getDouble (); };
		
	public void setBand3 (double level) {
		setProperty ("Band3",
						new Variant (level)); };
		
	public double getBand4 () {
		return getProperty ("Band4"). getDouble (); };
		
	public void setBand4 (double level) {
		setProperty ("Band4",
						new Variant (level)); };
		
	public double getBand5 () {
		return getProperty ("Band5"). getDouble (); };
		
	public void setBand5 (double level) {
		setProperty ("Band5",
						new Variant (level)); };
		
	public double getBand6 () {
		return getProperty ("Band6"). getDouble (); };
		
	public void setBand6 (double level) {
		setProperty ("Band6",
						new Variant (level)); };
		
	public double getBand7 () {
		return getProperty ("Band7"). getDouble (); };
		
	public void setBand7 (double level) {
		setProperty ("Band7",
						new Variant (level)); };
		
	public double getBand8 () {
		return getProperty ("Band8"). getDouble (); };
		
	public void setBand8 (double level) {
		setProperty ("Band8",
						new Variant (level)); };
		
	public double getBand9 () {
		return getProperty ("Band9"). getDouble (); };
		
	public void setBand9 (double level) {
		setProperty ("Band9",
						new Variant (level)); };
		
	public double getBand10 () {
		return getProperty ("Band10"). getDouble (); };
		
	public void setBand10 (double level) {
		setProperty ("Band10",
						new Variant (level)); };
		
	/**
	 * @param updateAllTracks Whether tracks that use this preset should be updated.
	 */
	public void delete (boolean updateAllTracks) {
		// Only updateAllTracks is passed; the preset itself is the target of the call.
		invoke ("Delete",
					updateAllTracks); };

	/**
	 * @param newName New name of the equalizer preset.
	 * @param updateAllTracks Whether tracks that use this preset should be updated.
	 */
	public void rename (String newName,
						boolean updateAllTracks) {
		// Arguments are positional, so newName must come before updateAllTracks in the call.
		invoke ("Rename",
					new Variant (newName),
					new Variant (updateAllTracks)); };
}
