/*
 * Stateless helpers: two ways to turn a Uri into a file path, Base64 reading of files and images,
 * a gzip-plus-Base64 round trip for strings, and DES encryption to Base64. The FileProvider
 * resolver walks the provider's path XML for the entry that the Uri's first path segment names,
 * while the picker resolver branches on the document authority and falls back to querying the
 * MediaStore data column. Each method catches its own exceptions, logs them and returns null
 * rather than throwing, so callers must check for null.
 */
package app.permission;

import android.annotation.SuppressLint;
import android.content.ContentUris;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;

import org.xmlpull.v1.XmlPullParser;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * Uri 转路径, Base64, gzip 与 DES 编码工具
 */
public class CodecUtil {

    /**
     * DES 密钥 (8字节); 真实密钥不在代码中, 使用前需配置
     */
    private static final String DES_KEY = "YOUR_DES_KEY";

    /**
     * 本应用 FileProvider 生成的 Uri 转为文件路径, 依据该 provider 声明的路径配置
     */
    public static String resolveUriPath(Context context, Uri uri) {
        // Declared outside the try so the finally block can close the parser whichever return is
        // taken.
        XmlResourceParser parser = null;
        try {
            PackageManager pm = context.getPackageManager();
            // Finds the provider that owns the Uri's authority, with meta-data included so its
            // path XML can be loaded.
            ProviderInfo info = pm.resolveContentProvider(uri.getAuthority(), PackageManager.GET_META_DATA);
            if (info == null) {
                return null;
            }
            // Null when the provider declares no path XML under this meta-data name.
            parser = info.loadXmlMetaData(pm, "android.support.FILE_PROVIDER_PATHS");
            String path = uri.getEncodedPath();
            if (parser == null || path == null) {
                return null;
            }
            // The encoded path has the form /tag/relative; searching from index 1 skips the
            // leading slash, e.g. "/images/a%20b.jpg" gives tag "images" and relative "a b.jpg"
            // after decoding.
            int splitIndex = path.indexOf('/', 1);
            if (splitIndex < 0) {
                return null;
            }
            String tag = Uri.decode(path.substring(1, splitIndex));
            String relative = Uri.decode(path.substring(splitIndex + 1));
            int type;
            // Scans each start tag; the element whose name attribute equals the tag gives the root
            // type by its element name plus an optional sub-path. The first match with a known
            // root wins; a match with an unknown element name is skipped and the scan goes on.
            while ((type = parser.next()) != XmlPullParser.END_DOCUMENT) {
                if (type == XmlPullParser.START_TAG && tag.equals(parser.getAttributeValue(null, "name"))) {
                    File root = getProviderRoot(context, parser.getName());
                    if (root != null) {
                        String sub = parser.getAttributeValue(null, "path");
                        if (!TextUtils.isEmpty(sub)) {
                            root = new File(root, sub);
                        }
                        return new File(root, relative).getPath();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (parser != null) {
                parser.close();
            }
        }
        return null;
    }

    /**
     * Maps a FileProvider path element name to its base directory; any other name yields null so
     * the caller keeps scanning. The external directories may themselves be null when that storage
     * is not available.
     */
    private static File getProviderRoot(Context context, String tag) {
        if ("root-path".equals(tag)) {
            return new File("/");
        } else if ("files-path".equals(tag)) {
            return context.getFilesDir();
        } else if ("cache-path".equals(tag)) {
            return context.getCacheDir();
        } else if ("external-path".equals(tag)) {
            return Environment.getExternalStorageDirectory();
        } else if ("external-files-path".equals(tag)) {
            return context.getExternalFilesDir(null);
        } else if ("external-cache-path".equals(tag)) {
            return context.getExternalCacheDir();
        }
        return null;
    }

    /**
     * 相册/文件选择返回的 Uri 转为文件路径
     */
    @SuppressLint("NewApi")
    public static String getImagePathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        // Document Uris from the system picker carry an id whose meaning depends on the authority;
        // three authorities are handled and any other document Uri falls through to null.
        if (DocumentsContract.isDocumentUri(context, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            String authority = uri.getAuthority();
            if ("com.android.externalstorage.documents".equals(authority)) {
                // External storage ids look like "primary:DCIM/x.jpg"; only the primary volume is
                // mapped, to the external storage root plus the part after the colon.
                String[] split = docId.split(":");
                if ("primary".equalsIgnoreCase(split[0]) && split.length > 1) {
                    return Environment.getExternalStorageDirectory() + "/" + split[1];
                }
            } else if ("com.android.providers.downloads.documents".equals(authority)) {
                // Download ids are either "raw:" followed by an absolute path, returned as is, or
                // a numeric row id looked up in the public downloads table; any other id fails
                // Long.parseLong and gives null.
                if (docId.startsWith("raw:")) {
                    return docId.substring(4);
                }
                try {
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"),
                            Long.parseLong(docId));
                    return getDataColumn(context, contentUri, null, null);
                } catch (NumberFormatException e) {
                    return null;
                }
            } else if ("com.android.providers.media.documents".equals(authority)) {
                // Media ids look like "image:42"; the prefix picks the MediaStore table and the
                // number is matched against _id.
                String[] split = docId.split(":");
                Uri contentUri = null;
                if ("image".equals(split[0])) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(split[0])) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(split[0])) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                if (contentUri == null || split.length < 2) {
                    return null;
                }
                return getDataColumn(context, contentUri, "_id=?", new String[]{split[1]});
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            return getDataColumn(context, uri, null, null);
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        return null;
    }

    /**
     * Queries only the DATA column and returns it from the first row; no row, a missing column or
     * any query error gives null, and the cursor is closed in every case.
     */
    private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        String column = MediaStore.MediaColumns.DATA;
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{column}, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(column));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * 文件内容转 Base64 (NO_WRAP); 读取失败返回 null
     */
    public static String readFileBase64(File file) {
        // Reads the whole file into memory in 8 KB chunks, so its size is bounded by the heap;
        // NO_WRAP keeps the Base64 on one line.
        InputStream in = null;
        try {
            in = new FileInputStream(file);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 字符串 gzip 压缩后 Base64 编码 (DEFAULT, 带换行)
     */
    public static String gzipString(String str) {
        // Null or empty input is returned unchanged, so null stays null and "" stays "".
        if (TextUtils.isEmpty(str)) {
            return str;
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            GZIPOutputStream gzip = new GZIPOutputStream(out);
            // Closing the gzip stream before reading the buffer writes the trailer; without it the
            // output could not be decompressed.
            gzip.write(str.getBytes("UTF-8"));
            gzip.close();
            return Base64.encodeToString(out.toByteArray(), Base64.DEFAULT);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * gzipString 的逆过程: Base64 解码后 gzip 解压
     */
    public static String gunzipBase64(String str) {
        // Mirrors gzipString: empty input passes through, and DEFAULT decoding accepts the line
        // breaks that its DEFAULT encoding adds.
        if (TextUtils.isEmpty(str)) {
            return str;
        }
        try {
            byte[] compressed = Base64.decode(str, Base64.DEFAULT);
            GZIPInputStream gzip = new GZIPInputStream(new ByteArrayInputStream(compressed));
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int len;
            while ((len = gzip.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            gzip.close();
            // Decodes as UTF-8, matching the bytes gzipString compressed.
            return out.toString("UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Base64 图片转 Bitmap; 解码失败返回 null
     */
    public static Bitmap decodeBitmapFromBase64(String base64) {
        if (TextUtils.isEmpty(base64)) {
            return null;
        }
        try {
            // Base64.decode throws IllegalArgumentException on malformed input, caught below;
            // decodeByteArray itself returns null for bytes that are not an image.
            byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * DES 加密后 Base64 编码 (NO_WRAP); 失败返回 null
     */
    public static String desEncryptToBase64(String data) {
        try {
            // DESKeySpec takes the first 8 bytes of the key string and throws if there are fewer;
            // that failure, or null data, ends in the catch and returns null.
            DESKeySpec keySpec = new DESKeySpec(DES_KEY.getBytes("UTF-8"));
            SecretKey key = SecretKeyFactory.getInstance("DES").generateSecret(keySpec);
            // ECB with PKCS5 padding, so equal inputs always give equal output and the ciphertext
            // length is the input rounded up to the next multiple of 8, e.g. 5 bytes give 8 and 8
            // bytes give 16.
            Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            return Base64.encodeToString(cipher.doFinal(data.getBytes("UTF-8")), Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
