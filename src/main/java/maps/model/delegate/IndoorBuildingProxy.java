/*
 * Reads indoor building state from a remote delegate over Binder. Each getter sends only the base
 * request under a fixed transaction code, reads one value from the reply and recycles the reply.
 * equalsBuilding adds the other building as an interface reference before sending. Levels come
 * back as raw binders rather than typed level objects, so a caller has to wrap each one itself.
 */
package maps.model.delegate;

import android.os.IBinder;
import android.os.Parcel;

import java.util.ArrayList;

/**
 * Binder proxy that forwards indoor building calls to a remote
 * {@code com.google.android.gms.maps.model.internal.IIndoorBuildingDelegate}.
 */
public final class IndoorBuildingProxy extends RemoteProxy implements IndoorBuildingDelegate {
    public IndoorBuildingProxy(final IBinder binder) {
        // The descriptor names the remote indoor building interface for the base class.
        super(binder, "com.google.android.gms.maps.model.internal.IIndoorBuildingDelegate");
    }
    
    @Override
    public final boolean isActive() {
        final Parcel reply = this.transactForReply(4, this.obtainData());
        // The flag is decoded by ParcelUtils.readBoolean before the reply is recycled.
        final boolean result = ParcelUtils.readBoolean(reply);
        reply.recycle();
        return result;
    }
    
    @Override
    public final int getDefaultLevelIndex() {
        final Parcel reply = this.transactForReply(6, this.obtainData());
        final int value = reply.readInt();
        reply.recycle();
        return value;
    }
    
    @Override
    public final ArrayList getLevels() {
        final Parcel reply = this.transactForReply(3, this.obtainData());
        // Parcel returns the binders as ArrayList<IBinder>, which is handed back as a raw
        // ArrayList, so callers see IBinder elements.
        final ArrayList<IBinder> binderArrayList = reply.createBinderArrayList();
        reply.recycle();
        return binderArrayList;
    }
    
    @Override
    public final boolean equalsBuilding(final IndoorBuildingDelegate indoorBuildingDelegate) {
        final Parcel data = this.obtainData();
        // The other building goes as an interface reference, so the remote side receives the
        // delegate itself; the answer is one boolean.
        ParcelUtils.writeInterface(data, indoorBuildingDelegate);
        final Parcel reply = this.transactForReply(5, data);
        final boolean result = ParcelUtils.readBoolean(reply);
        reply.recycle();
        return result;
    }
    
    @Override
    public final int getLevelCount() {
        // The count comes from its own transaction and is not derived from the levels list.
        final Parcel reply = this.transactForReply(1, this.obtainData());
        final int value = reply.readInt();
        reply.recycle();
        return value;
    }
    
    @Override
    public final int getActiveLevelIndex() {
        // The active index is read as a plain int under code 2, separately from the default index,
        // which uses code 6.
        final Parcel reply = this.transactForReply(2, this.obtainData());
        final int value = reply.readInt();
        reply.recycle();
        return value;
    }
}
