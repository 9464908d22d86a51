package unnamed;

/**
 * Stand-in for the AdMob ad request, which carries nothing to the network with no fill.
 */
public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    public static class AdRequestBuilder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
