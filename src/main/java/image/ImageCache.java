package image;

/** The chat screens' shared image cache: one instance for the app. */
public final class ImageCache {

    private static final ImageCache INSTANCE = new ImageCache();

    private ImageCache() {
    }

    public static ImageCache getInstance() {
        return INSTANCE;
    }
}
