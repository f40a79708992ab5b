package util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/** The app's own package information. */
public class PackageInfoUtil {
    /** With the given PackageManager flags (e.g. GET_SIGNATURES); null if the package cannot be read. */
    public static PackageInfo getPackageInfo(Context context, int flags) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), flags);
        } catch (PackageManager.NameNotFoundException e) {
            // Only a package that cannot be found gives null. Callers must check for null before
            // reading signatures or other fields.
            return null;
        }
    }
}
