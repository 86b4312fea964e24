/*
 * Declares the operations callers use on a map circle, whether it is served by another process or
 * locally, and as an IInterface it can be handed across Binder. Setters declare RemoteException
 * while getters do not, so only setter calls need a catch. The tag goes in as an ObjectWrapper but
 * comes back as an UnwrappedObject.
 */
package maps.model.delegate;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import wrapper.ObjectWrapper;
import wrapper.UnwrappedObject;

/**
 * Remote interface of a circle drawn on the map.
 */
public interface CircleDelegate extends IInterface {
    void setRadius(final double radius) throws RemoteException;
    
    void setStrokeWidth(final float width) throws RemoteException;
    
    void setVisible(final boolean visible) throws RemoteException;
    
    int getFillColor();
    
    int getStrokeColor();
    
    float getStrokeWidth();
    
    int getPriority();
    
    String getId();
    
    LatLng getCenter();
    
    void setCenter(final LatLng center) throws RemoteException;
    
    void remove() throws RemoteException;
    
    /**
     * Raw list; the proxy fills it with PatternItem values, so callers cast each element.
     */
    ArrayList getStrokePattern();
    
    /**
     * Takes another circle delegate rather than field values, so two handles can be checked for
     * pointing at the same circle.
     */
    boolean isSameAs(final CircleDelegate other);
    
    void setStrokeColor(final int color) throws RemoteException;
    
    boolean isVisible();
    
    void setClickable(final boolean clickable) throws RemoteException;
    
    boolean isClickable();
    
    void setTag(final ObjectWrapper tag) throws RemoteException;
    
    void setZIndex(final float zIndex) throws RemoteException;
    
    void setFillColor(final int color) throws RemoteException;
    
    void setStrokePattern(final List pattern) throws RemoteException;
    
    double getRadius();
    
    float getZIndex();
    
    UnwrappedObject getTag();
}
