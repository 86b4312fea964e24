/*
 * Declares the operations callers use on a ground overlay, an image laid on the map by a position
 * or by bounds, and as an IInterface it can be passed across Binder. Setters declare
 * RemoteException while getters do not. The tag and the image both use the wrapper types, with the
 * tag going in as an ObjectWrapper and coming back as an UnwrappedObject.
 */
package maps.model.delegate;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import wrapper.ObjectWrapper;
import wrapper.UnwrappedObject;

/**
 * Remote interface of a ground overlay on the map.
 */
public interface GroundOverlayDelegate extends IInterface {
    void setBearing(final float bearing) throws RemoteException;
    
    void setPosition(final LatLng position) throws RemoteException;
    
    void setWidth(final float width) throws RemoteException;
    
    /**
     * Sets width and height in one call, unlike setWidth, which changes only the width.
     */
    void setDimensions(final float width, final float height) throws RemoteException;
    
    boolean isSameAs(final GroundOverlayDelegate other);
    
    /**
     * Bounds place the overlay by two corners, while setPosition places it by one point.
     */
    void setBounds(final LatLngBounds bounds) throws RemoteException;
    
    int getColor();
    
    float getBearing();
    
    float getWidth();
    
    void setVisible(final boolean visible) throws RemoteException;
    
    float getTransparency();
    
    LatLngBounds getBounds();
    
    void setTransparency(final float transparency) throws RemoteException;
    
    LatLng getPosition();
    
    void remove() throws RemoteException;
    
    void setZIndex(final float zIndex) throws RemoteException;
    
    String getId();
    
    boolean isVisible();
    
    boolean isClickable();
    
    void setClickable(final boolean clickable) throws RemoteException;
    
    void setTag(final ObjectWrapper tag) throws RemoteException;
    
    /**
     * The image is given as an UnwrappedObject, the same type getTag returns.
     */
    void setImage(final UnwrappedObject image) throws RemoteException;
    
    float getHeight();
    
    float getZIndex();
    
    UnwrappedObject getTag();
}
