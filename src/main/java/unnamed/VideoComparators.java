/*
 * Gives VideoLoader's four comparators sort names and adds reversed forms of three of them.
 */
package unnamed;

import java.util.Comparator;

/**
 * The seven orders of R.array.sort_by, in its order, built on VideoLoader's comparators.
 */
public class VideoComparators {
    public static final Comparator<VideoItem> BY_NAME = VideoLoader.titleComparator;
    public static final Comparator<VideoItem> BY_DATE = VideoLoader.dateComparator;
    public static final Comparator<VideoItem> BY_SIZE = VideoLoader.sizeComparator;
    public static final Comparator<VideoItem> BY_DURATION = VideoLoader.durationComparator;
    /**
     * reversed() keeps the same key and flips the result, so items that tie under BY_NAME also tie
     * here.
     */
    public static final Comparator<VideoItem> BY_NAME_REVERSE = BY_NAME.reversed();
    public static final Comparator<VideoItem> BY_DATE_REVERSE = BY_DATE.reversed();
    public static final Comparator<VideoItem> BY_SIZE_REVERSE = BY_SIZE.reversed();
}
