// Stand-in for Google Play services' GooglePlayServicesRepairableException (device service, not here).
package com.google.android.gms.common;

public class GooglePlayServicesRepairableException extends Exception {
    public GooglePlayServicesRepairableException(String message) {
        super(message);
    }
}
