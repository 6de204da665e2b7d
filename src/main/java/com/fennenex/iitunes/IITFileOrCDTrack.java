package com.fennenex.iitunes;

import com.jacob.com.ComFailException;
import com.jacob.com.Dispatch;
import com.jacob.com.Variant;

import java.time.LocalDate;
import java.util.Objects;
import java.util.Optional;

/** Represents an audio CD or file track. Local and shared (streamed over a network) tracks are represented by this class. */
public class IITFileOrCDTrack extends IITTrack implements IITAnyTrackMixin {
    /**
     * Protected so that instances come only from of(), which checks the dispatch first.
     */
    protected IITFileOrCDTrack(Dispatch object) {
        super(object);
    }

    /**
     * Returns null rather than a wrapper when Util.isValidComponent rejects the dispatch; callers
     * wrap the result in Optional.ofNullable.
     */
    public static IITFileOrCDTrack of(Dispatch object) {
        return (Util.isValidComponent(object)) ? new IITFileOrCDTrack(object) : null;
    }

    /** The location of the track's file */
    public Optional<String> getLocation() {
        return Optional.ofNullable(getPropertyAsString("Location"));
    }

    /** true if tracks remembers it last played position */
    public boolean isRememberBookmark() {
        return getPropertyAsBoolean("RememberBookmark");
    }

    /** Set whether or not the track should remember playback position */
    public void setRememberBookmark(boolean shouldRememberBookmark) {
        setProperty("RememberBookmark", shouldRememberBookmark);
    }

    /** true if this track should be excluded when shuffling */
    public boolean isExcludeFromShuffle() {
        return getPropertyAsBoolean("ExcludeFromShuffle");
    }

    /** Set whether or not the track should be excluded when shuffling */
    public void setExcludeFromShuffle(boolean shouldExcludeFromShuffle) {
        setProperty("ExcludeFromShuffle", shouldExcludeFromShuffle);
    }

    /** The lyrics of the track */
    public Optional<String> getLyrics() {
        return Optional.ofNullable(getPropertyAsString("Lyrics"));
    }

    /** Set the lyrics of the track */
    public void setLyrics(String lyrics) {
        setProperty("Lyrics", lyrics);
    }

    /** In seconds, the last play position in this track */
    public long getBookmarkTime() {
        // The property is read as an int and widened, so the result always lies within the int
        // range.
        return getPropertyAsInt("BookmarkTime");
    }

    /** Set the last play position in this track */
    public void setBookmarkTime(long bookmarkTime) {
        // The value must fit in an int. The cast keeps only the low 32 bits, so 2147483648 would
        // be sent as -2147483648.
        setProperty("BookmarkTime", (int)bookmarkTime);
    }

    /** Returns the video kind of the track as an ITVideoKing, or empty if unknown */
    public Optional<ITVideoKing> getVideoKind() {
        // Empty when ITVideoKing.of yields null for the stored number.
        return Optional.ofNullable(ITVideoKing.of(getPropertyAsInt("VideoKind")));
    }

    /** sets the video kind of the track */
    public void setVideoKind(ITVideoKing videoKind) {
        // videoKind must not be null; getNumber would throw NullPointerException before the
        // property is set.
        setProperty("VideoKind", videoKind.getNumber());
    }

    /** The number of times the track has been skipped */
    public long getSkippedCount() {
        return getPropertyAsInt("SkippedCount");
    }

    /** Sets the number of times the track has been skipped */
    public void setSkippedCount(long skippedCount) {
        // Same int range rule as setBookmarkTime; larger counts wrap when cast.
        setProperty("SkippedCount", (int)skippedCount);
    }

    /** Returns the date that this track was last skipped */
    public Optional<LocalDate> getSkippedDate() {
        // Empty when Util.dateToLocalDate yields null for the stored date.
        return Optional.ofNullable(Util.dateToLocalDate(getProperty("SkippedDate").getJavaDate()));
    }

    /** Sets the date this track was last skipped */
    public void setSkippedDate(LocalDate skippedDate) {
        // A null date is rejected up front with an E_POINTER ComFailException, so the property is
        // left unchanged.
        if (Objects.isNull(skippedDate)) {
            throw new ComFailException(HResult.E_POINTER.getNumber(), "skippedDate is NULL.");
        }
        setProperty("SkippedDate", new Variant(Util.localDateToDate(skippedDate)));
    }

    /** true if the track is part of a gapless album */
    public boolean getPartOfGaplessAlbum() {
        return getPropertyAsBoolean("PartOfGaplessAlbum");
    }

    /** true if the track should be treated as a part of a gapless album */
    public void setPartOfGaplessAlbum(boolean shouldBePartOfGaplessAlbum) {
        setProperty("PartOfGaplessAlbum", shouldBePartOfGaplessAlbum);
    }

    /** The track album artist */
    public Optional<String> getAlbumArtist() {
        return Optional.ofNullable(getPropertyAsString("AlbumArtist"));
    }

    public void setAlbumArtist(String albumArtist) {
        setProperty("AlbumArtist", albumArtist);
    }

    /** The track show name */
    public Optional<String> getShow() {
        return Optional.ofNullable(getPropertyAsString("Show"));
    }

    public void setShow(String showName) {
        setProperty("Show", showName);
    }

    /** The track TV season number */
    public long getSeasonNumber() {
        return getPropertyAsInt("SeasonNumber");
    }

    public void setSeasonNumber(long seasonNumber) {
        // The season number must fit in an int; the cast drops the high bits.
        setProperty("SeasonNumber", (int)seasonNumber);
    }

    /** The track TV episode ID */
    public Optional<String> getEpisodeID() {
        return Optional.ofNullable(getPropertyAsString("EpisodeID"));
    }

    public void setEpisodeID(String episodeID) {
        setProperty("EpisodeID", episodeID);
    }

    /** The track TV episode number */
    public long getEpisodeNumber() {
        return getPropertyAsInt("EpisodeNumber");
    }

    public void setEpisodeNumber(long episodeNumber) {
        // The episode number must fit in an int; the cast drops the high bits.
        setProperty("EpisodeNumber", (int)episodeNumber);
    }

    /** returns the high 32 bits of the track's size in bytes */
    public long getSize64High() {
        // Combine with getSize64Low as (high << 32) | (low & 0xFFFFFFFFL). Example: high 1 and low
        // -1 give 8589934591 bytes.
        return getPropertyAsInt("Size64High");
    }

    /** returns the low 32 bits of the track's size in bytes */
    public long getSize64Low() {
        // This is a signed int widened to long, so a low word of 2^31 or more comes back negative.
        // Mask it with 0xFFFFFFFFL before combining.
        return getPropertyAsInt("Size64Low");
    }

    /** true if the track haven't been played */
    public boolean isUnplayed() {
        return getPropertyAsBoolean("Unplayed");
    }

    /** Mark this track as not been played or resets if true */
    public void setUnplayed(boolean shouldBeUnplayed) {
        setProperty("Unplayed", shouldBeUnplayed);
    }

    public Optional<String> getSortAlbum() {
        return Optional.ofNullable(getPropertyAsString("SortAlbum"));
    }

    public void setSortAlbum(String album) {
        setProperty("SortAlbum", album);
    }

    public Optional<String> getSortAlbumArtist() {
        return Optional.ofNullable(getPropertyAsString("SortAlbumArtist"));
    }

    public void setSortAlbumArtist(String albumArtist) {
        setProperty("SortAlbumArtist", albumArtist);
    }

    public Optional<String> getSortArtist() {
        return Optional.ofNullable(getPropertyAsString("SortArtist"));
    }

    public void setSortArtist(String artist) {
        setProperty("SortArtist", artist);
    }

    public Optional<String> getSortComposer() {
        return Optional.ofNullable(getPropertyAsString("SortComposer"));
    }

    public void setSortComposer(String composer) {
        setProperty("SortComposer", composer);
    }

    public Optional<String> getSortName() {
        return Optional.ofNullable(getPropertyAsString("SortName"));
    }

    public void setSortName(String name) {
        setProperty("SortName", name);
    }

    public Optional<String> getSortShow() {
        return Optional.ofNullable(getPropertyAsString("SortShow"));
    }

    public void setSortShow(String showName) {
        setProperty("SortShow", showName);
    }

    /** Sets the location of the track's file */
    public void setLocation(String location) {
        setProperty("Location", location);
    }

    public Optional<LocalDate> getReleaseDate() {
        // Empty when Util.dateToLocalDate yields null, as in getSkippedDate.
        return Optional.ofNullable(Util.dateToLocalDate(getProperty("ReleaseDate").getJavaDate()));
    }

    public void updateInfoFromFile() {
        invoke("UpdateInfoFromFile");
    }
}
