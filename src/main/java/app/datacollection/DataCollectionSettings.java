/*
 * Decides once, at construction, whether data collection is enabled. A value stored in the shared
 * preferences file named with the given suffix wins. Otherwise the application's manifest
 * meta-data key is used. If neither exists, or the package lookup fails, the result is true. The
 * result and the given publisher are kept in public fields.
 */
package app.datacollection;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

import compat.AppResources;
import event.Publisher;

public final class DataCollectionSettings {
    public final Publisher listener;
    public boolean dataCollectionEnabled;

    public DataCollectionSettings(Context context, String str, Publisher publisher) {
        Object lock = AppResources.LOCK;
        // Preferences are opened on the context returned by storageContext, not directly on the
        // caller's context.
        Context storageContext = AppResources.StorageHelper.storageContext(context);
        // Mode 0 is private. For example, str "abc" opens the file
        // "com.google.firebase.common.prefs:abc".
        SharedPreferences sharedPreferences = storageContext.getSharedPreferences("com.google.firebase.common.prefs:" + str, 0);
        this.listener = publisher;
        boolean z = true;
        // contains() tells an explicitly stored false apart from a missing key, which getBoolean
        // alone could not do.
        if (sharedPreferences.contains("firebase_data_collection_default_enabled")) {
            z = sharedPreferences.getBoolean("firebase_data_collection_default_enabled", true);
        } else {
            try {
                PackageManager packageManager = storageContext.getPackageManager();
                if (packageManager != null) {
                    // Flag 128 is GET_META_DATA, without which metaData would not be filled.
                    ApplicationInfo applicationInfo = packageManager.getApplicationInfo(storageContext.getPackageName(), 128);
                    if (applicationInfo != null) {
                        BaseBundle metaData = applicationInfo.metaData;
                        // A missing bundle or key leaves z at its default of true.
                        if (metaData != null && metaData.containsKey("firebase_data_collection_default_enabled")) {
                            z = applicationInfo.metaData.getBoolean("firebase_data_collection_default_enabled");
                        }
                    }
                }
            } catch (PackageManager.NameNotFoundException unused) {
                // keep the default
            }
        }
        this.dataCollectionEnabled = z;
    }
}
