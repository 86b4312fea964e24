/*
 * Forwards each ground overlay operation over Binder: arguments are written into a data parcel
 * from the base class, the parcel is sent under a fixed transaction code, and getters read one
 * value from the reply before recycling it. Setters use transactVoid and return nothing. getTag
 * instead passes the reply to ObjectUnwrapper. Codes belong to this interface alone, so copying
 * one from the circle proxy would call a different remote method.
 */
package maps.model.delegate;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import util.ObjectUnwrapper;
import wrapper.ObjectWrapper;
import wrapper.UnwrappedObject;

/**
 * Binder proxy that forwards ground overlay calls to a remote
 * {@code com.google.android.gms.maps.model.internal.IGroundOverlayDelegate}.
 */
public final class GroundOverlayProxy extends RemoteProxy implements GroundOverlayDelegate {
    public GroundOverlayProxy(final IBinder binder) {
        // The descriptor names the remote interface the base class sends requests to.
        super(binder, "com.google.android.gms.maps.model.internal.IGroundOverlayDelegate");
    }
    
    @Override
    public final void setBearing(final float bearing) throws RemoteException {
        final Parcel data = this.obtainData();
        data.writeFloat(bearing);
        // Only the bearing float is written, under code 5.
        this.transactVoid(5, data);
    }
    
    @Override
    public final void setPosition(final LatLng latLng) throws RemoteException {
        final Parcel data = this.obtainData();
        // The LatLng is encoded by ParcelUtils, and getPosition decodes it with LatLng.CREATOR.
        ParcelUtils.writeParcelable(data, latLng);
        this.transactVoid(3, data);
    }
    
    @Override
    public final void setWidth(final float width) throws RemoteException {
        final Parcel data = this.obtainData();
        data.writeFloat(width);
        this.transactVoid(11, data);
    }
    
    @Override
    public final void setDimensions(final float width, final float height) throws RemoteException {
        final Parcel data = this.obtainData();
        // Width is written before height, and the remote side reads them in that order; swapping
        // the lines would swap the two sizes.
        data.writeFloat(width);
        data.writeFloat(height);
        this.transactVoid(6, data);
    }
    
    @Override
    public final boolean isSameAs(final GroundOverlayDelegate groundOverlayDelegate) {
        final Parcel data = this.obtainData();
        // The other overlay goes as an interface reference, so the remote side sees the delegate
        // itself; the reply is one boolean.
        ParcelUtils.writeInterface(data, groundOverlayDelegate);
        final Parcel reply = this.transactForReply(19, data);
        final boolean result = ParcelUtils.readBoolean(reply);
        reply.recycle();
        return result;
    }
    
    @Override
    public final void setBounds(final LatLngBounds latLngBounds) throws RemoteException {
        final Parcel data = this.obtainData();
        // Encoded by the same helper getBounds relies on, decoding with LatLngBounds.CREATOR.
        ParcelUtils.writeParcelable(data, latLngBounds);
        this.transactVoid(9, data);
    }
    
    @Override
    public final int getColor() {
        // One int is read from the reply before the reply is recycled.
        final Parcel reply = this.transactForReply(20, this.obtainData());
        final int value = reply.readInt();
        reply.recycle();
        return value;
    }
    
    @Override
    public final float getBearing() {
        final Parcel reply = this.transactForReply(14, this.obtainData());
        final float value = reply.readFloat();
        reply.recycle();
        return value;
    }
    
    @Override
    public final float getWidth() {
        final Parcel reply = this.transactForReply(18, this.obtainData());
        final float value = reply.readFloat();
        reply.recycle();
        return value;
    }
    
    @Override
    public final void setVisible(final boolean visible) throws RemoteException {
        final Parcel data = this.obtainData();
        ClassLoader classLoader = ParcelUtils.classLoader;
        // The flag goes out as int 1 or 0; isVisible reads it back with ParcelUtils.readBoolean.
        data.writeInt(visible ? 1 : 0);
        this.transactVoid(15, data);
    }
    
    @Override
    public final float getTransparency() {
        // Transparency comes back as a single float under code 7.
        final Parcel reply = this.transactForReply(7, this.obtainData());
        final float value = reply.readFloat();
        reply.recycle();
        return value;
    }
    
    @Override
    public final LatLngBounds getBounds() {
        final Parcel reply = this.transactForReply(10, this.obtainData());
        final LatLngBounds latLngBounds = (LatLngBounds)ParcelUtils.readParcelable(reply, LatLngBounds.CREATOR);
        reply.recycle();
        return latLngBounds;
    }
    
    @Override
    public final void setTransparency(final float transparency) throws RemoteException {
        final Parcel data = this.obtainData();
        data.writeFloat(transparency);
        this.transactVoid(17, data);
    }
    
    @Override
    public final LatLng getPosition() {
        final Parcel reply = this.transactForReply(4, this.obtainData());
        final LatLng latLng = (LatLng)ParcelUtils.readParcelable(reply, LatLng.CREATOR);
        reply.recycle();
        return latLng;
    }
    
    @Override
    public final void remove() throws RemoteException {
        // Sends only the base request under code 1 and reads no reply.
        this.transactVoid(1, this.obtainData());
    }
    
    @Override
    public final void setZIndex(final float zIndex) throws RemoteException {
        final Parcel data = this.obtainData();
        data.writeFloat(zIndex);
        // Here setZIndex uses code 13, while the circle proxy uses 7 for its own setZIndex, so
        // codes cannot be shared between the two proxies.
        this.transactVoid(13, data);
    }
    
    @Override
    public final String getId() {
        final Parcel reply = this.transactForReply(2, this.obtainData());
        final String string = reply.readString();
        reply.recycle();
        return string;
    }
    
    @Override
    public final boolean isVisible() {
        final Parcel reply = this.transactForReply(16, this.obtainData());
        final boolean result = ParcelUtils.readBoolean(reply);
        reply.recycle();
        return result;
    }
    
    @Override
    public final boolean isClickable() {
        final Parcel reply = this.transactForReply(23, this.obtainData());
        final boolean result = ParcelUtils.readBoolean(reply);
        reply.recycle();
        return result;
    }
    
    @Override
    public final void setClickable(final boolean clickable) throws RemoteException {
        final Parcel data = this.obtainData();
        ClassLoader classLoader = ParcelUtils.classLoader;
        // Clickable is sent as int 1 or 0 under code 22, while isClickable reads under code 23.
        data.writeInt(clickable ? 1 : 0);
        this.transactVoid(22, data);
    }
    
    @Override
    public final void setTag(final ObjectWrapper objectWrapper) throws RemoteException {
        final Parcel data = this.obtainData();
        // The tag is written as an interface reference, not as a parceled value.
        ParcelUtils.writeInterface(data, objectWrapper);
        this.transactVoid(24, data);
    }
    
    @Override
    public final void setImage(final UnwrappedObject unwrappedObject) throws RemoteException {
        final Parcel data = this.obtainData();
        // The image is written as an interface reference in the same way as the tag.
        ParcelUtils.writeInterface(data, unwrappedObject);
        this.transactVoid(21, data);
    }
    
    @Override
    public final float getHeight() {
        final Parcel reply = this.transactForReply(12, this.obtainData());
        final float value = reply.readFloat();
        reply.recycle();
        return value;
    }
    
    @Override
    public final float getZIndex() {
        final Parcel reply = this.transactForReply(8, this.obtainData());
        final float value = reply.readFloat();
        reply.recycle();
        return value;
    }
    
    @Override
    public final UnwrappedObject getTag() {
        // The reply is handed to ObjectUnwrapper unrecycled, so that reader decides when it is
        // released.
        return ObjectUnwrapper.readObject(this.transactForReply(25, this.obtainData()));
    }
}
