package unnamed;

/**
 * How a finished video load is handed on.
 */
public interface VideoLoadContract {
    interface LoadCallback {
        void onVideosLoaded(VideoStore videoStore);
    }
}
