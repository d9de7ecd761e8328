/*
 * Converts Storage Access Framework tree URIs into file-system paths. getFilePath() splits the
 * tree document id at its colon. The part before the colon names a storage volume, which is
 * resolved to a mount path by scanning StorageManager's volume list through reflection. The part
 * after the colon is a path inside that volume and is appended to the mount path with a single
 * separator. getDocumentId() and getTreeDocumentId() read ids directly from the URI's path
 * segments.
 */
package dorrevio.gmail.com.audiobookplayer.android.activityMain.feature.delete.android.documentFile;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.storage.StorageManager;
import android.provider.DocumentsContract;

import androidx.annotation.Nullable;

import dorrevio.gmail.com.audiobookplayer.android.application.App;

import java.io.File;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.util.List;

public final class ConverterPathUri {
    public static final String PATH_TREE = "tree";
    private static final String PATH_DOCUMENT = "document";

    static String TAG = "TAG";
    private final static String PRIMARY_VOLUME_NAME = "primary";

    /**
     * For tree/X/document/Y the id is Y at index 3. For document/Y or tree/X it is the second
     * segment. Anything else, including fewer than two segments, throws IllegalArgumentException.
     */
    public static String getDocumentId(Uri uri) {
        List<String> pathSegments = uri.getPathSegments();
        int index;
        if (pathSegments.size() >= 4 && PATH_TREE.equals(pathSegments.get(0)) && PATH_DOCUMENT.equals(pathSegments.get(2))) {
            index = 3;
        } else {
            // && binds tighter than ||, so this rejects short paths or a first segment that is
            // neither document nor tree.
            if (pathSegments.size() < 2 || !PATH_DOCUMENT.equals(pathSegments.get(0)) && !PATH_TREE.equals(pathSegments.get(0))) {
                throw new IllegalArgumentException("Invalid URI: " + uri);
            }

            index = 1;
        }

        return pathSegments.get(index);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private static String getDocumentPathFromTreeUri(Uri uri) {
        // An id of primary:Books gives Books. With no colon, or nothing after it, the separator is
        // returned, standing for the volume root.
        String[] parts = getDocumentId(uri).split(":");
        return parts.length >= 2 && parts[1] != null ? parts[1] : File.separator;
    }

    @Nullable
    public static String getFilePath(@Nullable Uri uri) {
        Context context = App.Companion.getCtx();
        if (uri == null) {
            return null;
        } else {
            String volumeId = getVolumeIdFromTreeUri(uri);
            String volumePath = getVolumePath(volumeId, context);
            // A volume that cannot be resolved yields the bare separator instead of null.
            if (volumePath == null) {
                return File.separator;
            } else {
                if (volumePath.endsWith(File.separator)) {
                    volumePath = volumePath.substring(0, volumePath.length() - 1);
                }

                String documentPath = getDocumentPathFromTreeUri(uri);
                if (documentPath.endsWith(File.separator)) {
                    documentPath = documentPath.substring(0, documentPath.length() - 1);
                }

                // Example: a volume /mnt/x/ trims to /mnt/x and a document path Books/ trims to
                // Books, giving /mnt/x/Books. An empty document path leaves the volume path alone.
                if (documentPath.length() > 0) {
                    if (documentPath.startsWith(File.separator)) {
                        volumePath = volumePath + documentPath;
                    } else {
                        volumePath = volumePath + File.separator + documentPath;
                    }
                }

                return volumePath;
            }
        }
    }

    public static String getTreeDocumentId(Uri uri) {
        List<String> pathSegments = uri.getPathSegments();
        // Returns the segment after tree, for example X in tree/X/document/Y. Non-tree URIs throw.
        if (pathSegments.size() >= 2 && PATH_TREE.equals(pathSegments.get(0))) {
            return pathSegments.get(1);
        } else {
            throw new IllegalArgumentException("Invalid URI: " + uri);
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private static String getVolumeIdFromTreeUri(Uri uri) {
        // DocumentsContract throws IllegalArgumentException for a URI that is not a tree URI, and
        // that exception propagates out of getFilePath.
        String treeDocumentId = DocumentsContract.getTreeDocumentId(uri);
        String[] parts = treeDocumentId.split(":");
        // split drops trailing empty strings, so an id made only of colons gives no parts and a
        // null volume id, which then matches no volume.
        return parts.length > 0 ? parts[0] : null;
    }

    @SuppressLint("ObsoleteSdkInt")
    private static String getVolumePath(String volumeId, Context context) {
        String result;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            result = null;
        } else {
            try {
                // StorageVolume's accessors are hidden API, so they are reached via reflection
                StorageManager storageManager = (StorageManager)context.getSystemService(Context.STORAGE_SERVICE);
                Class storageVolumeClass = Class.forName("android.os.storage.StorageVolume");
                Method getVolumeList = storageManager.getClass().getMethod("getVolumeList");
                Method getUuid = storageVolumeClass.getMethod("getUuid");
                Method getPath = storageVolumeClass.getMethod("getPath");
                Method isPrimary = storageVolumeClass.getMethod("isPrimary");
                Object volumes = getVolumeList.invoke(storageManager);
                int length = Array.getLength(volumes);

                for(int i = 0; i < length; ++i) {
                    Object volume = Array.get(volumes, i);
                    String uuid = (String)getUuid.invoke(volume);
                    boolean primary = (Boolean)isPrimary.invoke(volume);
                    // The primary volume matches the fixed name primary, and other volumes match
                    // when their uuid equals the id. The first match in list order wins.
                    if (primary && PRIMARY_VOLUME_NAME.equals(volumeId)) {
                        return (String)getPath.invoke(volume);
                    }

                    if (uuid != null && uuid.equals(volumeId)) {
                        return (String)getPath.invoke(volume);
                    }
                }
            } catch (Exception e) {
                result = null;
                return result;
            }

            result = null;
        }

        return result;
    }
}
