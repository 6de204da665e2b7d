/*
 * Default methods that map track properties and methods onto the COM object from getObject, using
 * JACOB Dispatch.get, put and call with the property or method name. Because it extends
 * DescriptionMixin, one getObject implementation serves the Description accessors too. Nullable
 * results are wrapped with Optional.ofNullable, so a null string or a null from a factory becomes
 * an empty Optional.
 */
package com.fennenex.iitunes;

import com.jacob.com.Dispatch;

import java.util.Optional;

/**
 * This is a mixin interface that implements track members shared by the track components.
 */
public interface IITAnyTrackMixin extends DescriptionMixin {
	/**
	 * Redeclared so the single Dispatch supplied by the implementing class serves both this mixin
	 * and DescriptionMixin.
	 */
	@Override
	public abstract Dispatch getObject();

	default boolean isPodcast () {
		return Dispatch.get (getObject (),
								"Podcast"). getBoolean (); };

	default Optional<String> getCategory () {
		return Optional.ofNullable (Dispatch.get (getObject (),
													"Category"). getString ()); };
		
	default void setCategory (String category) {
		Dispatch.put (getObject (),
						"Category",
						category); };

	default Optional<String> getLongDescription () {
		return Optional.ofNullable (Dispatch.get (getObject (),
													"LongDescription"). getString ()); };

	default void setLongDescription (String longDescription) {
		Dispatch.put (getObject (),
						"LongDescription",
						longDescription); };

	/**
	 * The COM value is read as an int and widened to long; setAlbumRating passes its long boxed as
	 * the value for put.
	 */
	default long getAlbumRating () {
		return Dispatch.get (getObject (),
								"AlbumRating"). getInt (); };

	default void setAlbumRating (long rating) {
		Dispatch.put (getObject (),
						"AlbumRating",
						rating); };

	default Optional<ITRatingKind> getAlbumRatingKind () {
		return Optional.ofNullable (ITRatingKind.of (Dispatch.get (getObject (),
																	"AlbumRatingKind"). getInt ())); };

	default Optional<ITRatingKind> getRatingKind () {
		return Optional.ofNullable (ITRatingKind.of (Dispatch.get (getObject (),
																	"RatingKind"). getInt ())); };

	default Optional<IITPlayListCollection> getPlaylists () {
		return Optional.ofNullable (IITPlayListCollection.of (Dispatch.get (getObject (),
																			"Playlists"). getDispatch ())); };

	default void updatePodcastFeed () {
		Dispatch.call (getObject (),
						"UpdatePodcastFeed"); };

	default void reveal () {
		Dispatch.call (getObject (),
						"Reveal"); };
}
