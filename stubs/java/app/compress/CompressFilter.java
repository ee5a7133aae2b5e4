// Stand-in for the image compressor library the app uses (unidentified, not on Maven Central; one API for
// all its callers): decides per path whether an image is compressed (false passes the original on).
package app.compress;

public interface CompressFilter {
    boolean apply(String path);
}
