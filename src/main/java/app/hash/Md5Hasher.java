/*
 * Turns text into a short base-36 string: the text's platform-default bytes are hashed with MD5,
 * and the digest is read as a signed big integer, made non-negative, then printed in base 36.
 */
package app.hash;

import app.error.ExceptionReporter;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Hasher {
    /**
     * Returns null when the MD5 algorithm is unavailable, after passing the exception to the
     * reporter.
     */
    private byte[] md5Digest(byte[] data) {
        byte[] md5Bytes = null;
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(data);
            md5Bytes = md5.digest();
        } catch (NoSuchAlgorithmException e) {
            ExceptionReporter.report(e);
        }
        return md5Bytes;
    }

    public String hashToBase36(String text) {
        byte[] md5Bytes = md5Digest(text.getBytes());
        // 这里必须加abs(),
        // 否则后面toString(36)将返回一个带负号的36进制数.
        return new BigInteger(md5Bytes).abs().toString(36);
    }
}
