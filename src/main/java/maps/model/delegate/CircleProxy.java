/*
 * Forwards each circle operation over Binder by writing its arguments into a data parcel from the
 * base class, sending it under a fixed integer transaction code and, for getters, reading one
 * value back from the reply. Setters go through transactVoid and expect no result. Getters go
 * through transactForReply and recycle the reply after reading, except getTag, which hands the
 * reply on to ObjectUnwrapper. Each code and the order of written values must match what the
 * remote side reads, so changing either breaks that call.
 */
package maps.model.delegate;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PatternItem;

import java.util.ArrayList;
import java.util.List;

import util.ObjectUnwrapper;
import wrapper.ObjectWrapper;
import wrapper.UnwrappedObject;

/**
 * Binder proxy that forwards circle calls to a remote
 * {@code com.google.android.gms.maps.model.internal.ICircleDelegate}.
 */
public final class CircleProxy extends RemoteProxy implements CircleDelegate {
    /**
     * The descriptor string names the remote interface and is given to the base class together
     * with the binder.
     */
    public CircleProxy(final IBinder wrappedBinder) {
        super(wrappedBinder, "com.google.android.gms.maps.model.internal.ICircleDelegate");
    }
    
    @Override
    public final void setRadius(final double radius) throws RemoteException {
        final Parcel data = this.obtainData();
        // Written as a double, so the remote side must read eight bytes here, not a float.
        data.writeDouble(radius);
        this.transactVoid(5, data);
    }
    
    @Override
    public final void setStrokeWidth(final float width) throws RemoteException {
        final Parcel data = this.obtainData();
        data.writeFloat(width);
        this.transactVoid(13, data);
    }
    
    @Override
    public final void setVisible(final boolean visible) throws RemoteException {
        final Parcel data = this.obtainData();
        ClassLoader classLoader = ParcelUtils.classLoader;
        // Booleans go out as int 1 or 0, and isVisible reads them back through
        // ParcelUtils.readBoolean.
        data.writeInt(visible ? 1 : 0);
        this.transactVoid(15, data);
    }
    
    @Override
    public final int getFillColor() {
        // No arguments are written; the single int must be read before recycle returns the reply
        // parcel to the pool.
        final Parcel reply = this.transactForReply(12, this.obtainData());
        final int value = reply.readInt();
        reply.recycle();
        return value;
    }
    
    @Override
    public final int getStrokeColor() {
        final Parcel reply = this.transactForReply(10, this.obtainData());
        final int value = reply.readInt();
        reply.recycle();
        return value;
    }
    
    @Override
    public final float getStrokeWidth() {
        final Parcel reply = this.transactForReply(14, this.obtainData());
        final float value = reply.readFloat();
        reply.recycle();
        return value;
    }
    
    @Override
    public final int getPriority() {
        final Parcel reply = this.transactForReply(18, this.obtainData());
        final int value = reply.readInt();
        reply.recycle();
        return value;
    }
    
    @Override
    public final String getId() {
        final Parcel reply = this.transactForReply(2, this.obtainData());
        final String string = reply.readString();
        reply.recycle();
        return string;
    }
    
    @Override
    public final LatLng getCenter() {
        final Parcel reply = this.transactForReply(4, this.obtainData());
        // Decoded with LatLng.CREATOR through ParcelUtils, the same helper setCenter uses to
        // encode a LatLng.
        final LatLng latLng = (LatLng)ParcelUtils.readParcelable(reply, LatLng.CREATOR);
        reply.recycle();
        return latLng;
    }
    
    @Override
    public final void setCenter(final LatLng latLng) throws RemoteException {
        final Parcel data = this.obtainData();
        ParcelUtils.writeParcelable(data, latLng);
        this.transactVoid(3, data);
    }
    
    @Override
    public final void remove() throws RemoteException {
        // Sends only the base request under code 1 and reads nothing back.
        this.transactVoid(1, this.obtainData());
    }
    
    @Override
    public final ArrayList getStrokePattern() {
        final Parcel reply = this.transactForReply(22, this.obtainData());
        // Each element is rebuilt with PatternItem.CREATOR, mirroring setStrokePattern, which
        // sends its list with writeTypedList.
        final ArrayList typedArrayList = reply.createTypedArrayList(PatternItem.CREATOR);
        reply.recycle();
        return typedArrayList;
    }
    
    @Override
    public final boolean isSameAs(final CircleDelegate circleDelegate) {
        final Parcel data = this.obtainData();
        // The other circle is written as an interface reference, so the remote side receives the
        // delegate itself rather than a copy of its properties; the reply holds one boolean.
        ParcelUtils.writeInterface(data, circleDelegate);
        final Parcel reply = this.transactForReply(17, data);
        final boolean result = ParcelUtils.readBoolean(reply);
        reply.recycle();
        return result;
    }
    
    @Override
    public final void setStrokeColor(final int color) throws RemoteException {
        final Parcel data = this.obtainData();
        data.writeInt(color);
        this.transactVoid(9, data);
    }
    
    @Override
    public final boolean isVisible() {
        final Parcel reply = this.transactForReply(16, this.obtainData());
        final boolean result = ParcelUtils.readBoolean(reply);
        reply.recycle();
        return result;
    }
    
    @Override
    public final void setClickable(final boolean clickable) throws RemoteException {
        final Parcel data = this.obtainData();
        ClassLoader classLoader = ParcelUtils.classLoader;
        data.writeInt(clickable ? 1 : 0);
        this.transactVoid(19, data);
    }
    
    @Override
    public final boolean isClickable() {
        final Parcel reply = this.transactForReply(20, this.obtainData());
        final boolean result = ParcelUtils.readBoolean(reply);
        reply.recycle();
        return result;
    }
    
    @Override
    public final void setTag(final ObjectWrapper objectWrapper) throws RemoteException {
        final Parcel data = this.obtainData();
        // The tag travels as an interface reference, not as a parceled value.
        ParcelUtils.writeInterface(data, objectWrapper);
        this.transactVoid(23, data);
    }
    
    @Override
    public final void setZIndex(final float zIndex) throws RemoteException {
        final Parcel data = this.obtainData();
        data.writeFloat(zIndex);
        this.transactVoid(7, data);
    }
    
    @Override
    public final void setFillColor(final int color) throws RemoteException {
        final Parcel data = this.obtainData();
        data.writeInt(color);
        this.transactVoid(11, data);
    }
    
    @Override
    public final void setStrokePattern(final List list) throws RemoteException {
        final Parcel data = this.obtainData();
        // Parcel writes a null list as length -1, so null and empty lists arrive differently.
        data.writeTypedList(list);
        this.transactVoid(21, data);
    }
    
    @Override
    public final double getRadius() {
        final Parcel reply = this.transactForReply(6, this.obtainData());
        final double value = reply.readDouble();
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
        // The reply goes straight to ObjectUnwrapper without being recycled here, so its lifetime
        // rests with that reader.
        return ObjectUnwrapper.readObject(this.transactForReply(24, this.obtainData()));
    }
}
